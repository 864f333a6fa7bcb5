/*
 * Copies one content string between a commercial-info model and a JSONObject. The model is cast
 * first, so another JsonModel type throws ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.material.CommercialInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class CommercialInfoJsonParser implements JsonConverter {
    @Override
    public final void fromJson(JsonModel model, JSONObject object) {
        parseFields((CommercialInfo) model, object);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        return writeFields((CommercialInfo) model, object);
    }

    private static void parseFields(CommercialInfo info, JSONObject object) {
        if (object == null) {
            return;
        }

        info.content = object.optString(StringDecoder.decode(""));
        // A JSON null comes back from optString as the text "null", which is stored as an empty
        // string.
        if (JSONObject.NULL.toString().equals(info.content)) {
            info.content = "";
        }
    }

    private static JSONObject writeFields(CommercialInfo info, JSONObject object) {
        // A null target is replaced by a new object, so callers must use the returned object, not
        // the argument.
        if (object == null) {
            object = new JSONObject();
        }

        // Null or empty content is not written.
        if (info.content != null && !info.content.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode(""), info.content);
        }
        return object;
    }
}
