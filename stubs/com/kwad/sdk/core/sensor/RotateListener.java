// Stand-in for the ad network SDK's rotation listener (not published).
package com.kwad.sdk.core.sensor;

public interface RotateListener {
    void onRotateStateChanged(int state);

    void onRotateAdAction(String action);
}
