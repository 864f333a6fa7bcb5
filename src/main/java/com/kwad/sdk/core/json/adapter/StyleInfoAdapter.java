/*
 * Reads and writes the title of an AdMatrixInfo.StyleInfo as a single JSON string entry, using the
 * same cast-and-delegate pair as the other adapters.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class StyleInfoAdapter implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((AdMatrixInfo.StyleInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AdMatrixInfo.StyleInfo) jsonModel, json);
    }

    private static void parseJson(AdMatrixInfo.StyleInfo styleInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // After parsing, title is "" rather than null when the key is missing, and a JSON null
        // (text "null") is also mapped to "".
        styleInfo.title = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(styleInfo.title)) {
            styleInfo.title = "";
        }
    }

    private static JSONObject toJson(AdMatrixInfo.StyleInfo styleInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only a non-empty title is written. A default instance therefore returns the given object
        // unchanged, or an empty new one.
        if (styleInfo.title != null && !styleInfo.title.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), styleInfo.title);
        }
        return json;
    }
}
