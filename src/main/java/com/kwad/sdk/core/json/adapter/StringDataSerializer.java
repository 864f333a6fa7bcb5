/*
 * Carries the single text field data of a JsDataParams to and from a JSONObject under one decoded
 * key. Reading always leaves data non-null. Writing emits the key only for non-empty text, into
 * the caller's object or a new one.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.JsDataHandler.JsDataParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class StringDataSerializer implements JsonConverter {
    /**
     * A null json leaves data untouched; a json without the key sets data to "".
     */
    private static void readFields(JsDataParams jsDataParams, JSONObject json) {
        if (json == null) {
            return;
        }
        jsDataParams.data = json.optString(StringDecoder.decode(""));
        // optString yields the text "null" for a JSON null value
        if (JSONObject.NULL.toString().equals(jsDataParams.data)) {
            jsDataParams.data = "";
        }
    }

    private static JSONObject writeFields(JsDataParams jsDataParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String data = jsDataParams.data;
        // A null data and an empty one are both omitted, and both read back as "". So a null value
        // does not survive a write and read.
        if (data != null && !data.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), jsDataParams.data);
        }
        // The same object is returned whether or not the key was added.
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void fromJson(JsonModel jsonModel, JSONObject json) {
        readFields((JsDataParams) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((JsDataParams) jsonModel, json);
    }
}
