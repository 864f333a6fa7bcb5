/*
 * Converts a NameValue's name and value strings to and from a JSONObject. The public overrides
 * cast the model and call static helpers: parsing replaces both strings, and serializing emits
 * only the non-empty ones.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.ranger.values.model.NameValue;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class NameValueAdapter implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((NameValue) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((NameValue) jsonModel, json);
    }

    private static void parseJson(NameValue nameValue, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing name becomes "". optString reports a JSON null as "null", and the next check
        // maps that to "" so callers never see the literal.
        nameValue.name = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(nameValue.name)) {
            nameValue.name = "";
        }
        // value is handled exactly like name; the two lookups do not depend on each other.
        nameValue.value = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(nameValue.value)) {
            nameValue.value = "";
        }
    }

    /**
     * If json is null a new object is created; otherwise the entries are added to the caller's
     * object, which is returned.
     */
    private static JSONObject toJson(NameValue nameValue, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A null or empty name is not written, so a default NameValue produces no entries.
        if (nameValue.name != null && !nameValue.name.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), nameValue.name);
        }
        if (nameValue.value != null && !nameValue.value.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), nameValue.value);
        }
        return json;
    }
}
