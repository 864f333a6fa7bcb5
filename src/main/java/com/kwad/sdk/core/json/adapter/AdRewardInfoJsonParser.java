/*
 * Converts an AdInfo.AdRewardInfo to and from JSON. The public overrides cast the JsonModel and
 * delegate to private static helpers. The nested CallBackStrategyInfo is handled by its own
 * parseJson on the way in and by JsonUtils.putModel on the way out.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

final public class AdRewardInfoJsonParser implements JsonConverter {
    private static void parseJson(AdInfo.AdRewardInfo AdRewardInfo, JSONObject jSONObject) {
        if (jSONObject == null) return;

        // The fallbacks for these two ints are parsed from decoded strings on every call, even
        // when the key is present. A decoded text that isn't a whole number would throw
        // NumberFormatException.
        AdRewardInfo.skipShowTime = jSONObject.optInt(StringDecoder.decode(""), Integer.valueOf(StringDecoder.decode("")).intValue());
        AdRewardInfo.rewardTime = jSONObject.optInt(StringDecoder.decode(""), Integer.valueOf(StringDecoder.decode("")).intValue());
        AdRewardInfo.showLandingPage = jSONObject.optInt(StringDecoder.decode(""));
        AdRewardInfo.rewardVideoEndCardSwitch = jSONObject.optBoolean(StringDecoder.decode(""));
        AdRewardInfo.recommendAggregateSwitch = jSONObject.optBoolean(StringDecoder.decode(""));
        // Always replaced with a new instance, which is parsed from null when the nested object is
        // absent.
        AdRewardInfo.callBackStrategyInfo = new AdInfo.CallBackStrategyInfo();
        AdRewardInfo.callBackStrategyInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
    }

    private static JSONObject toJson(AdInfo.AdRewardInfo AdRewardInfo, JSONObject jSONObject) {
        if (jSONObject == null) jSONObject = new JSONObject();

        // These two are written even when zero, because a missing key would parse back as the
        // decoded fallback rather than 0. The remaining fields are omitted at 0 or false, which is
        // exactly what optInt and optBoolean return for a missing key.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), AdRewardInfo.skipShowTime);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), AdRewardInfo.rewardTime);
        if (AdRewardInfo.showLandingPage != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), AdRewardInfo.showLandingPage);
        }
        if (AdRewardInfo.rewardVideoEndCardSwitch) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), AdRewardInfo.rewardVideoEndCardSwitch);
        }
        if (AdRewardInfo.recommendAggregateSwitch) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), AdRewardInfo.recommendAggregateSwitch);
        }
        JsonUtils.putModel(jSONObject, StringDecoder.decode(""), AdRewardInfo.callBackStrategyInfo);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((AdInfo.AdRewardInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdInfo.AdRewardInfo) jsonModel, jSONObject);
    }
}
