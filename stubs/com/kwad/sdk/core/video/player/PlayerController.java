// Stand-in for the ad network SDK's video player interface (not published); the players themselves are
// the SDK's engines, not rebuilt here.
package com.kwad.sdk.core.video.player;

public interface PlayerController {
    int getMediaPlayerType();
}
