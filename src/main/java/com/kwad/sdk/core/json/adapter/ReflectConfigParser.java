/*
 * Maps a RangerConfig.NamedItem to and from JSON: several string fields, a list of string
 * arguments, and a list of nested items of the same type, which are parsed recursively. Reading
 * rebuilds both lists from scratch. Writing emits non-empty strings and passes both lists to
 * JsonUtils.putValue on every call.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.ranger.model.RangerConfig;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ReflectConfigParser implements JsonConverter {
    private static void fromJson(RangerConfig.NamedItem namedItem, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        namedItem.key = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(namedItem.key)) {
            namedItem.key = "";
        }
        namedItem.value = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(namedItem.value)) {
            namedItem.value = "";
        }
        namedItem.type = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(namedItem.type)) {
            namedItem.type = "";
        }
        // The list is replaced before reading, so a missing or non-array value leaves an empty
        // list rather than null or the earlier contents.
        namedItem.args = new ArrayList();
        JSONArray argsArray = jSONObject.optJSONArray(StringDecoder.decode(""));
        if (argsArray != null) {
            for (int i = 0; i < argsArray.length(); i++) {
                // Elements are added in array order and cast to String, so the array is expected
                // to hold only strings.
                namedItem.args.add((String) argsArray.opt(i));
            }
        }
        namedItem.fieldName = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(namedItem.fieldName)) {
            namedItem.fieldName = "";
        }
        namedItem.className = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(namedItem.className)) {
            namedItem.className = "";
        }
        namedItem.items = new ArrayList();
        JSONArray itemsArray = jSONObject.optJSONArray(StringDecoder.decode(""));
        if (itemsArray != null) {
            for (int i = 0; i < itemsArray.length(); i++) {
                // Each element gets a new NamedItem filled by its own parseJson, so the depth of
                // the list follows the JSON nesting. optJSONObject passes null for an element that
                // is not an object.
                RangerConfig.NamedItem item = new RangerConfig.NamedItem();
                item.parseJson(itemsArray.optJSONObject(i));
                namedItem.items.add(item);
            }
        }
    }

    private static JSONObject toJson(RangerConfig.NamedItem namedItem, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String key = namedItem.key;
        if (key != null && !key.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), namedItem.key);
        }
        String value = namedItem.value;
        if (value != null && !value.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), namedItem.value);
        }
        String type = namedItem.type;
        if (type != null && !type.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), namedItem.type);
        }
        // args is written on every call, even when empty, without the null or emptiness check the
        // string fields get.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), namedItem.args);
        String fieldName = namedItem.fieldName;
        if (fieldName != null && !fieldName.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), namedItem.fieldName);
        }
        String className = namedItem.className;
        if (className != null && !className.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), namedItem.className);
        }
        // items is likewise written on every call, after the scalar fields.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), namedItem.items);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((RangerConfig.NamedItem) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast requires a RangerConfig.NamedItem; any other model type throws
        // ClassCastException.
        return toJson((RangerConfig.NamedItem) jsonModel, jSONObject);
    }
}
