package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.webview.LaunchHandler.LaunchParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class RewardPlayableInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException if any other JsonModel is passed.
        parseRewardPlayableInfo((LaunchParams) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return rewardPlayableInfoToJson((LaunchParams) jsonModel, json);
    }

    private static void parseRewardPlayableInfo(LaunchParams launchParams, JSONObject json) {
        if (json == null) {
            return;
        }
        // optBoolean falls back to false when the key is missing or not a boolean.
        launchParams.openAdPage = json.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject rewardPlayableInfoToJson(LaunchParams launchParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        boolean openAdPage = launchParams.openAdPage;
        // Only true is written. False is left out and still parses back as false, so a round trip
        // keeps the value.
        if (openAdPage) {
            JsonUtils.putValue(json, StringDecoder.decode(""), openAdPage);
        }
        return json;
    }
}
