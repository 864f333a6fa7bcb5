// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.components.core.webview.jshandler.aw;

import com.kwad.sdk.core.response.model.ParsableModel;

public class a extends ParsableModel {
    public String displayLikeUserCount;
    public String displayWatchingUserCount;
    public int likeUserCount;
    public long liveDuration;
    public int status;
    public long totalWatchingDuration;
    public int watchingUserCount;
}
