/*
 * Gives this install a device id made from a random UUID on the first call and kept in the app's
 * private preferences.
 */
package com.elrivel.lithe.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvivel.superpower.app.SuperPowerApplication;

import java.util.UUID;

/** This install's device id: made once, then kept. */
public final class DeviceIds {
    private DeviceIds() {
    }

    /**
     * Synchronized so that two first calls cannot each make and store a different id.
     */
    public static synchronized String getDeviceId() {
        SharedPreferences prefs = SuperPowerApplication.getInstance().getSharedPreferences("device", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).apply();
        }
        return id;
    }
}
