// Stand-in for the ad network SDK's splash interaction hooks (not published).
package com.kwad.components.ad.splashscreen;

public interface SplashAdAction {
    void pauseRotate();

    void reportRotateExposure();
}
