/*
 * Moves the one int rewardTime of a RewardTimeParams into and out of a JSONObject under a decoded
 * key. The JsonConverter methods cast the model and delegate to the two static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.bridge.model.RewardTimeParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class RewardTimeSerializer implements JsonConverter {
    private static void readFields(RewardTimeParams rewardTimeParams, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing or non-numeric value reads as 0. Numeric text such as "30" reads as 30, and
        // 30.5 is truncated to 30.
        rewardTimeParams.rewardTime = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeFields(RewardTimeParams rewardTimeParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int rewardTime = rewardTimeParams.rewardTime;
        // 0 is left out, which matches what readFields gives back for a missing key. So an unset
        // time produces an object with no key at all.
        if (rewardTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), rewardTime);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void fromJson(JsonModel jsonModel, JSONObject json) {
        readFields((RewardTimeParams) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((RewardTimeParams) jsonModel, json);
    }
}
