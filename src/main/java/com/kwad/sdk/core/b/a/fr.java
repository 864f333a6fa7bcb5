/*
 * Copies the Zu string of b.b.l to and from a JSONObject; the overrides cast JsonModel and
 * delegate to the typed private methods.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class fr implements JsonConverter {
    @Override
    public final void a(JsonModel jsonModel, JSONObject json) {
        a((com.kwad.components.core.webview.b.b.l) jsonModel, json);
    }

    @Override
    public final JSONObject b(JsonModel jsonModel, JSONObject json) {
        return b((com.kwad.components.core.webview.b.b.l) jsonModel, json);
    }

    private static void a(com.kwad.components.core.webview.b.b.l model, JSONObject json) {
        if (json == null) {
            return;
        }
        model.Zu = json.optString(StringDecoder.decode(""));
        // optString gives the text of JSONObject.NULL for a JSON null, and clearing it here keeps
        // that text out of Zu.
        if (JSONObject.NULL.toString().equals(model.Zu)) {
            model.Zu = "";
        }
    }

    private static JSONObject b(com.kwad.components.core.webview.b.b.l model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String str = model.Zu;
        // Skipping null and "" keeps the key out of the output, and that missing key parses back
        // as "".
        if (str != null && !str.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), model.Zu);
        }
        return json;
    }
}
