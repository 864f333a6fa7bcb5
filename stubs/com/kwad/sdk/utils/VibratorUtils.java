// Stand-in for the ad network SDK's vibration helper (not published).
package com.kwad.sdk.utils;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

public final class VibratorUtils {
    private VibratorUtils() {
    }

    public static void vibrate(Context context, Vibrator vibrator) {
        if (vibrator != null) {
            vibrator.vibrate(VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }

    public static void cancel(Context context, Vibrator vibrator) {
        if (vibrator != null) {
            vibrator.cancel();
        }
    }
}
