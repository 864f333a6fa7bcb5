/*
 * Reports whether the device looks like an emulator or a rooted device. Emulators are recognised
 * by build strings, and root by an su binary at a known path or by test-keys build tags.
 */
package com.elrivel.lithe.settings;

import android.content.Context;
import android.os.Build;

import java.io.File;

/** Signs of an emulator or a rooted device, which ad requests report. */
public final class DeviceChecker {
    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su", "/data/local/su"};

    private DeviceChecker() {
    }

    /**
     * True as soon as any of the build fingerprint, model, hardware or product strings contains a
     * known emulator marker.
     */
    public static boolean isEmulator(Context context) {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")
                || Build.PRODUCT.contains("sdk");
    }

    public static boolean isRooted() {
        // Finding an su file at any listed path settles the result at once.
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        // The build tags are checked only when no listed su file exists, and null tags count as
        // not rooted.
        return Build.TAGS != null && Build.TAGS.contains("test-keys");
    }
}
