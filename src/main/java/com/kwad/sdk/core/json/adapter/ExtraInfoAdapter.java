/*
 * Converts a ListItemInfo's name and value strings to and from JSON. Parsing fills both fields in
 * place, and serializing writes only the non-empty ones into the given object or into a new one.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.extra.listinfo.model.ListItemInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class ExtraInfoAdapter implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((ListItemInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((ListItemInfo) jsonModel, json);
    }

    private static void parseJson(ListItemInfo listItemInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each string is read on its own. An absent key gives "", and a JSON null, which optString
        // shows as "null", is reset to "" just below.
        listItemInfo.name = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(listItemInfo.name)) {
            listItemInfo.name = "";
        }
        listItemInfo.value = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(listItemInfo.value)) {
            listItemInfo.value = "";
        }
    }

    /**
     * When a JSONObject is supplied, entries are added to it and that same instance is returned,
     * so the caller's object changes; otherwise a fresh one is built.
     */
    private static JSONObject toJson(ListItemInfo listItemInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (listItemInfo.name != null && !listItemInfo.name.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), listItemInfo.name);
        }
        // name and value are checked separately, so an item with only a value yields an object
        // with one entry.
        if (listItemInfo.value != null && !listItemInfo.value.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), listItemInfo.value);
        }
        return json;
    }
}
