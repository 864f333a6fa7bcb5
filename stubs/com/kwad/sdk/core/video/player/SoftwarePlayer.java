// Stand-in for the ad network SDK's software-decoding player (not published): a plain player of type 1.
package com.kwad.sdk.core.video.player;

public class SoftwarePlayer extends PlayerStrategy {
    @Override
    public int getMediaPlayerType() {
        return 1;
    }
}
