/*
 * Moves the WQ double, status int and totalBytes long of am.b between a JSONObject and the model,
 * and skips zero values when writing.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class fi implements JsonConverter {
    @Override
    public final void a(JsonModel jsonModel, JSONObject json) {
        a((com.kwad.components.core.webview.jshandler.am.b) jsonModel, json);
    }

    @Override
    public final JSONObject b(JsonModel jsonModel, JSONObject json) {
        return b((com.kwad.components.core.webview.jshandler.am.b) jsonModel, json);
    }

    private static void a(com.kwad.components.core.webview.jshandler.am.b model, JSONObject json) {
        if (json == null) {
            return;
        }
        // optDouble returns NaN when the key is absent or not numeric, unlike optInt and optLong
        // below, which fall back to 0.
        model.WQ = json.optDouble(StringDecoder.decode(""));
        model.status = json.optInt(StringDecoder.decode(""));
        model.totalBytes = json.optLong(StringDecoder.decode(""));
    }

    private static JSONObject b(com.kwad.components.core.webview.jshandler.am.b model, JSONObject json) {
        // Passing null builds a new object; otherwise the caller's object is filled in place and
        // returned.
        if (json == null) {
            json = new JSONObject();
        }
        // Only a zero is skipped: -0.0 compares equal to 0.0 and is skipped too, while NaN is not
        // equal and is passed on.
        if (model.WQ != 0.0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), model.WQ);
        }
        if (model.status != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), model.status);
        }
        if (model.totalBytes != 0L) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), model.totalBytes);
        }
        return json;
    }
}
