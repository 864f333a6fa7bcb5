/*
 * Maps an AdInfo.AdBaseInfo to and from org.json objects: parseJson casts the generic JsonModel
 * and fills the model's fields from a JSONObject, and toJson writes the same fields back, each
 * through a private static helper. Both helpers walk the fields in the same order, each under a
 * key produced by StringDecoder.decode, so a key change has to be made in both places to keep the
 * round trip intact. Parsing relies on org.json defaults (0, false, empty string) for missing
 * keys, and writing skips values equal to those defaults, so an absent key and a default value
 * read back the same. Nested models are handed to their own parseJson and to JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.ABParams;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no fields; all work happens in static helpers, so one instance can serve any number of
 * models and threads without shared state of its own.
 */
public final class AdBaseInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException if any other JsonModel is passed; a null json returns
        // early and leaves the model as it was.
        parseAdBaseInfo((AdInfo.AdBaseInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        // Returns the object it was given with fields added, or a new JSONObject when json is
        // null.
        return toAdBaseInfoJson((AdInfo.AdBaseInfo) model, json);
    }

    /**
     * Every field below is assigned without a condition, so values already on adBaseInfo are
     * replaced, by defaults when their keys are missing; only a null json keeps them.
     */
    private static void parseAdBaseInfo(AdInfo.AdBaseInfo adBaseInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optLong and optInt return 0 for a missing or non-numeric key, which toAdBaseInfoJson
        // treats as not set.
        adBaseInfo.creativeId = json.optLong(StringDecoder.decode(""));
        adBaseInfo.adSourceType = json.optInt(StringDecoder.decode(""));
        adBaseInfo.liveStreamId = json.optString(StringDecoder.decode(""));
        // optString turns a JSON null into the text "null": for an input where this key holds null
        // the field would read "null", so it is reset to "" here. A real string "null" is cleared
        // the same way, and the same check follows every string field below.
        if (JSONObject.NULL.toString().equals(adBaseInfo.liveStreamId)) {
            adBaseInfo.liveStreamId = "";
        }
        adBaseInfo.universeLiveType = json.optInt(StringDecoder.decode(""));
        adBaseInfo.viewCount = json.optLong(StringDecoder.decode(""));
        adBaseInfo.sdkExtraData = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.sdkExtraData)) {
            adBaseInfo.sdkExtraData = "";
        }
        adBaseInfo.adDescription = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.adDescription)) {
            adBaseInfo.adDescription = "";
        }
        adBaseInfo.installAppLabel = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.installAppLabel)) {
            adBaseInfo.installAppLabel = "";
        }
        adBaseInfo.openAppLabel = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.openAppLabel)) {
            adBaseInfo.openAppLabel = "";
        }
        adBaseInfo.adMarkIcon = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.adMarkIcon)) {
            adBaseInfo.adMarkIcon = "";
        }
        adBaseInfo.adGrayMarkIcon = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.adGrayMarkIcon)) {
            adBaseInfo.adGrayMarkIcon = "";
        }
        adBaseInfo.adSourceDescription = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.adSourceDescription)) {
            adBaseInfo.adSourceDescription = "";
        }
        adBaseInfo.adOperationType = json.optInt(StringDecoder.decode(""));
        adBaseInfo.adActionDescription = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.adActionDescription)) {
            adBaseInfo.adActionDescription = "";
        }
        adBaseInfo.adActionBarColor = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.adActionBarColor)) {
            adBaseInfo.adActionBarColor = "";
        }
        adBaseInfo.adShowDuration = json.optInt(StringDecoder.decode(""));
        adBaseInfo.appName = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appName)) {
            adBaseInfo.appName = "";
        }
        adBaseInfo.appIconUrl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appIconUrl)) {
            adBaseInfo.appIconUrl = "";
        }
        adBaseInfo.appPackageName = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appPackageName)) {
            adBaseInfo.appPackageName = "";
        }
        adBaseInfo.appScore = json.optInt(StringDecoder.decode(""));
        adBaseInfo.appDownloadCountDesc = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appDownloadCountDesc)) {
            adBaseInfo.appDownloadCountDesc = "";
        }
        adBaseInfo.appCategory = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appCategory)) {
            adBaseInfo.appCategory = "";
        }
        adBaseInfo.appVersion = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appVersion)) {
            adBaseInfo.appVersion = "";
        }
        adBaseInfo.corporationName = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.corporationName)) {
            adBaseInfo.corporationName = "";
        }
        adBaseInfo.packageSize = json.optLong(StringDecoder.decode(""));
        // A new list is made on every parse, so appImageUrl is never null afterwards and is empty
        // when the array is missing or the value is not an array.
        adBaseInfo.appImageUrl = new ArrayList<String>();
        JSONArray appImageUrlArray = json.optJSONArray(StringDecoder.decode(""));
        if (appImageUrlArray != null) {
            for (int i = 0; i < appImageUrlArray.length(); i++) {
                // Each element is cast to String, so a non-string element makes the cast throw
                // ClassCastException and stops the parse at that point, leaving the later fields
                // unassigned.
                adBaseInfo.appImageUrl.add((String) appImageUrlArray.opt(i));
            }
        }
        // The nested size model is created before parsing, so the field is non-null even when
        // optJSONObject returns null for a missing or non-object value.
        adBaseInfo.appImageSize = new AdInfo.MaterialSize();
        adBaseInfo.appImageSize.parseJson(json.optJSONObject(StringDecoder.decode("")));
        adBaseInfo.appDescription = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.appDescription)) {
            adBaseInfo.appDescription = "";
        }
        adBaseInfo.enableSkipAd = json.optInt(StringDecoder.decode(""));
        // Unlike the other numeric fields, the four cache settings fall back to values parsed from
        // decoded text rather than to 0; Integer.valueOf and Long.valueOf run on every parse,
        // outside any catch, and throw NumberFormatException if that text is not a number.
        adBaseInfo.adCacheSwitch = json.optInt(StringDecoder.decode(""), Integer.valueOf(StringDecoder.decode("")));
        adBaseInfo.adCacheSecond = json.optLong(StringDecoder.decode(""), Long.valueOf(StringDecoder.decode("")));
        adBaseInfo.adCacheStrategy = json.optInt(StringDecoder.decode(""), Integer.valueOf(StringDecoder.decode("")));
        adBaseInfo.adCacheSize = json.optInt(StringDecoder.decode(""), Integer.valueOf(StringDecoder.decode("")));
        adBaseInfo.skipSecond = json.optInt(StringDecoder.decode(""));
        adBaseInfo.ecpm = json.optInt(StringDecoder.decode(""));
        adBaseInfo.videoPlayedNS = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.videoPlayedNS)) {
            adBaseInfo.videoPlayedNS = "";
        }
        adBaseInfo.videoPlayedNSConfig = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.videoPlayedNSConfig)) {
            adBaseInfo.videoPlayedNSConfig = "";
        }
        adBaseInfo.productName = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.productName)) {
            adBaseInfo.productName = "";
        }
        // The AB params arrive as JSON text inside a string field and are parsed a second time
        // here; a nested object value also works, since optString returns its JSON text. A missing
        // key yields "", new JSONObject("") throws, and mABParams stays a fresh default instance.
        adBaseInfo.mABParams = new ABParams();
        try {
            JSONObject abParams = new JSONObject(json.optString(StringDecoder.decode("")));
            adBaseInfo.mABParams.parseJson(abParams);
        } catch (Exception e) {
            // malformed AB params are ignored
        }
        adBaseInfo.showUrl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.showUrl)) {
            adBaseInfo.showUrl = "";
        }
        adBaseInfo.clickUrl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.clickUrl)) {
            adBaseInfo.clickUrl = "";
        }
        adBaseInfo.convUrl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBaseInfo.convUrl)) {
            adBaseInfo.convUrl = "";
        }
        adBaseInfo.adAttributeType = json.optInt(StringDecoder.decode(""));
        // As with appImageSize, a new H5Config is made first so apiExpParam is never null after
        // parsing.
        adBaseInfo.apiExpParam = new AdInfo.H5Config();
        adBaseInfo.apiExpParam.parseJson(json.optJSONObject(StringDecoder.decode("")));
        adBaseInfo.taskType = json.optInt(StringDecoder.decode(""));
        adBaseInfo.campaignType = json.optInt(StringDecoder.decode(""));
        adBaseInfo.itemType = json.optInt(StringDecoder.decode(""));
        adBaseInfo.industryFirstLevelId = json.optInt(StringDecoder.decode(""));
        // optBoolean gives false for a missing key, and the writer emits these flags only when
        // true, so the two sides agree.
        adBaseInfo.extraClickReward = json.optBoolean(StringDecoder.decode(""));
        adBaseInfo.enableClientProofreadTime = json.optBoolean(StringDecoder.decode(""));
    }

    /**
     * Reads nothing back from json; fields are only added, so keys already present for fields
     * skipped below keep their old values.
     */
    private static JSONObject toAdBaseInfoJson(AdInfo.AdBaseInfo adBaseInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // Zero numbers and null or empty strings are left out; parseAdBaseInfo reads an absent key
        // back as 0 or "", so for example a creativeId of 0 writes nothing and still parses back
        // as 0.
        if (adBaseInfo.creativeId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.creativeId);
        }
        if (adBaseInfo.adSourceType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.adSourceType);
        }
        if (adBaseInfo.liveStreamId != null && !adBaseInfo.liveStreamId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.liveStreamId);
        }
        if (adBaseInfo.universeLiveType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.universeLiveType);
        }
        if (adBaseInfo.viewCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.viewCount);
        }
        if (adBaseInfo.sdkExtraData != null && !adBaseInfo.sdkExtraData.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.sdkExtraData);
        }
        if (adBaseInfo.adDescription != null && !adBaseInfo.adDescription.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.adDescription);
        }
        if (adBaseInfo.installAppLabel != null && !adBaseInfo.installAppLabel.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.installAppLabel);
        }
        if (adBaseInfo.openAppLabel != null && !adBaseInfo.openAppLabel.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.openAppLabel);
        }
        if (adBaseInfo.adMarkIcon != null && !adBaseInfo.adMarkIcon.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.adMarkIcon);
        }
        if (adBaseInfo.adGrayMarkIcon != null && !adBaseInfo.adGrayMarkIcon.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.adGrayMarkIcon);
        }
        if (adBaseInfo.adSourceDescription != null && !adBaseInfo.adSourceDescription.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.adSourceDescription);
        }
        if (adBaseInfo.adOperationType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.adOperationType);
        }
        if (adBaseInfo.adActionDescription != null && !adBaseInfo.adActionDescription.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.adActionDescription);
        }
        if (adBaseInfo.adActionBarColor != null && !adBaseInfo.adActionBarColor.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.adActionBarColor);
        }
        if (adBaseInfo.adShowDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.adShowDuration);
        }
        if (adBaseInfo.appName != null && !adBaseInfo.appName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.appName);
        }
        if (adBaseInfo.appIconUrl != null && !adBaseInfo.appIconUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.appIconUrl);
        }
        if (adBaseInfo.appPackageName != null && !adBaseInfo.appPackageName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.appPackageName);
        }
        if (adBaseInfo.appScore != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.appScore);
        }
        if (adBaseInfo.appDownloadCountDesc != null && !adBaseInfo.appDownloadCountDesc.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.appDownloadCountDesc);
        }
        if (adBaseInfo.appCategory != null && !adBaseInfo.appCategory.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.appCategory);
        }
        if (adBaseInfo.appVersion != null && !adBaseInfo.appVersion.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.appVersion);
        }
        if (adBaseInfo.corporationName != null && !adBaseInfo.corporationName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.corporationName);
        }
        if (adBaseInfo.packageSize != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.packageSize);
        }
        // The image list and its size model are written without any check, unlike the scalar
        // fields above, so they appear in the output even when empty.
        JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.appImageUrl);
        JsonUtils.putModel(json, StringDecoder.decode(""), adBaseInfo.appImageSize);
        if (adBaseInfo.appDescription != null && !adBaseInfo.appDescription.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.appDescription);
        }
        if (adBaseInfo.enableSkipAd != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.enableSkipAd);
        }
        // The cache settings are always written, 0 included: skipping a 0 would make
        // parseAdBaseInfo substitute its decoded fallback, so an adCacheSecond of 0 would not read
        // back as 0.
        JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.adCacheSwitch);
        JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.adCacheSecond);
        JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.adCacheStrategy);
        JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.adCacheSize);
        if (adBaseInfo.skipSecond != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.skipSecond);
        }
        if (adBaseInfo.ecpm != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.ecpm);
        }
        if (adBaseInfo.videoPlayedNS != null && !adBaseInfo.videoPlayedNS.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.videoPlayedNS);
        }
        if (adBaseInfo.videoPlayedNSConfig != null && !adBaseInfo.videoPlayedNSConfig.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.videoPlayedNSConfig);
        }
        if (adBaseInfo.productName != null && !adBaseInfo.productName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.productName);
        }
        // The AB params are stored as the string form of their JSON, matching parseAdBaseInfo,
        // which expects text and parses it with new JSONObject.
        JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.mABParams.toJson().toString());
        if (adBaseInfo.showUrl != null && !adBaseInfo.showUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.showUrl);
        }
        if (adBaseInfo.clickUrl != null && !adBaseInfo.clickUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.clickUrl);
        }
        if (adBaseInfo.convUrl != null && !adBaseInfo.convUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.convUrl);
        }
        if (adBaseInfo.adAttributeType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.adAttributeType);
        }
        // apiExpParam goes to putModel without a check, like appImageSize.
        JsonUtils.putModel(json, StringDecoder.decode(""), adBaseInfo.apiExpParam);
        if (adBaseInfo.taskType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.taskType);
        }
        if (adBaseInfo.campaignType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.campaignType);
        }
        if (adBaseInfo.itemType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.itemType);
        }
        if (adBaseInfo.industryFirstLevelId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.industryFirstLevelId);
        }
        // Written only when true; false and an absent key both parse back as false.
        if (adBaseInfo.extraClickReward) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.extraClickReward);
        }
        if (adBaseInfo.enableClientProofreadTime) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adBaseInfo.enableClientProofreadTime);
        }
        return json;
    }
}
