/*
 * Converts an AdMatrixInfo.SplashSlideInfo to and from org.json after casting the generic
 * JsonModel: parsing reads two strings, two ints and a nested DownloadTexts model, and writing
 * emits them in the same order under keys from StringDecoder.decode. Empty strings and zeros are
 * skipped on write, since an absent key parses back to those same values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class SplashSlideInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException for any other model type; a null json leaves the
        // model untouched.
        parseSplashSlideInfo((AdMatrixInfo.SplashSlideInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toSplashSlideInfoJson((AdMatrixInfo.SplashSlideInfo) model, json);
    }

    private static void parseSplashSlideInfo(AdMatrixInfo.SplashSlideInfo splashSlideInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        splashSlideInfo.title = json.optString(StringDecoder.decode(""));
        // optString gives "null" for a JSON null, so that text is reset to "".
        if (JSONObject.NULL.toString().equals(splashSlideInfo.title)) {
            splashSlideInfo.title = "";
        }
        splashSlideInfo.subtitle = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(splashSlideInfo.subtitle)) {
            splashSlideInfo.subtitle = "";
        }
        splashSlideInfo.style = json.optInt(StringDecoder.decode(""));
        splashSlideInfo.convertDistance = json.optInt(StringDecoder.decode(""));
        // DownloadTexts is created fresh on every parse, so the field is never null afterwards,
        // even when the nested object is missing.
        splashSlideInfo.downloadTexts = new AdMatrixInfo.DownloadTexts();
        splashSlideInfo.downloadTexts.parseJson(json.optJSONObject(StringDecoder.decode("")));
    }

    /**
     * Adds fields to the given json and returns it, or a new object when json is null.
     */
    private static JSONObject toSplashSlideInfoJson(AdMatrixInfo.SplashSlideInfo splashSlideInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        if (splashSlideInfo.title != null && !splashSlideInfo.title.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashSlideInfo.title);
        }
        if (splashSlideInfo.subtitle != null && !splashSlideInfo.subtitle.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashSlideInfo.subtitle);
        }
        if (splashSlideInfo.style != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashSlideInfo.style);
        }
        if (splashSlideInfo.convertDistance != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashSlideInfo.convertDistance);
        }
        // The nested model is always passed to putModel, unlike the scalar fields above.
        JsonUtils.putModel(json, StringDecoder.decode(""), splashSlideInfo.downloadTexts);
        return json;
    }
}
