package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.b.b.v;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

/** Reads and writes {@link v} as JSON; a zero value is left out when writing. */
public final class WebViewStateJsonAdapter implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        fromJson((v) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return toJson((v) model, json);
    }

    private static void fromJson(v model, JSONObject json) {
        if (json == null) {
            return;
        }
        model.ZD = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(v model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (model.ZD != 0) {
            t.putValue(json, StringDecoder.decode(""), model.ZD);
        }
        return json;
    }
}
