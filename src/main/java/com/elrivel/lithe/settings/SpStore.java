package com.elrivel.lithe.settings;

import android.content.Context;

import com.google.gson.Gson;
import com.pelvivel.superpower.app.SuperPowerApplication;

/** The install's activation event, kept as JSON once known. */
public final class SpStore {
    private static final String PREFS = "sp_store";
    private static final String KEY_ACTIVE_EVENT = "activeEvent";

    private SpStore() {
    }

    /** The stored activation event, or null when none is known. */
    public static ActiveEvent getActiveEvent() {
        String json = SuperPowerApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString(KEY_ACTIVE_EVENT, null);
        return json == null ? null : new Gson().fromJson(json, ActiveEvent.class);
    }
}
