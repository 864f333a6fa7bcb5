package com.elrivel.lithe.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvivel.superpower.app.SuperPowerApplication;

/** The ad frequency rules' counters per ad slot and placement (shows, clicks, web shows, last show). */
public final class RcPrefs {
    public static final SharedPreferences prefs =
            SuperPowerApplication.getInstance().getSharedPreferences("rc_prefs", Context.MODE_PRIVATE);

    private RcPrefs() {
    }

    /** The key of one counter, in the form the show counter of a slot ("ssp||slot") uses. */
    public static String key(String name, String slotId, String placeId) {
        return String.format("%s||%s||%s", name, slotId, placeId);
    }

    public static int getSspShowCount(String slotId) {
        return prefs.getInt(String.format("ssp||%s", slotId), 0);
    }

    public static int getAidShowCount(String slotId, String placeId) {
        return prefs.getInt(key("aid", slotId, placeId), 0);
    }

    public static int getClickCount(String slotId, String placeId) {
        return prefs.getInt(key("clk", slotId, placeId), 0);
    }
}
