package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class fr implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((com.kwad.components.core.webview.b.b.l) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((com.kwad.components.core.webview.b.b.l) jsonModel, json);
    }

    private static void a(com.kwad.components.core.webview.b.b.l model, JSONObject json) {
        if (json == null) {
            return;
        }
        model.Zu = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(model.Zu)) {
            model.Zu = "";
        }
    }

    private static JSONObject b(com.kwad.components.core.webview.b.b.l model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String str = model.Zu;
        if (str != null && !str.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), model.Zu);
        }
        return json;
    }
}
