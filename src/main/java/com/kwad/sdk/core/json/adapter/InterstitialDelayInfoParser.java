/*
 * Maps an interstitial play counter, a last time and a count, between PlayCount and JSON. Generic
 * JsonConverter calls cast the model and forward to the private overloads, which are the only code
 * that touches the fields. A null source leaves the model as it was, and a null target makes
 * toJson allocate one.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class InterstitialDelayInfoParser implements JsonConverter {

    private static void parseFromJson(com.kwad.components.ad.interstitial.play.PlayCount playCount, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optLong and optInt give 0 for a missing or non-numeric value, so an empty object yields
        // lastTime 0 and count 0.
        playCount.lastTime = jSONObject.optLong(StringDecoder.decode(""));
        playCount.count = jSONObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(com.kwad.components.ad.interstitial.play.PlayCount playCount, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Fields equal to 0 are not written, mirroring the 0 defaults used when parsing.
        if (playCount.lastTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), playCount.lastTime);
        }
        if (playCount.count != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), playCount.count);
        }
        return jSONObject;
    }

    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFromJson((com.kwad.components.ad.interstitial.play.PlayCount) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((com.kwad.components.ad.interstitial.play.PlayCount) jsonModel, jSONObject);
    }
}
