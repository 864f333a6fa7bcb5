/*
 * Maps the single int field ZD of type v to and from a JSONObject under a key from
 * StringDecoder.decode, with method a calling fromJson and method b calling toJson.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.b.b.v;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

/** Reads and writes {@link v} as JSON; a zero value is left out when writing. */
public final class WebViewStateJsonAdapter implements JsonConverter {
    @Override
    public final void a(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException for any other model type.
        fromJson((v) model, json);
    }

    @Override
    public final JSONObject b(JsonModel model, JSONObject json) {
        return toJson((v) model, json);
    }

    private static void fromJson(v model, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing or non-numeric value becomes 0 through optInt, and toJson leaves 0 out, so the
        // two directions agree.
        model.ZD = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(v model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (model.ZD != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.ZD);
        }
        return json;
    }
}
