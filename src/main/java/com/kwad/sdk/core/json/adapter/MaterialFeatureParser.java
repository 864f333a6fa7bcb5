/*
 * Converts the AdInfo.AdMaterialInfo.MaterialFeature model to and from JSON. parseFromJson copies
 * ints, longs and strings from a JSONObject, and toJson writes each field back only when it
 * differs from its default of 0, null or empty string. The JsonConverter overrides at the end cast
 * the generic JsonModel and call these private helpers. The key for each field is looked up
 * through StringDecoder.decode in both directions, so each read and its matching write must stay
 * paired on the same key.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo.AdMaterialInfo.MaterialFeature;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class MaterialFeatureParser implements JsonConverter {
    private static void parseFromJson(MaterialFeature materialFeature, JSONObject jsonObject) {
        // With a null source the method returns before touching any field, so the model keeps
        // whatever it held.
        if (jsonObject == null) {
            return;
        }
        // optInt and optLong fall back to 0 when a key is missing or holds a non-number, and
        // numeric strings such as "12" are coerced to 12.
        materialFeature.featureType = jsonObject.optInt(StringDecoder.decode(""));
        materialFeature.materialUrl = jsonObject.optString(StringDecoder.decode(""));
        // Each string field gets this check: optString turns a JSON null into the text "null",
        // which is reset to an empty string so that toJson treats it as absent.
        if (JSONObject.NULL.toString().equals(materialFeature.materialUrl)) {
            materialFeature.materialUrl = "";
        }
        // photoId is read as a long, so ids beyond the int range are kept intact.
        materialFeature.photoId = jsonObject.optLong(StringDecoder.decode(""));
        materialFeature.coverUrl = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(materialFeature.coverUrl)) {
            materialFeature.coverUrl = "";
        }
        materialFeature.videoDuration = jsonObject.optInt(StringDecoder.decode(""));
        materialFeature.firstFrame = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(materialFeature.firstFrame)) {
            materialFeature.firstFrame = "";
        }
        materialFeature.blurBackgroundUrl = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(materialFeature.blurBackgroundUrl)) {
            materialFeature.blurBackgroundUrl = "";
        }
        materialFeature.webpCoverUrl = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(materialFeature.webpCoverUrl)) {
            materialFeature.webpCoverUrl = "";
        }
        materialFeature.videoWidth = jsonObject.optInt(StringDecoder.decode(""));
        materialFeature.videoHeight = jsonObject.optInt(StringDecoder.decode(""));
        // likeCount and commentCount are longs, while videoWidth and videoHeight above are ints;
        // toJson writes each with the same type it was read as.
        materialFeature.likeCount = jsonObject.optLong(StringDecoder.decode(""));
        materialFeature.commentCount = jsonObject.optLong(StringDecoder.decode(""));
        materialFeature.source = jsonObject.optInt(StringDecoder.decode(""));
        materialFeature.ruleId = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(materialFeature.ruleId)) {
            materialFeature.ruleId = "";
        }
    }

    private static JSONObject toJson(MaterialFeature materialFeature, JSONObject jSONObject) {
        // A null target produces a new JSONObject; a given one is filled in place and returned, so
        // callers can merge these fields into an existing object.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero numbers and null or empty strings are skipped, which mirrors the opt defaults in
        // parseFromJson. For example, a featureType of 0 writes nothing and reads back as 0.
        if (materialFeature.featureType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), materialFeature.featureType);
        }
        if (materialFeature.materialUrl != null && !materialFeature.materialUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), materialFeature.materialUrl);
        }
        if (materialFeature.photoId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), materialFeature.photoId);
        }
        if (materialFeature.coverUrl != null && !materialFeature.coverUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), materialFeature.coverUrl);
        }
        if (materialFeature.videoDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), materialFeature.videoDuration);
        }
        if (materialFeature.firstFrame != null && !materialFeature.firstFrame.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), materialFeature.firstFrame);
        }
        if (materialFeature.blurBackgroundUrl != null && !materialFeature.blurBackgroundUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), materialFeature.blurBackgroundUrl);
        }
        if (materialFeature.webpCoverUrl != null && !materialFeature.webpCoverUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), materialFeature.webpCoverUrl);
        }
        if (materialFeature.videoWidth != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), materialFeature.videoWidth);
        }
        if (materialFeature.videoHeight != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), materialFeature.videoHeight);
        }
        if (materialFeature.likeCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), materialFeature.likeCount);
        }
        if (materialFeature.commentCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), materialFeature.commentCount);
        }
        if (materialFeature.source != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), materialFeature.source);
        }
        if (materialFeature.ruleId != null && !materialFeature.ruleId.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), materialFeature.ruleId);
        }
        return jSONObject;
    }

    @Override
    public final void parseFromJson(JsonModel obj, JSONObject jsonObject) {
        // obj must be a non-null MaterialFeature; the cast throws ClassCastException for any other
        // JsonModel type.
        parseFromJson((MaterialFeature) obj, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel obj, JSONObject jSONObject) {
        return toJson((MaterialFeature) obj, jSONObject);
    }
}
