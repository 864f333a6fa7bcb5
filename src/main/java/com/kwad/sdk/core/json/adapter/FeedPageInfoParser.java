/*
 * Maps FeedPageInfo.MaterialInfo to and from JSON. parseFromJson fills its int, string and long
 * fields from a JSONObject, and toJson writes back only the non-default ones. The JsonConverter
 * overrides first cast the JsonModel argument to MaterialInfo.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.feed.monitor.FeedPageInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class FeedPageInfoParser implements JsonConverter {
    private static void parseFromJson(FeedPageInfo.MaterialInfo feedMaterialInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        feedMaterialInfo.materialType = jsonObject.optInt(StringDecoder.decode(""));
        feedMaterialInfo.materialUrl = jsonObject.optString(StringDecoder.decode(""));
        // JSONObject.NULL.toString() is the text "null", so a stored JSON null, or a value that
        // reads as "null", becomes an empty string; toJson then skips it like any empty url.
        if (JSONObject.NULL.toString().equals(feedMaterialInfo.materialUrl)) {
            feedMaterialInfo.materialUrl = "";
        }
        feedMaterialInfo.creativeId = jsonObject.optLong(StringDecoder.decode(""));
    }

    private static JSONObject toJson(FeedPageInfo.MaterialInfo feedMaterialInfo, JSONObject jSONObject) {
        // When no target is given a fresh JSONObject is made; otherwise fields are added to the
        // caller's object and that same instance is returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (feedMaterialInfo.materialType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), feedMaterialInfo.materialType);
        }
        if (feedMaterialInfo.materialUrl != null && !feedMaterialInfo.materialUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), feedMaterialInfo.materialUrl);
        }
        if (feedMaterialInfo.creativeId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), feedMaterialInfo.creativeId);
        }
        return jSONObject;
    }

    @Override
    public final void parseFromJson(JsonModel obj, JSONObject jsonObject) {
        parseFromJson((FeedPageInfo.MaterialInfo) obj, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel obj, JSONObject jSONObject) {
        return toJson((FeedPageInfo.MaterialInfo) obj, jSONObject);
    }
}
