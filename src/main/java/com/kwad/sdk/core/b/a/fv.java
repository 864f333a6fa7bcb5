package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class fv implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((com.kwad.sdk.core.webview.d.b.c) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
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
        model.aCT = new com.kwad.sdk.core.webview.d.b.b();
        model.aCT.parseJson(json.optJSONObject(StringDecoder.decode("")));
    }

    private static JSONObject b(com.kwad.sdk.core.webview.d.b.c model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (model.aCS != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), model.aCS);
        }
        String str = model.WA;
        if (str != null && !str.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), model.WA);
        }
        com.kwad.sdk.utils.t.a(json, StringDecoder.decode(""), model.aCT);
        return json;
    }
}
