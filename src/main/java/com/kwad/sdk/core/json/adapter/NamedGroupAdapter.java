/*
 * Converts a NamedGroup, made of a name, an expanded flag and a list of RangerConfig.NamedItem
 * entries, to and from a JSONObject. Parsing sets all three fields in place and builds each item
 * through NamedItem.parseJson. Serializing writes the name only when non-empty, the flag only when
 * true, and the list in every case.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.ranger.groups.model.NamedGroup;
import com.kwad.sdk.ranger.model.RangerConfig.NamedItem;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NamedGroupAdapter implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((NamedGroup) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((NamedGroup) jsonModel, json);
    }

    private static void parseJson(NamedGroup namedGroup, JSONObject json) {
        if (json == null) {
            return;
        }
        namedGroup.name = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(namedGroup.name)) {
            namedGroup.name = "";
        }
        // optBoolean gives false for a missing key and also accepts the strings "true" and "false"
        // in any case.
        namedGroup.expanded = json.optBoolean(StringDecoder.decode(""));
        // A fresh list replaces any previous items before the array is read, so an absent array
        // leaves an empty list.
        namedGroup.items = new ArrayList<>();
        JSONArray array = json.optJSONArray(StringDecoder.decode(""));
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                NamedItem namedItem = new NamedItem();
                // Each element goes to NamedItem.parseJson as optJSONObject returns it, which is
                // null for a non-object element, and is appended in array order.
                namedItem.parseJson(array.optJSONObject(i));
                namedGroup.items.add(namedItem);
            }
        }
    }

    private static JSONObject toJson(NamedGroup namedGroup, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (namedGroup.name != null && !namedGroup.name.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), namedGroup.name);
        }
        // false is the parse default, so leaving it out still reads back as false.
        if (namedGroup.expanded) {
            JsonUtils.putValue(json, StringDecoder.decode(""), namedGroup.expanded);
        }
        JsonUtils.putValue(json, StringDecoder.decode(""), namedGroup.items);
        return json;
    }
}
