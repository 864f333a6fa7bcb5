package com.elrivel.lithe.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvivel.superpower.app.SuperPowerApplication;

/**
 * The home screen's daily counters (reset when the day changes), the new-user charge and bonus,
 * the permission card's once-a-day marks and the shake tab's sound and counts.
 */
public final class UserStore {
    private static UserStore instance;
    private final SharedPreferences prefs;

    private UserStore(Context context) {
        prefs = context.getSharedPreferences("user_store", Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        instance = new UserStore(context);
    }

    public static synchronized UserStore getInstance() {
        if (instance == null) {
            init(SuperPowerApplication.getInstance());
        }
        return instance;
    }

    private int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    private void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /** When the daily counters were last reset. */
    public long getLastResetDate() {
        return prefs.getLong("lastResetDate", 0L);
    }

    public void setLastResetDate(long time) {
        prefs.edit().putLong("lastResetDate", time).apply();
    }

    /** When the step-permission card was last shown. */
    public long getStepCardShownTime() {
        return prefs.getLong("lastFetchTime", 0L);
    }

    public void markStepCardShown() {
        prefs.edit().putLong("lastFetchTime", System.currentTimeMillis()).apply();
    }

    /** When the notification-permission card was last shown. */
    public long getNotificationCardShownTime() {
        return prefs.getLong("lastFallbackFetchTime", 0L);
    }

    public void markNotificationCardShown() {
        prefs.edit().putLong("lastFallbackFetchTime", System.currentTimeMillis()).apply();
    }

    /** A new user's charge waits until the server says the bonus is gone. */
    public boolean hasPendingCharge() {
        return prefs.getBoolean("hasBonus", true);
    }

    public void setHasBonus(boolean hasBonus) {
        prefs.edit().putBoolean("hasBonus", hasBonus).apply();
    }

    public void setBonusTime(long time) {
        prefs.edit().putLong("bonusTime", time).apply();
    }

    public void setRaffleCount(int count) {
        putInt("raffleCount", count);
    }

    public int getShakeCount() {
        return getInt("shakeCount");
    }

    public void setShakeCount(int count) {
        putInt("shakeCount", count);
    }

    /** Mini-games opened today. */
    public int getOpenCount() {
        return getInt("openCount");
    }

    public void setOpenCount(int count) {
        putInt("openCount", count);
    }

    public void setWithdrawCount(int count) {
        putInt("withdrawCount", count);
    }

    public void setAdCount(int count) {
        putInt("adCount", count);
    }

    /** Red packets won today (the shake tab's daily cap). */
    public int getRedPacketCount() {
        return getInt("redPacketCount");
    }

    public void setRedPacketCount(int count) {
        putInt("redPacketCount", count);
    }

    public boolean isShakeSound() {
        return prefs.getBoolean("shakeSound", true);
    }

    public void shakeSound(boolean enabled) {
        prefs.edit().putBoolean("shakeSound", enabled).apply();
    }
}
