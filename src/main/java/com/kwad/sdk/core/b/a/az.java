/*
 * Reads and writes the double WQ and the int status of one model type to and from a JSONObject,
 * leaving zero values out on write.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class az implements JsonConverter {
    @Override
    public final void a(JsonModel jsonModel, JSONObject json) {
        a((com.kwad.components.core.webview.jshandler.ar.a) jsonModel, json);
    }

    @Override
    public final JSONObject b(JsonModel jsonModel, JSONObject json) {
        return b((com.kwad.components.core.webview.jshandler.ar.a) jsonModel, json);
    }

    private static void a(com.kwad.components.core.webview.jshandler.ar.a ratingInfo, JSONObject json) {
        if (json != null) {
            // optDouble returns NaN, not 0, when the key is missing or the value is not numeric.
            ratingInfo.WQ = json.optDouble(StringDecoder.decode(""));
            ratingInfo.status = json.optInt(StringDecoder.decode(""));
        }
    }

    private static JSONObject b(com.kwad.components.core.webview.jshandler.ar.a ratingInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only values equal to 0.0d are skipped; -0.0 compares equal and is skipped too, while NaN
        // never equals 0.0d and so reaches putValue.
        if (ratingInfo.WQ != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decode(""), ratingInfo.WQ);
        }
        if (ratingInfo.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), ratingInfo.status);
        }
        return json;
    }
}
