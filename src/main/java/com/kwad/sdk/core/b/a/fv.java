/*
 * Converts d.b.c between a JSONObject and the model. The int aCS and the string WA are copied
 * directly, and aCT is a nested b model that is parsed from and written to its own sub-object.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class fv implements JsonConverter {
    @Override
    public final void a(JsonModel jsonModel, JSONObject json) {
        a((com.kwad.sdk.core.webview.d.b.c) jsonModel, json);
    }

    @Override
    public final JSONObject b(JsonModel jsonModel, JSONObject json) {
        return b((com.kwad.sdk.core.webview.d.b.c) jsonModel, json);
    }

    private static void a(com.kwad.sdk.core.webview.d.b.c model, JSONObject json) {
        if (json == null) {
            return;
        }
        model.aCS = json.optInt(StringDecoder.decode(""));
        model.WA = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(model.WA)) {
            model.WA = "";
        }
        // A new aCT is created on every parse, replacing any earlier one. It is given whatever
        // optJSONObject returns, which is null when the key is missing or holds no object.
        model.aCT = new com.kwad.sdk.core.webview.d.b.b();
        model.aCT.parseJson(json.optJSONObject(StringDecoder.decode("")));
    }

    private static JSONObject b(com.kwad.sdk.core.webview.d.b.c model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (model.aCS != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), model.aCS);
        }
        String str = model.WA;
        if (str != null && !str.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), model.WA);
        }
        // putModel is called for aCT without the zero or empty check used for the two fields
        // above.
        com.kwad.sdk.utils.JsonUtils.putModel(json, StringDecoder.decode(""), model.aCT);
        return json;
    }
}
