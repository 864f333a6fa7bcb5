/*
 * Converts a ViewResult's single integer resultCode to and from JSON, reading with optInt and
 * writing only non-zero values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.bridge.model.ViewResult;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class WebViewHolderParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((ViewResult) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel json, JSONObject p) {
        return toJsonObject((ViewResult) json, p);
    }

    private static void fromJson(ViewResult mo, JSONObject json) {
        if (json == null) {
            return;
        }

        // A missing or non-numeric key leaves resultCode at 0.
        mo.resultCode = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJsonObject(ViewResult mo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // A resultCode of 0 is omitted and reads back as 0.
        if (mo.resultCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), mo.resultCode);
        }
        return json;
    }
}
