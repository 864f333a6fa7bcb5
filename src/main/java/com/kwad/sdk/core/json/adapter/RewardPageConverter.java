/*
 * Converts the three string fields of PageActionHandler.ActionParams, pageType, action and
 * sceneId, between JSON and the model. Each string is read with optString and cleared of the JSON
 * null text, and written only when non-null and non-empty. The interface methods only cast and
 * pass the model to the private helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.webview.PageActionHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class RewardPageConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((PageActionHandler.ActionParams) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((PageActionHandler.ActionParams) jsonModel, jsonObject);
    }

    private static void readFields(PageActionHandler.ActionParams actionParams, JSONObject jsonObject) {
        // A null input leaves all three strings as they were, unlike a present object with the
        // keys missing, which sets each to "".
        if (jsonObject == null) {
            return;
        }
        actionParams.pageType = jsonObject.optString(StringDecoder.decode(""));
        // optString turns a JSON null into the text "null"; comparing with the text of
        // JSONObject.NULL maps it back to "", so later code sees a single empty form.
        if (JSONObject.NULL.toString().equals(actionParams.pageType)) {
            actionParams.pageType = "";
        }
        actionParams.action = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(actionParams.action)) {
            actionParams.action = "";
        }
        actionParams.sceneId = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(actionParams.sceneId)) {
            actionParams.sceneId = "";
        }
    }

    private static JSONObject writeFields(PageActionHandler.ActionParams actionParams, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Each string is tested for null before equals so that a field never set does not throw a
        // NullPointerException; empty strings are skipped so that absent and empty values read
        // back alike.
        if (actionParams.pageType != null && !actionParams.pageType.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), actionParams.pageType);
        }
        if (actionParams.action != null && !actionParams.action.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), actionParams.action);
        }
        if (actionParams.sceneId != null && !actionParams.sceneId.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), actionParams.sceneId);
        }
        return jsonObject;
    }
}
