/*
 * Carries the status code and integer progress value of a JsStatusProgress between the model and
 * JSON. The JsonConverter overrides cast the model and forward to private typed methods. Parsing
 * fills both ints, and writing emits only the non-zero ones.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class JsStatusProgressParser implements JsonConverter {

    private static void parseFromJson(com.kwad.components.core.webview.jshandler.progress.JsStatusProgress jsStatusProgress, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Missing or non-numeric values become 0, so an object holding only a progress of 50
        // yields status 0 and progress 50.
        jsStatusProgress.status = jSONObject.optInt(StringDecoder.decode(""));
        jsStatusProgress.progress = jSONObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(com.kwad.components.core.webview.jshandler.progress.JsStatusProgress jsStatusProgress, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero is left out because the reader already treats a missing key as 0; status 0 with
        // progress 50 writes one key.
        if (jsStatusProgress.status != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), jsStatusProgress.status);
        }
        if (jsStatusProgress.progress != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), jsStatusProgress.progress);
        }
        return jSONObject;
    }

    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFromJson((com.kwad.components.core.webview.jshandler.progress.JsStatusProgress) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((com.kwad.components.core.webview.jshandler.progress.JsStatusProgress) jsonModel, jSONObject);
    }
}
