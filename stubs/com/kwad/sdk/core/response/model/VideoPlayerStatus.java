// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.core.response.model;

public class VideoPlayerStatus extends ParsableModel {
    public int mVideoPlayerBehavior;
    public int mVideoPlayerType;
}
