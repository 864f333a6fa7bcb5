// Stand-in for the ad network SDK's app/network helpers (not published): the host app's version code.
package com.kwad.sdk.utils;

import android.content.Context;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static long getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (Exception e) {
            return 0L;
        }
    }
}
