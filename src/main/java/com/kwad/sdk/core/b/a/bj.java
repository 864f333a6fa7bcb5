/*
 * Fills a PhotoInfo.BaseInfo from a JSONObject and serializes it back, with the JsonConverter
 * methods casting the model and delegating to two static helpers. Reading sets each field from its
 * key, using 0, false or "" when a key is missing, and turns JSON null strings into "". Writing
 * mostly drops zero, false, null and empty values, so that they read back as those same defaults.
 * The two watermark fields are the exception: they carry their own fallback on read and are always
 * written.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class bj implements JsonConverter {
    @Override
    public final void a(JsonModel jsonModel, JSONObject json) {
        // A model of any other type makes this cast throw ClassCastException.
        a((PhotoInfo.BaseInfo) jsonModel, json);
    }

    @Override
    public final JSONObject b(JsonModel jsonModel, JSONObject json) {
        return b((PhotoInfo.BaseInfo) jsonModel, json);
    }

    private static void a(PhotoInfo.BaseInfo baseInfo, JSONObject json) {
        // With no source object, the model keeps whatever values it already holds.
        if (json == null) {
            return;
        }
        baseInfo.photoId = json.optLong(StringDecoder.decode(""));
        baseInfo.sdkExtraData = json.optString(StringDecoder.decode(""));
        // optString yields the text "null" for a JSON null, so each string field is reset to ""
        // and later checks need not handle that text.
        if (JSONObject.NULL.toString().equals(baseInfo.sdkExtraData)) {
            baseInfo.sdkExtraData = "";
        }
        baseInfo.title = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(baseInfo.title)) {
            baseInfo.title = "";
        }
        baseInfo.photoDescribeSize = json.optInt(StringDecoder.decode(""));
        baseInfo.photoTitleSize = json.optInt(StringDecoder.decode(""));
        baseInfo.shareUrl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(baseInfo.shareUrl)) {
            baseInfo.shareUrl = "";
        }
        // These two fields take their fallback from a decoded string parsed by Integer and Long
        // instead of the built-in 0; a string that does not parse would throw
        // NumberFormatException here.
        baseInfo.waterMarkPosition = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        baseInfo.waterMarkShowDuration = json.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")).longValue());
        baseInfo.recoExt = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(baseInfo.recoExt)) {
            baseInfo.recoExt = "";
        }
        baseInfo.likeCount = json.optLong(StringDecoder.decode(""));
        baseInfo.commentCount = json.optLong(StringDecoder.decode(""));
        baseInfo.viewCount = json.optLong(StringDecoder.decode(""));
        baseInfo.createTime = json.optLong(StringDecoder.decode(""));
        baseInfo.videoDesc = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(baseInfo.videoDesc)) {
            baseInfo.videoDesc = "";
        }
        baseInfo.playTimes = json.optLong(StringDecoder.decode(""));
        baseInfo.videoUrlCacheTime = json.optLong(StringDecoder.decode(""));
        baseInfo.contentSourceType = json.optInt(StringDecoder.decode(""));
        // optBoolean also accepts the strings "true" and "false" in any letter case, and gives
        // false for anything else.
        baseInfo.toolbarDisable = json.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject b(PhotoInfo.BaseInfo baseInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero numbers, false, and null or empty strings are left out, since the reader restores
        // exactly those values for a missing key.
        if (baseInfo.photoId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), baseInfo.photoId);
        }
        String sdkExtraData = baseInfo.sdkExtraData;
        if (sdkExtraData != null && !sdkExtraData.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), baseInfo.sdkExtraData);
        }
        String title = baseInfo.title;
        if (title != null && !title.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), baseInfo.title);
        }
        if (baseInfo.photoDescribeSize != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), baseInfo.photoDescribeSize);
        }
        if (baseInfo.photoTitleSize != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), baseInfo.photoTitleSize);
        }
        String shareUrl = baseInfo.shareUrl;
        if (shareUrl != null && !shareUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), baseInfo.shareUrl);
        }
        // Written even when 0: the reader substitutes its own fallback for a missing key, so
        // writing every value keeps an explicit 0 from being replaced by that fallback on the next
        // read.
        JsonUtils.putValue(json, StringDecoder.decode(""), baseInfo.waterMarkPosition);
        JsonUtils.putValue(json, StringDecoder.decode(""), baseInfo.waterMarkShowDuration);
        String recoExt = baseInfo.recoExt;
        if (recoExt != null && !recoExt.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), baseInfo.recoExt);
        }
        if (baseInfo.likeCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), baseInfo.likeCount);
        }
        if (baseInfo.commentCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), baseInfo.commentCount);
        }
        if (baseInfo.viewCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), baseInfo.viewCount);
        }
        if (baseInfo.createTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), baseInfo.createTime);
        }
        String videoDesc = baseInfo.videoDesc;
        if (videoDesc != null && !videoDesc.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), baseInfo.videoDesc);
        }
        if (baseInfo.playTimes != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), baseInfo.playTimes);
        }
        if (baseInfo.videoUrlCacheTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), baseInfo.videoUrlCacheTime);
        }
        if (baseInfo.contentSourceType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), baseInfo.contentSourceType);
        }
        // Only true is written, because optBoolean gives false for an absent key.
        if (baseInfo.toolbarDisable) {
            JsonUtils.putValue(json, StringDecoder.decode(""), baseInfo.toolbarDisable);
        }
        return json;
    }
}
