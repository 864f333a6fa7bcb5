/*
 * Maps the name, value, type and count fields of RequestExtras to a flat JSON object under decoded
 * keys. The reader fills all four fields from opt getters and turns the "null" text of a JSON null
 * into an empty string. The writer skips empty or null strings and zero integers, so both sides
 * agree on what an unset field looks like.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.RequestExtras;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class RequestExtrasConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((RequestExtras) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((RequestExtras) jsonModel, jsonObject);
    }

    private static void readFields(RequestExtras requestExtras, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // Without the check below, a JSON null would leave name holding the four-character text
        // "null".
        requestExtras.name = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestExtras.name)) {
            requestExtras.name = "";
        }
        requestExtras.value = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(requestExtras.value)) {
            requestExtras.value = "";
        }
        // type and count both default to 0 when missing.
        requestExtras.type = jsonObject.optInt(StringDecoder.decode(""));
        requestExtras.count = jsonObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeFields(RequestExtras requestExtras, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A name of "" or null produces no key; for example, name "a", value "", type 0 and count
        // 3 write name and count only.
        if (requestExtras.name != null && !requestExtras.name.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), requestExtras.name);
        }
        if (requestExtras.value != null && !requestExtras.value.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), requestExtras.value);
        }
        if (requestExtras.type != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), requestExtras.type);
        }
        if (requestExtras.count != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), requestExtras.count);
        }
        return jsonObject;
    }
}
