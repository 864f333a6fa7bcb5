package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.b.b.w;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

/** Reads and writes {@link w} as JSON; the value is always written. */
public final class WebViewTypeJsonAdapter implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        fromJson((w) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return toJson((w) model, json);
    }

    private static void fromJson(w model, JSONObject json) {
        if (json == null) {
            return;
        }
        model.ZE = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
    }

    private static JSONObject toJson(w model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        t.putValue(json, StringDecoder.decode(""), model.ZE);
        return json;
    }
}
