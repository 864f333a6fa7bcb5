/*
 * Converts an AdInfo.AdSplashInfo to and from JSON. The public overrides cast the JsonModel and
 * call private static helpers that read or write each display, skip, icon and impression setting,
 * plus a nested CutRuleInfo. Parsing overwrites every field of the model unless the JSON object is
 * null. Serializing always writes the ints that have explicit parse fallbacks. Most other fields
 * are skipped when they hold a zero, false or empty value.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

final public class AdSplashInfoJsonParser implements JsonConverter {
    private static void parseJson(AdInfo.AdSplashInfo AdSplashInfo, JSONObject jSONObject) {
        if (jSONObject == null) return;
        // Five ints take a fallback parsed from a decoded string: logoPosition, mute,
        // imageDisplaySecond, videoDisplaySecond and splashShowClickButtonSwitch. The fallback is
        // evaluated before optInt runs, so a decoded text that isn't a whole number throws
        // NumberFormatException even when the key is present.
        AdSplashInfo.logoPosition = jSONObject.optInt(StringDecoder.decode(""), Integer.valueOf(StringDecoder.decode("")).intValue());
        AdSplashInfo.mute = jSONObject.optInt(StringDecoder.decode(""), Integer.valueOf(StringDecoder.decode("")).intValue());
        // Plain optInt fields read as 0 when the key is missing or the value can't be converted to
        // a number.
        AdSplashInfo.skipType = jSONObject.optInt(StringDecoder.decode(""));
        AdSplashInfo.skipTips = jSONObject.optString(StringDecoder.decode(""));
        // Any value whose text equals JSONObject.NULL's text form is stored as an empty string,
        // matching what a missing key gives.
        if (JSONObject.NULL.toString().equals(AdSplashInfo.skipTips)) {
            AdSplashInfo.skipTips = "";
        }
        AdSplashInfo.speakerMuteIconUrl = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(AdSplashInfo.speakerMuteIconUrl)) {
            AdSplashInfo.speakerMuteIconUrl = "";
        }
        AdSplashInfo.speakerIconUrl = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(AdSplashInfo.speakerIconUrl)) {
            AdSplashInfo.speakerIconUrl = "";
        }
        AdSplashInfo.imageDisplaySecond = jSONObject.optInt(StringDecoder.decode(""), Integer.valueOf(StringDecoder.decode("")).intValue());
        AdSplashInfo.videoDisplaySecond = jSONObject.optInt(StringDecoder.decode(""), Integer.valueOf(StringDecoder.decode("")).intValue());
        AdSplashInfo.countdownShow = jSONObject.optInt(StringDecoder.decode(""));
        AdSplashInfo.fullScreenClickSwitch = jSONObject.optInt(StringDecoder.decode(""));
        AdSplashInfo.skipButtonPosition = jSONObject.optInt(StringDecoder.decode(""));
        AdSplashInfo.splashShowClickButtonSwitch = jSONObject.optInt(StringDecoder.decode(""), Integer.valueOf(StringDecoder.decode("")).intValue());
        AdSplashInfo.skipSecond = jSONObject.optInt(StringDecoder.decode(""));
        AdSplashInfo.impressionStatisticalChangeSwitch = jSONObject.optBoolean(StringDecoder.decode(""));
        AdSplashInfo.impressionLimitSize = jSONObject.optDouble(StringDecoder.decode(""));
        // A new CutRuleInfo replaces the old one on each non-null parse; it is parsed from null
        // when the nested object is absent.
        AdSplashInfo.cutRuleInfo = new AdInfo.CutRuleInfo();
        AdSplashInfo.cutRuleInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
    }

    private static JSONObject toJson(AdInfo.AdSplashInfo AdSplashInfo, JSONObject jSONObject) {
        if (jSONObject == null) jSONObject = new JSONObject();
        // logoPosition and mute are written unconditionally, as are the two display-second fields
        // and splashShowClickButtonSwitch below. When missing, each of these parses back to its
        // decoded fallback rather than 0. For example, a stored 0 left out of the JSON would be
        // read back as that fallback.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), AdSplashInfo.logoPosition);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), AdSplashInfo.mute);
        if (AdSplashInfo.skipType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), AdSplashInfo.skipType);
        }
        // String fields are left out when null or empty, and parsing turns a missing key into an
        // empty string.
        if (AdSplashInfo.skipTips != null && !AdSplashInfo.skipTips.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), AdSplashInfo.skipTips);
        }
        if (AdSplashInfo.speakerMuteIconUrl != null && !AdSplashInfo.speakerMuteIconUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), AdSplashInfo.speakerMuteIconUrl);
        }
        if (AdSplashInfo.speakerIconUrl != null && !AdSplashInfo.speakerIconUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), AdSplashInfo.speakerIconUrl);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), AdSplashInfo.imageDisplaySecond);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), AdSplashInfo.videoDisplaySecond);
        if (AdSplashInfo.countdownShow != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), AdSplashInfo.countdownShow);
        }
        if (AdSplashInfo.fullScreenClickSwitch != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), AdSplashInfo.fullScreenClickSwitch);
        }
        if (AdSplashInfo.skipButtonPosition != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), AdSplashInfo.skipButtonPosition);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), AdSplashInfo.splashShowClickButtonSwitch);
        if (AdSplashInfo.skipSecond != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), AdSplashInfo.skipSecond);
        }
        if (AdSplashInfo.impressionStatisticalChangeSwitch) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), AdSplashInfo.impressionStatisticalChangeSwitch);
        }
        if (AdSplashInfo.impressionLimitSize != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), AdSplashInfo.impressionLimitSize);
        }
        JsonUtils.putModel(jSONObject, StringDecoder.decode(""), AdSplashInfo.cutRuleInfo);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // A model of another type fails the cast with ClassCastException.
        parseJson((AdInfo.AdSplashInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdInfo.AdSplashInfo) jsonModel, jSONObject);
    }
}
