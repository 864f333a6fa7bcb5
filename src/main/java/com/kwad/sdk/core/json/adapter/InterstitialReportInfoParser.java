/*
 * Flattens an interstitial report record of status codes, render and download timings, sizes,
 * identifiers, a video URL and A/B parameters into a JSONObject and back. Parsing reads every
 * field with org.json's opt getters, so absent keys become 0 or an empty string rather than
 * errors. Writing skips each field that holds that same default. The public JsonConverter methods
 * cast to InterstitialReportInfo and forward to the private overloads, which do all the work.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.interstitial.report.InterstitialReportInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class InterstitialReportInfoParser implements JsonConverter {

    /**
     * Parsing with a null object returns before touching anything, so existing field values
     * survive. With a non-null object every field is assigned, and absent ones become 0 or "".
     */
    private static void parseFromJson(InterstitialReportInfo interstitialReportInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        interstitialReportInfo.status = jSONObject.optInt(StringDecoder.decode(""));
        interstitialReportInfo.type = jSONObject.optInt(StringDecoder.decode(""));
        // Long fields use optLong and int fields optInt. Reading a long field with optInt would
        // cut off values above the int range, so the getter must match the field's type.
        interstitialReportInfo.loadDataTime = jSONObject.optLong(StringDecoder.decode(""));
        interstitialReportInfo.renderDuration = jSONObject.optLong(StringDecoder.decode(""));
        interstitialReportInfo.renderType = jSONObject.optInt(StringDecoder.decode(""));
        interstitialReportInfo.expectedRenderType = jSONObject.optInt(StringDecoder.decode(""));
        interstitialReportInfo.materialType = jSONObject.optInt(StringDecoder.decode(""));
        interstitialReportInfo.downloadDuration = jSONObject.optLong(StringDecoder.decode(""));
        interstitialReportInfo.downloadType = jSONObject.optInt(StringDecoder.decode(""));
        interstitialReportInfo.downloadSize = jSONObject.optLong(StringDecoder.decode(""));
        interstitialReportInfo.creativeId = jSONObject.optLong(StringDecoder.decode(""));
        // optString returns the text "null" for a JSON null value, so that literal is mapped to ""
        // and toJson then leaves the key out. A genuine string "null" is cleared the same way.
        interstitialReportInfo.videoUrl = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(interstitialReportInfo.videoUrl)) {
            interstitialReportInfo.videoUrl = "";
        }
        interstitialReportInfo.videoDuration = jSONObject.optLong(StringDecoder.decode(""));
        interstitialReportInfo.playStartedDuration = jSONObject.optLong(StringDecoder.decode(""));
        // A null abParams value gets the same null-to-empty mapping as the video URL.
        interstitialReportInfo.abParams = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(interstitialReportInfo.abParams)) {
            interstitialReportInfo.abParams = "";
        }
        interstitialReportInfo.actionType = jSONObject.optLong(StringDecoder.decode(""));
        interstitialReportInfo.callbackType = jSONObject.optLong(StringDecoder.decode(""));
        interstitialReportInfo.clickSceneType = jSONObject.optLong(StringDecoder.decode(""));
        interstitialReportInfo.itemClickType = jSONObject.optLong(StringDecoder.decode(""));
    }

    private static JSONObject toJson(InterstitialReportInfo interstitialReportInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Each numeric field is written only when non-zero, and parsing defaults missing keys to
        // 0. A record with status 0 and creativeId 12 therefore writes only the creativeId key and
        // parses back with status 0 again.
        if (interstitialReportInfo.status != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), interstitialReportInfo.status);
        }
        if (interstitialReportInfo.type != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), interstitialReportInfo.type);
        }
        if (interstitialReportInfo.loadDataTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), interstitialReportInfo.loadDataTime);
        }
        if (interstitialReportInfo.renderDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), interstitialReportInfo.renderDuration);
        }
        if (interstitialReportInfo.renderType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), interstitialReportInfo.renderType);
        }
        if (interstitialReportInfo.expectedRenderType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), interstitialReportInfo.expectedRenderType);
        }
        if (interstitialReportInfo.materialType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), interstitialReportInfo.materialType);
        }
        if (interstitialReportInfo.downloadDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), interstitialReportInfo.downloadDuration);
        }
        if (interstitialReportInfo.downloadType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), interstitialReportInfo.downloadType);
        }
        if (interstitialReportInfo.downloadSize != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), interstitialReportInfo.downloadSize);
        }
        if (interstitialReportInfo.creativeId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), interstitialReportInfo.creativeId);
        }
        // Strings are written only when non-null and non-empty, so a null field and an empty field
        // both produce no key and parse back as "".
        if (interstitialReportInfo.videoUrl != null && !interstitialReportInfo.videoUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), interstitialReportInfo.videoUrl);
        }
        if (interstitialReportInfo.videoDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), interstitialReportInfo.videoDuration);
        }
        if (interstitialReportInfo.playStartedDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), interstitialReportInfo.playStartedDuration);
        }
        if (interstitialReportInfo.abParams != null && !interstitialReportInfo.abParams.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), interstitialReportInfo.abParams);
        }
        if (interstitialReportInfo.actionType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), interstitialReportInfo.actionType);
        }
        if (interstitialReportInfo.callbackType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), interstitialReportInfo.callbackType);
        }
        if (interstitialReportInfo.clickSceneType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), interstitialReportInfo.clickSceneType);
        }
        if (interstitialReportInfo.itemClickType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), interstitialReportInfo.itemClickType);
        }
        // When the caller passed in an object, that same object is returned with the keys added to
        // it in place.
        return jSONObject;
    }

    /**
     * A JsonModel of any other type makes this cast throw ClassCastException.
     */
    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFromJson((InterstitialReportInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((InterstitialReportInfo) jsonModel, jSONObject);
    }
}
