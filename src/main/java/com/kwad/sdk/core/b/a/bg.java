package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class bg implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((com.kwad.components.core.webview.b.b.d) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((com.kwad.components.core.webview.b.b.d) jsonModel, json);
    }

    private static void a(com.kwad.components.core.webview.b.b.d webViewState, JSONObject json) {
        if (json == null) {
            return;
        }
        webViewState.Zo = json.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject b(com.kwad.components.core.webview.b.b.d webViewState, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (webViewState.Zo) {
            t.putValue(json, StringDecoder.decode(""), webViewState.Zo);
        }
        return json;
    }
}
