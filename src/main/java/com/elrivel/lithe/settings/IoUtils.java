package com.elrivel.lithe.settings;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Closeable;
import java.io.IOException;
import java.util.Iterator;

/** Small I/O helpers of the analytics client. */
public final class IoUtils {
    private IoUtils() {
    }

    /** Copies every field of {@code from} into {@code into}. */
    public static void putAll(JSONObject into, JSONObject from) throws JSONException {
        for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            into.put(key, from.get(key));
        }
    }

    /** Closes quietly. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing left to do with it
        }
    }
}
