/*
 * Keeps the step count, its day and the last raw counter reading as longs in the steps preferences
 * file, behind a lazily created singleton. All three read 0 until first written, and each setter
 * saves with apply.
 */
package com.elrivel.lithe.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvivel.superpower.app.SuperPowerApplication;

/** Today's step count, the day it belongs to, and the step counter's last reading. */
public final class StepPreferences {
    private static StepPreferences instance;
    private final SharedPreferences prefs;

    private StepPreferences(Context context) {
        prefs = context.getSharedPreferences("steps", Context.MODE_PRIVATE);
    }

    /**
     * Replaces the current instance. getInstance falls back to the application context when init
     * was never called.
     */
    public static synchronized void init(Context context) {
        instance = new StepPreferences(context);
    }

    public static synchronized StepPreferences getInstance() {
        if (instance == null) {
            init(SuperPowerApplication.getInstance());
        }
        return instance;
    }

    /**
     * Reads 0 when no day has been stored yet.
     */
    public long getLastDate() {
        return prefs.getLong("lastDate", 0L);
    }

    public void setLastDate(long time) {
        prefs.edit().putLong("lastDate", time).apply();
    }

    public long getSteps() {
        return prefs.getLong("steps", 0L);
    }

    public void setSteps(long steps) {
        prefs.edit().putLong("steps", steps).apply();
    }

    /**
     * Reads 0 both when nothing is stored and when a real reading of 0 was stored, so callers
     * cannot tell these two cases apart.
     */
    public long getLastSensorValue() {
        return prefs.getLong("lastSensorValue", 0L);
    }

    public void setLastSensorValue(long value) {
        prefs.edit().putLong("lastSensorValue", value).apply();
    }
}
