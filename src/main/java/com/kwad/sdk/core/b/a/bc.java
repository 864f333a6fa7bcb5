/*
 * Reads and writes a boolean Zg and an int Zh of one model type to and from a JSONObject, writing
 * each only when it differs from false or zero.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class bc implements JsonConverter {
    @Override
    public final void a(JsonModel jsonModel, JSONObject json) {
        // Other model types cause a ClassCastException.
        a((com.kwad.components.core.webview.b.a.x.a) jsonModel, json);
    }

    @Override
    public final JSONObject b(JsonModel jsonModel, JSONObject json) {
        return b((com.kwad.components.core.webview.b.a.x.a) jsonModel, json);
    }

    private static void a(com.kwad.components.core.webview.b.a.x.a jsToggleState, JSONObject json) {
        if (json != null) {
            // optBoolean gives false for a missing key and also accepts the strings "true" and
            // "false".
            jsToggleState.Zg = json.optBoolean(StringDecoder.decode(""));
            jsToggleState.Zh = json.optInt(StringDecoder.decode(""));
        }
    }

    private static JSONObject b(com.kwad.components.core.webview.b.a.x.a jsToggleState, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // False is skipped since it is what an absent key reads as; with Zg false and Zh 2, only
        // the Zh key is written.
        if (jsToggleState.Zg) {
            JsonUtils.putValue(json, StringDecoder.decode(""), jsToggleState.Zg);
        }
        if (jsToggleState.Zh != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), jsToggleState.Zh);
        }
        return json;
    }
}
