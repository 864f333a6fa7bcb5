package com.elrivel.lithe.settings;

import android.content.Context;
import android.content.SharedPreferences;

/** The show, click and timing counts that FrequencyInterceptor keeps per slot and placement. */
public final class RcPrefs {
    public static final SharedPreferences prefs =
            AppContext.get().getSharedPreferences("rc_prefs", Context.MODE_PRIVATE);

    private RcPrefs() {
    }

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
