// Stand-in for the ad aggregator's device-id helper (com.milavia.openid.sdk.FunOpenIDSdk): app
// version and MD5 helpers, computed from the package manager and the JDK.
package com.milavia.openid.sdk;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.security.MessageDigest;

public final class FunOpenIDSdk {
    private FunOpenIDSdk() {
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : (int) info.getLongVersionCode();
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** Lower-case hex MD5 of the UTF-8 bytes of the text. */
    public static String getMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
