/*
 * Converts a display-extras model whose only field is a list of expose-tag entries. Parsing builds
 * the list element by element and lets each ExposeTagInfo model parse its own array element.
 * Serializing hands the whole list to JsonUtils.putValue under one key.
 */
package com.kwad.sdk.core.json.adapter;

import com.elrivel.lithe.settings.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ExtraDisplayInfoAdapter implements com.kwad.sdk.core.JsonConverter {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((com.kwad.sdk.core.response.model.AdStyleInfo.ExtraDisplayInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((com.kwad.sdk.core.response.model.AdStyleInfo.ExtraDisplayInfo) jsonModel, jSONObject);
    }

    private static void parseJson(com.kwad.sdk.core.response.model.AdStyleInfo.ExtraDisplayInfo extraDisplayInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The list is replaced with a new empty one before reading, so a missing or non-array
        // entry leaves an empty list rather than null or the previous contents.
        extraDisplayInfo.exposeTagInfoList = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                com.kwad.sdk.core.response.model.AdStyleInfo.ExposeTagInfo exposeTagInfo = new com.kwad.sdk.core.response.model.AdStyleInfo.ExposeTagInfo();
                // optJSONObject gives null for an element that is not an object; the entry is
                // still created and added, so the list length always equals the array length.
                exposeTagInfo.parseJson(optJSONArray.optJSONObject(i));
                extraDisplayInfo.exposeTagInfoList.add(exposeTagInfo);
            }
        }
    }

    private static JSONObject toJson(com.kwad.sdk.core.response.model.AdStyleInfo.ExtraDisplayInfo extraDisplayInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Unlike the scalar converters, this writes the key with no empty check, so an empty list
        // is passed on as well.
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(""), extraDisplayInfo.exposeTagInfoList);
        return jSONObject;
    }
}
