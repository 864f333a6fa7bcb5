/*
 * Stores a daily show counter for interstitial ads, a last show time and a show count, to and from
 * JSON. The public converter methods cast to DailyShowCount and forward to the private overloads.
 * Parsing with a null object does nothing, and toJson creates a new object when none is given.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class InterstitialCommonInfoParser implements JsonConverter {

    private static void parseFromJson(com.kwad.components.ad.interstitial.frequency.DailyShowCount dailyShowCount, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Absent keys read as 0, which matches toJson leaving out zero fields: a counter with both
        // fields 0 serializes to an empty object and parses back to the same zeros.
        dailyShowCount.lastShowTime = jSONObject.optLong(StringDecoder.decode(""));
        dailyShowCount.showCount = jSONObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(com.kwad.components.ad.interstitial.frequency.DailyShowCount dailyShowCount, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero values are skipped here; the reader's 0 default restores them.
        if (dailyShowCount.lastShowTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), dailyShowCount.lastShowTime);
        }
        if (dailyShowCount.showCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), dailyShowCount.showCount);
        }
        return jSONObject;
    }

    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFromJson((com.kwad.components.ad.interstitial.frequency.DailyShowCount) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((com.kwad.components.ad.interstitial.frequency.DailyShowCount) jsonModel, jSONObject);
    }
}
