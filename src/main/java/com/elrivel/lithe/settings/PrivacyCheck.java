package com.elrivel.lithe.settings;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Device facts that ad requests read once and keep (null or -1 until read). */
public final class PrivacyCheck {
    /** The app's channel from its manifest meta-data. */
    public static String metaValue;
    /** When the app was first installed, -1 until read. */
    public static long firstInstallTime = -1;
    /** Whether the device runs the ROM whose version property is read. */
    public static Boolean romMatched;
    /** That ROM's version property. */
    public static String systemProperty;

    private PrivacyCheck() {
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
