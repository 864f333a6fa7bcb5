/*
 * Carries the single integer status of StatusHandler.StatusParams to and from JSON under a decoded
 * key, through casting interface methods and private static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.webview.StatusHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class RewardStatusConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((StatusHandler.StatusParams) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((StatusHandler.StatusParams) jsonModel, jsonObject);
    }

    private static void readFields(StatusHandler.StatusParams statusParams, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // A missing or non-numeric status reads as 0.
        statusParams.status = jsonObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeFields(StatusHandler.StatusParams statusParams, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Status 0 is not written, so a reader finds the key absent and gets 0 back; status 2
        // would be written as is.
        if (statusParams.status != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), statusParams.status);
        }
        return jsonObject;
    }
}
