/*
 * Converts the feed ad style model, which holds a template configuration string and a height ratio
 * double. The public methods cast the model and delegate to static helpers. Parsing blanks null
 * strings, and serializing skips an empty template and a ratio of exactly 0.0.
 */
package com.kwad.sdk.core.json.adapter;

import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class FeedAdInfoAdapter implements com.kwad.sdk.core.JsonConverter {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((com.kwad.sdk.core.response.model.AdStyleInfo.FeedAdInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((com.kwad.sdk.core.response.model.AdStyleInfo.FeedAdInfo) jsonModel, jSONObject);
    }

    private static void parseJson(com.kwad.sdk.core.response.model.AdStyleInfo.FeedAdInfo feedAdInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        feedAdInfo.templateConfig = jSONObject.optString(StringDecoder.decode(""));
        // Turns the "null" text that optString gives for a JSON null into an empty template.
        if (JSONObject.NULL.toString().equals(feedAdInfo.templateConfig)) {
            feedAdInfo.templateConfig = "";
        }
        // optDouble yields NaN, not 0, when the key is missing or its value is not numeric.
        feedAdInfo.heightRatio = jSONObject.optDouble(StringDecoder.decode(""));
    }

    private static JSONObject toJson(com.kwad.sdk.core.response.model.AdStyleInfo.FeedAdInfo feedAdInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (feedAdInfo.templateConfig != null && !feedAdInfo.templateConfig.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(""), feedAdInfo.templateConfig);
        }
        // NaN compares unequal to 0.0, so a ratio parsed from a missing key is still passed to
        // putValue; only an exact 0.0 is dropped, so 0.0 is skipped while 1.5 is written.
        if (feedAdInfo.heightRatio != 0.0d) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(""), feedAdInfo.heightRatio);
        }
        return jSONObject;
    }
}
