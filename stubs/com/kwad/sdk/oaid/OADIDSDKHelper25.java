// Stand-in for the ad network SDK's bridge (older 1.0.25 interface) to the device makers' OAID library (MSA, not published). That
// library is not part of this build, so the bridge reports itself unsupported.
package com.kwad.sdk.oaid;

import android.content.Context;

public final class OADIDSDKHelper25 {
    public interface OaidCallback {
        void onOaidLoaded(String oaid);
    }

    private OADIDSDKHelper25() {
    }

    public static boolean isSupport() {
        return false;
    }

    public static void getOAId(Context context, OaidCallback callback) {
    }
}
