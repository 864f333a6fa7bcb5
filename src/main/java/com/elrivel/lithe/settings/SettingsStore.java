/*
 * Keeps two long values in the settings_store preferences file behind a lazily created singleton.
 * Both read 0 until set, and every write goes through apply, so it is saved in the background.
 */
package com.elrivel.lithe.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvivel.superpower.app.SuperPowerApplication;

/** The live wallpaper's countdown start and when it last moved it. */
public final class SettingsStore {
    private static SettingsStore instance;
    private final SharedPreferences prefs;

    private SettingsStore(Context context) {
        prefs = context.getSharedPreferences("settings_store", Context.MODE_PRIVATE);
    }

    /**
     * Replaces any existing instance. getInstance calls this with the application when no instance
     * was set.
     */
    public static synchronized void init(Context context) {
        instance = new SettingsStore(context);
    }

    public static synchronized SettingsStore getInstance() {
        if (instance == null) {
            init(SuperPowerApplication.getInstance());
        }
        return instance;
    }

    /**
     * A value of 0 means no start time has been stored yet.
     */
    public long getStartTime() {
        return prefs.getLong("startTime", 0L);
    }

    public void setStartTime(long time) {
        prefs.edit().putLong("startTime", time).apply();
    }

    public long getLastFetch() {
        return prefs.getLong("lastFetch", 0L);
    }

    public void setLastFetch(long time) {
        prefs.edit().putLong("lastFetch", time).apply();
    }
}
