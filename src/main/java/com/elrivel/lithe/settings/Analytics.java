package com.elrivel.lithe.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

/** The app and device identity that ad requests send. */
public final class Analytics {
    public static final Context appContext = AppContext.get();
    public static final Config config = new Config();
    /** The device's advertising id (OAID) once the OAID layer has read it. */
    public static volatile String oaid;

    private static final Ids IDS = new Ids();

    private Analytics() {
    }

    public static Ids getLogger() {
        return IDS;
    }

    public static boolean isDebugMode() {
        return DebugConfig.isDebug();
    }

    public static boolean isAdbEnabled() {
        return Settings.Global.getInt(appContext.getContentResolver(), Settings.Global.ADB_ENABLED, 0) != 0;
    }

    /** Whether an ad configuration is kept from an earlier run. */
    public static boolean hasCachedData() {
        return AppSettings.hasLocalConfig();
    }

    public static final class Config {
        public String getAppId() {
            return appContext.getPackageName();
        }
    }

    public static final class Ids {
        public String getOaid() {
            return oaid;
        }

        @SuppressLint("HardwareIds")
        public String getAid() {
            return Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        /** The signed-in user's id. */
        public String getUpid() {
            return AccountManager.getUserId();
        }

        public String getDeviceId() {
            return DeviceIds.getDeviceId();
        }
    }
}
