/*
 * Reads and writes three settings of model d: the ints ayS and ayY and the long interval. Method a
 * casts the JsonModel and reads them, and b writes them into the caller's object or a new one.
 * Keys come from StringDecoder.decode.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.threads.d;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class ThreadRunConfigConverter implements JsonConverter {
    @Override
    public final void a(final JsonModel bean, final JSONObject json) {
        readRunFields((d) bean, json);
    }

    @Override
    public final JSONObject b(final JsonModel bean, final JSONObject json) {
        return writeRunFields((d) bean, json);
    }

    /**
     * Any key absent from json resets its field to 0. A null json returns early and keeps the
     * current values.
     */
    private static void readRunFields(d threadRunConfig, JSONObject json) {
        if (json == null) {
            return;
        }
        threadRunConfig.ayS = json.optInt(StringDecoder.decode(""));
        threadRunConfig.ayY = json.optInt(StringDecoder.decode(""));
        threadRunConfig.interval = json.optLong(StringDecoder.decode(""));
    }

    /**
     * Zero values are omitted. For example, interval 0 with ayS 3 writes only the ayS key, and the
     * next read sets interval back to 0.
     */
    private static JSONObject writeRunFields(d threadRunConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (threadRunConfig.ayS != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), threadRunConfig.ayS);
        }

        if (threadRunConfig.ayY != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), threadRunConfig.ayY);
        }

        if (threadRunConfig.interval != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode(""), threadRunConfig.interval);
        }

        return json;
    }
}
