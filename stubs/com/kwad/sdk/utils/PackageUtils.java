// Stand-in for the ad network SDK's package helper (not published).
package com.kwad.sdk.utils;

import android.content.Context;

public final class PackageUtils {
    private PackageUtils() {
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
