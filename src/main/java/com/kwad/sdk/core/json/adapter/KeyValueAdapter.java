/*
 * Converts a KeyValueHandler.KeyValue's key and value strings to and from a JSONObject. The
 * cast-and-delegate overrides feed static helpers: parsing always sets both strings, and
 * serializing skips the empty ones.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.KeyValueHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class KeyValueAdapter implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((KeyValueHandler.KeyValue) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((KeyValueHandler.KeyValue) jsonModel, json);
    }

    private static void parseJson(KeyValueHandler.KeyValue keyValue, JSONObject json) {
        if (json == null) {
            return;
        }
        // After this step key is never null: a missing entry gives "", and a JSON null is
        // rewritten from "null" to "".
        keyValue.key = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(keyValue.key)) {
            keyValue.key = "";
        }
        // value follows the same rule as key and does not depend on whether key was present.
        keyValue.value = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(keyValue.value)) {
            keyValue.value = "";
        }
    }

    /**
     * Empty strings count as unset, so key "" with value "x" serializes to a one-entry object, and
     * parsing that object gives key "" again.
     */
    private static JSONObject toJson(KeyValueHandler.KeyValue keyValue, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (keyValue.key != null && !keyValue.key.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), keyValue.key);
        }
        if (keyValue.value != null && !keyValue.value.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), keyValue.value);
        }
        return json;
    }
}
