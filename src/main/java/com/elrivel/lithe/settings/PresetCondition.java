package com.elrivel.lithe.settings;

import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.pelvivel.superpower.app.SuperPowerApplication;

/** Conditions several config items share. */
public enum PresetCondition implements ValueSupplier<Boolean> {
    /** The user lets the app post notifications. */
    NOTIFICATION {
        @Override
        public Boolean call() {
            return NotificationManagerCompat.from(SuperPowerApplication.getInstance()).areNotificationsEnabled();
        }
    },
    /** The system still delivers the broadcasts of system events (network, packages) to the app: before Android 8. */
    SYSTEM_EVENT {
        @Override
        public Boolean call() {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
        }
    }
}
