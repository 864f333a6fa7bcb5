/*
 * Maps the integer page type of a PageInfo to and from JSON through one decoded key. The
 * overridden JsonConverter methods cast the model and call the typed helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.PageInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class PageInfoParser implements JsonConverter {
    private static void fromJson(PageInfo pageInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        pageInfo.pageType = jSONObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(PageInfo pageInfo, JSONObject jSONObject) {
        // A null target yields a new object; otherwise the key is added to the caller's object,
        // which is returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        int pageType = pageInfo.pageType;
        // Zero is omitted, and optInt reads a missing key back as 0, so the round trip keeps it.
        if (pageType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), pageType);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((PageInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((PageInfo) jsonModel, jSONObject);
    }
}
