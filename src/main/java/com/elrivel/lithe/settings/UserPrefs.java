/*
 * Keeps per-user counters and the sound switch in the private "user_prefs" preferences file,
 * behind one lazily made instance. Each getter reads its key with a default (0 for counters, true
 * for sound). Each setter writes one key with apply, so the write reaches disk in the background
 * while later reads in the process already see it. clear wipes the file.
 */
package com.elrivel.lithe.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvivel.superpower.app.SuperPowerApplication;

/** The user's own counters: shakes, red-packet rain, logins and log-outs, the shake sound. */
public final class UserPrefs {
    private static UserPrefs instance;
    private final SharedPreferences prefs;

    private UserPrefs(Context context) {
        prefs = context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Replaces any instance already made; getInstance calls it only when none exists yet.
     */
    public static synchronized void init(Context context) {
        instance = new UserPrefs(context);
    }

    public static synchronized UserPrefs getInstance() {
        if (instance == null) {
            init(SuperPowerApplication.getInstance());
        }
        return instance;
    }

    public boolean isSoundEnabled() {
        // On until the user turns it off.
        return prefs.getBoolean("soundEnabled", true);
    }

    public void setSoundEnabled(boolean enabled) {
        prefs.edit().putBoolean("soundEnabled", enabled).apply();
    }

    /** Rewarded shakes today. */
    public int getShakeTimes() {
        return prefs.getInt("shakeTimes", 0);
    }

    public void setShakeTimes(int times) {
        prefs.edit().putInt("shakeTimes", times).apply();
    }

    /** Shakes done in the current round. */
    public int getShakeRound() {
        return prefs.getInt("shakeRound", 0);
    }

    public void setShakeRound(int round) {
        prefs.edit().putInt("shakeRound", round).apply();
    }

    public int getRedPkgRainCount() {
        return prefs.getInt("redPkgRainCount", 0);
    }

    public void setRedPkgRainCount(int count) {
        prefs.edit().putInt("redPkgRainCount", count).apply();
    }

    public int getLoginTimes() {
        return prefs.getInt("loginTimes", 0);
    }

    public void setLoginTimes(int times) {
        prefs.edit().putInt("loginTimes", times).apply();
    }

    public int getLogoutCount() {
        return prefs.getInt("logoutCount", 0);
    }

    public void setLogoutCount(int count) {
        prefs.edit().putInt("logoutCount", count).apply();
    }

    /**
     * Removes every key, so counters read 0 and the sound reads as on again.
     */
    public void clear() {
        prefs.edit().clear().apply();
    }
}
