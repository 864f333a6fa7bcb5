/*
 * Reads and writes the two int fields id and status of one model type to and from a JSONObject,
 * where a zero value is left out on write and a missing key reads back as zero.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class aw implements JsonConverter {
    @Override
    public final void a(JsonModel jsonModel, JSONObject json) {
        // Throws ClassCastException for any other JsonModel subtype.
        a((com.kwad.components.core.webview.jshandler.aq.a) jsonModel, json);
    }

    @Override
    public final JSONObject b(JsonModel jsonModel, JSONObject json) {
        return b((com.kwad.components.core.webview.jshandler.aq.a) jsonModel, json);
    }

    private static void a(com.kwad.components.core.webview.jshandler.aq.a webViewStatusResult, JSONObject json) {
        if (json != null) {
            // optInt returns 0 when the key is missing or cannot be read as a number, and
            // truncates a fractional value, so 3.9 becomes 3.
            webViewStatusResult.id = json.optInt(StringDecoder.decode(""));
            webViewStatusResult.status = json.optInt(StringDecoder.decode(""));
        }
    }

    private static JSONObject b(com.kwad.components.core.webview.jshandler.aq.a webViewStatusResult, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero is skipped because it is what a missing key parses to; a round trip of id 0 and
        // status 5 writes only the status key and reads back 0 and 5.
        if (webViewStatusResult.id != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webViewStatusResult.id);
        }
        if (webViewStatusResult.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webViewStatusResult.status);
        }
        return json;
    }
}
