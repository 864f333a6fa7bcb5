/*
 * Maps the integer status of a parameter model to and from a JSONObject; the interface methods
 * cast the model and forward it to the static helpers.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class bh implements JsonConverter {
    @Override
    public final void a(JsonModel jsonModel, JSONObject json) {
        a((com.kwad.components.core.webview.jshandler.as.a) jsonModel, json);
    }

    @Override
    public final JSONObject b(JsonModel jsonModel, JSONObject json) {
        return b((com.kwad.components.core.webview.jshandler.as.a) jsonModel, json);
    }

    private static void a(com.kwad.components.core.webview.jshandler.as.a statusParams, JSONObject json) {
        if (json == null) {
            return;
        }
        // An absent key, or a value optInt cannot convert to a number, gives 0 here, which matches
        // the writer leaving out a status of 0.
        statusParams.status = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject b(com.kwad.components.core.webview.jshandler.as.a statusParams, JSONObject json) {
        // When no target object is given, a new one is created, so callers may pass null and use
        // the returned object.
        if (json == null) {
            json = new JSONObject();
        }
        if (statusParams.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), statusParams.status);
        }
        return json;
    }
}
