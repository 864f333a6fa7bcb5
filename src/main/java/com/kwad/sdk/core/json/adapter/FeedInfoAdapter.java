/*
 * Converts the feed matrix model, whose single field is a nested interaction-info model. Parsing
 * always creates a fresh interaction object and lets it parse the sub-object found under the
 * decoded key, and serializing nests it back with JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.adapter;

import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class FeedInfoAdapter implements com.kwad.sdk.core.JsonConverter {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((com.kwad.sdk.core.response.model.AdMatrixInfo.FeedInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((com.kwad.sdk.core.response.model.AdMatrixInfo.FeedInfo) jsonModel, jSONObject);
    }

    private static void parseJson(com.kwad.sdk.core.response.model.AdMatrixInfo.FeedInfo feedInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A new object replaces any old one even when the sub-object is absent; in that case
        // optJSONObject passes null to its parseJson.
        feedInfo.interactionInfo = new com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo();
        feedInfo.interactionInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
    }

    private static JSONObject toJson(com.kwad.sdk.core.response.model.AdMatrixInfo.FeedInfo feedInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // There is no null or empty check here, so the nested model is always handed to putModel.
        com.kwad.sdk.utils.JsonUtils.putModel(jSONObject, StringDecoder.decode(""), feedInfo.interactionInfo);
        return jSONObject;
    }
}
