// Stand-in for the ad network SDK's string helpers (not published).
package com.kwad.sdk.utils;

import android.text.TextUtils;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNullString(String s) {
        return TextUtils.isEmpty(s) || "null".equalsIgnoreCase(s);
    }

    public static boolean isEquals(String a, String b) {
        return TextUtils.equals(a, b);
    }
}
