/*
 * Converts an AdInfo.AdConversionInfo.DeeplinkItemInfo, holding two integer lists and a URL, to
 * and from JSON. Lists are rebuilt from arrays on read and handed directly to JsonUtils.putValue
 * on write. The URL follows the string rule used elsewhere: a JSON null becomes an empty string on
 * read, and a null or empty URL is left out on write.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DeeplinkItemInfoParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((AdInfo.AdConversionInfo.DeeplinkItemInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel json, JSONObject p) {
        return toJsonObject((AdInfo.AdConversionInfo.DeeplinkItemInfo) json, p);
    }

    private static void fromJson(AdInfo.AdConversionInfo.DeeplinkItemInfo mo, JSONObject json) {
        if (json == null) {
            return;
        }

        // Replacing the list first means an absent array gives an empty list, not null.
        mo.sceneConf = new ArrayList<>();
        JSONArray jsonsceneConfArray = json.optJSONArray(StringDecoder.decode(""));
        if (jsonsceneConfArray != null) {
            for (int i = 0; i < jsonsceneConfArray.length(); i++) {
                // The cast needs each element to be an Integer; a value such as 3.0 or one too
                // large for an int is stored by org.json as Double or Long and fails here.
                mo.sceneConf.add((Integer) jsonsceneConfArray.opt(i));
            }
        }
        mo.areaConf = new ArrayList<>();
        JSONArray jsonareaConfArray = json.optJSONArray(StringDecoder.decode(""));
        if (jsonareaConfArray != null) {
            for (int i = 0; i < jsonareaConfArray.length(); i++) {
                mo.areaConf.add((Integer) jsonareaConfArray.opt(i));
            }
        }
        // A JSON null comes back from optString as the text "null" and is cleared to an empty
        // string.
        mo.url = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(mo.url)) {
            mo.url = "";
        }
    }

    private static JSONObject toJsonObject(AdInfo.AdConversionInfo.DeeplinkItemInfo mo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // The lists are written even when empty, while the URL below is skipped when null or
        // empty.
        JsonUtils.putValue(json, StringDecoder.decode(""), mo.sceneConf);
        JsonUtils.putValue(json, StringDecoder.decode(""), mo.areaConf);
        if (mo.url != null && !mo.url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), mo.url);
        }
        return json;
    }
}
