/*
 * Moves the two string values of a commercial event between the model and a JSONObject. fromJson
 * reads both values, and toJson writes back only the non-empty ones. Each public method casts its
 * model and throws ClassCastException for any other type.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.material.CommercialEvent;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class CommercialEventJsonParser implements JsonConverter {
    @Override
    public final void fromJson(JsonModel model, JSONObject object) {
        parseFields((CommercialEvent) model, object);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        return writeFields((CommercialEvent) model, object);
    }

    private static void parseFields(CommercialEvent info, JSONObject object) {
        // A null source leaves both fields unchanged.
        if (object == null) {
            return;
        }

        info.primaryValue = object.optString(StringDecoder.decode(""));
        // optString yields "null" for a JSON null, so that text becomes an empty string, and so
        // does a real "null" string.
        if (JSONObject.NULL.toString().equals(info.primaryValue)) {
            info.primaryValue = "";
        }
        info.secondaryValue = object.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(info.secondaryValue)) {
            info.secondaryValue = "";
        }
    }

    private static JSONObject writeFields(CommercialEvent info, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }

        // Null or empty values are omitted, which matches the empty string that optString returns
        // for an absent key.
        if (info.primaryValue != null && !info.primaryValue.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode(""), info.primaryValue);
        }
        if (info.secondaryValue != null && !info.secondaryValue.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode(""), info.secondaryValue);
        }
        return object;
    }
}
