// Stand-in for the ad network SDK's hardware-decoding player (not published): a plain player of type 2.
package com.kwad.sdk.core.video.player;

public class HardwarePlayer extends PlayerStrategy {
    private final int hardwareType;
    private boolean autoPlay;

    public HardwarePlayer(int hardwareType) {
        this.hardwareType = hardwareType;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public int getMediaPlayerType() {
        return 2;
    }
}
