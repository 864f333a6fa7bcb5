/*
 * Copies the one string field WJ of am.a into and out of a JSONObject. The public overrides cast
 * the JsonModel argument and hand it to the private typed pair.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class fh implements JsonConverter {
    @Override
    public final void a(JsonModel jsonModel, JSONObject json) {
        a((com.kwad.components.core.webview.jshandler.am.a) jsonModel, json);
    }

    @Override
    public final JSONObject b(JsonModel jsonModel, JSONObject json) {
        return b((com.kwad.components.core.webview.jshandler.am.a) jsonModel, json);
    }

    private static void a(com.kwad.components.core.webview.jshandler.am.a model, JSONObject json) {
        // A null source leaves the model untouched.
        if (json == null) {
            return;
        }
        model.WJ = json.optString(StringDecoder.decode(""));
        // Reading a JSON null through optString gives the text of JSONObject.NULL, and this turns
        // that text into an empty string; a literal "null" string is cleared the same way.
        if (JSONObject.NULL.toString().equals(model.WJ)) {
            model.WJ = "";
        }
    }

    private static JSONObject b(com.kwad.components.core.webview.jshandler.am.a model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String str = model.WJ;
        // Null and empty strings are not written, so a missing key reads back as "" through
        // optString's default.
        if (str != null && !str.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), model.WJ);
        }
        return json;
    }
}
