package com.elrivel.lithe.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvivel.superpower.app.SuperPowerApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/** Each user's check-in streak as the server counted it: its length and the day of its last check-in. */
public final class CheckInStore {
    private static CheckInStore instance;
    private final SharedPreferences prefs;

    private CheckInStore(Context context) {
        prefs = context.getSharedPreferences("check_in", Context.MODE_PRIVATE);
    }

    public static synchronized CheckInStore getInstance() {
        if (instance == null) {
            instance = new CheckInStore(SuperPowerApplication.getInstance());
        }
        return instance;
    }

    /** Today in the user's own calendar: the days turn at local midnight. */
    static long today() {
        long now = System.currentTimeMillis();
        return TimeUnit.MILLISECONDS.toDays(now + TimeZone.getDefault().getOffset(now));
    }

    /** Records a check-in today that made the streak [days] long. */
    public void record(String userId, int days) {
        prefs.edit().putInt(userId + ".days", days).putLong(userId + ".last", today()).apply();
    }

    public long lastCheckInDay(String userId) {
        return prefs.getLong(userId + ".last", -2L);
    }

    /** The days of the current streak, oldest first (empty once a day was missed). */
    public List<Long> getRecords(String userId) {
        List<Long> days = new ArrayList<>();
        long last = lastCheckInDay(userId);
        if (last < today() - 1) {
            return days;
        }
        int count = prefs.getInt(userId + ".days", 0);
        for (int i = count - 1; i >= 0; i--) {
            days.add(last - i);
        }
        return days;
    }
}
