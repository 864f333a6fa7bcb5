/*
 * Converts the reward info result model nested in RewardInfoJsHandler, which has one string field,
 * between the model and JSON. Like the other converters, it casts in the interface methods and
 * delegates to static helpers. A null or literal "null" value parses to empty, and an empty value
 * is left out of the output.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.interaction.RewardInfoJsHandler.RewardInfoResult;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class RewardInfoAdapter implements com.kwad.sdk.core.JsonConverter {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((RewardInfoResult) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((RewardInfoResult) jsonModel, jSONObject);
    }

    private static void parseJson(RewardInfoResult rewardInfoResult, JSONObject jSONObject) {
        if (jSONObject == null) {
            // Returning early on a null object leaves any existing rewardInfo untouched.
            return;
        }
        rewardInfoResult.rewardInfo = jSONObject.optString(StringDecoder.decode(""));
        // Turns the "null" text that optString gives for a JSON null into an empty string.
        if (JSONObject.NULL.toString().equals(rewardInfoResult.rewardInfo)) {
            rewardInfoResult.rewardInfo = "";
        }
    }

    private static JSONObject toJson(RewardInfoResult rewardInfoResult, JSONObject jSONObject) {
        // The caller's object is reused when given, and a new one is made only when it is null.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (rewardInfoResult.rewardInfo != null && !rewardInfoResult.rewardInfo.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rewardInfoResult.rewardInfo);
        }
        return jSONObject;
    }
}
