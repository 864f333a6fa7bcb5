/*
 * Reads and writes the two text fields of the end-of-play toolbar model, a button description and
 * a reward icon URL, through the JsonConverter interface. The public methods cast the model and
 * delegate to static helpers. Parsing blanks missing or null entries, and serializing omits empty
 * ones, so an empty field and an absent key round-trip into each other.
 */
package com.kwad.sdk.core.json.adapter;

import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class EndTopToolBarInfoAdapter implements com.kwad.sdk.core.JsonConverter {
    /**
     * The cast throws ClassCastException for any other model type.
     */
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo.EndTopToolBarInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo.EndTopToolBarInfo) jsonModel, jSONObject);
    }

    private static void parseJson(com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo.EndTopToolBarInfo endTopToolBarInfo, JSONObject jSONObject) {
        // Returning early on null keeps whatever values the model already held.
        if (jSONObject == null) {
            return;
        }
        endTopToolBarInfo.callButtonDescription = jSONObject.optString(StringDecoder.decode(""));
        // A JSON null arrives from optString as the text "null"; this resets it to empty.
        if (JSONObject.NULL.toString().equals(endTopToolBarInfo.callButtonDescription)) {
            endTopToolBarInfo.callButtonDescription = "";
        }
        endTopToolBarInfo.rewardIconUrl = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(endTopToolBarInfo.rewardIconUrl)) {
            endTopToolBarInfo.rewardIconUrl = "";
        }
    }

    private static JSONObject toJson(com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo.EndTopToolBarInfo endTopToolBarInfo, JSONObject jSONObject) {
        // The caller's object is filled in place when one is given, so these fields can be merged
        // into an existing JSON payload.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (endTopToolBarInfo.callButtonDescription != null && !endTopToolBarInfo.callButtonDescription.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(""), endTopToolBarInfo.callButtonDescription);
        }
        if (endTopToolBarInfo.rewardIconUrl != null && !endTopToolBarInfo.rewardIconUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(""), endTopToolBarInfo.rewardIconUrl);
        }
        return jSONObject;
    }
}
