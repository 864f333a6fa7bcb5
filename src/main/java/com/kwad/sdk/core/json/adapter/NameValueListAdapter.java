/*
 * Converts a NameValueList to and from JSON by handling only its items list. Each element is built
 * as a new NameValue and parsed through that model's own parseJson, so the per-item format stays
 * with NameValue.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.ranger.values.model.NameValue;
import com.kwad.sdk.ranger.values.model.NameValueList;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NameValueListAdapter implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((NameValueList) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((NameValueList) jsonModel, json);
    }

    private static void parseJson(NameValueList nameValueList, JSONObject json) {
        if (json == null) {
            return;
        }
        // The list is replaced before the array is looked up. Items from an earlier parse are
        // therefore dropped, and a missing or non-array key leaves an empty list rather than null.
        nameValueList.items = new ArrayList<>();
        JSONArray array = json.optJSONArray(StringDecoder.decode(""));
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                NameValue nameValue = new NameValue();
                // optJSONObject returns null for an element that is not an object, and that null
                // is passed to NameValue.parseJson. The item is added once that call returns, so a
                // three-element array gives three items.
                nameValue.parseJson(array.optJSONObject(i));
                nameValueList.items.add(nameValue);
            }
        }
    }

    private static JSONObject toJson(NameValueList nameValueList, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Unlike the scalar fields in these adapters, the list is handed to putValue without any
        // emptiness check.
        JsonUtils.putValue(json, StringDecoder.decode(""), nameValueList.items);
        return json;
    }
}
