// Stand-in for the ad network SDK's device-info settings (not published): the host app's own OAID, when it
// hands one in.
package com.kwad.sdk.utils;

public final class DeviceInfoUtils {
    private static volatile String customOaid;

    private DeviceInfoUtils() {
    }

    public static void setCustomOaid(String oaid) {
        customOaid = oaid;
    }

    public static boolean isCustomOaidEnabled() {
        return customOaid != null;
    }

    public static String getCustomOaid() {
        return customOaid;
    }
}
