/*
 * Converts an ActivityInfo to and from a JSONObject for the JsonConverter interface. The public
 * overrides cast the JsonModel and hand it to the private static pair, which read two int fields
 * with optInt and write them back only when they are non-zero.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.contentalliance.coupon.model.ActivityInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class ActivityInfoParser implements JsonConverter {
    private static void parseFromJson(ActivityInfo activityInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optInt yields 0 for a missing or non-numeric key, and toJson leaves zero values out, so
        // a zero field round-trips as an absent key.
        activityInfo.actTypeId = jsonObject.optInt(StringDecoder.decode(""));
        activityInfo.sceneTypeId = jsonObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(ActivityInfo activityInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (activityInfo.actTypeId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), activityInfo.actTypeId);
        }
        if (activityInfo.sceneTypeId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), activityInfo.sceneTypeId);
        }
        return jSONObject;
    }

    @Override
    public final void parseFromJson(JsonModel obj, JSONObject jsonObject) {
        parseFromJson((ActivityInfo) obj, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel obj, JSONObject jSONObject) {
        return toJson((ActivityInfo) obj, jSONObject);
    }
}
