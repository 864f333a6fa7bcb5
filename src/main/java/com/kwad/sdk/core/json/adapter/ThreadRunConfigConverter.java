package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.threads.d;
import com.kwad.sdk.utils.t;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class ThreadRunConfigConverter implements d_2 {
    @Override
    public final void a(final b_2 bean, final JSONObject json) {
        readRunFields((d) bean, json);
    }

    @Override
    public final JSONObject b(final b_2 bean, final JSONObject json) {
        return writeRunFields((d) bean, json);
    }

    private static void readRunFields(d threadRunConfig, JSONObject json) {
        if (json == null) {
            return;
        }
        threadRunConfig.ayS = json.optInt(StringDecoder.decode(""));
        threadRunConfig.ayY = json.optInt(StringDecoder.decode(""));
        threadRunConfig.interval = json.optLong(StringDecoder.decode(""));
    }

    private static JSONObject writeRunFields(d threadRunConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (threadRunConfig.ayS != 0) {
            t.putValue(json, StringDecoder.decode(""), threadRunConfig.ayS);
        }

        if (threadRunConfig.ayY != 0) {
            t.putValue(json, StringDecoder.decode(""), threadRunConfig.ayY);
        }

        if (threadRunConfig.interval != 0L) {
            t.putValue(json, StringDecoder.decode(""), threadRunConfig.interval);
        }

        return json;
    }
}
