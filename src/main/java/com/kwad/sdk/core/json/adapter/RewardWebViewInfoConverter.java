/*
 * Serializes a RewardWebViewInfo record (event, status, url, source, scene id, page type, duration
 * and time type) to and from a JSONObject. The interface methods cast and delegate. The reader
 * takes org.json defaults for missing keys, and the writer omits every field still at those
 * defaults. Each key comes from StringDecoder.decode, called separately in the reader and the
 * writer. A field round-trips only while both sides decode the same text for it.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.monitor.RewardWebViewInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class RewardWebViewInfoConverter implements JsonConverter {

    @Override
    public final void fillFromJson(JsonModel obj, JSONObject json) {
        // The cast throws ClassCastException for any other JsonModel type.
        fillFromJson((RewardWebViewInfo) obj, json);
    }

    @Override
    public final JSONObject writeJson(JsonModel obj, JSONObject json) {
        return writeJson((RewardWebViewInfo) obj, json);
    }

    private static void fillFromJson(RewardWebViewInfo rewardWebViewInfo, JSONObject json) {
        // A null source leaves the record untouched rather than clearing it.
        if (json == null) {
            return;
        }
        rewardWebViewInfo.event = json.optString(StringDecoder.decode(""));
        // optString renders a JSON null as "null"; this turns it back into "", which writeJson
        // then omits.
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.event)) {
            rewardWebViewInfo.event = "";
        }
        // status and timeType come from optInt, so a missing or non-numeric value reads as 0.
        rewardWebViewInfo.status = json.optInt(StringDecoder.decode(""));
        rewardWebViewInfo.url = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.url)) {
            rewardWebViewInfo.url = "";
        }
        rewardWebViewInfo.source = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.source)) {
            rewardWebViewInfo.source = "";
        }
        rewardWebViewInfo.sceneId = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.sceneId)) {
            rewardWebViewInfo.sceneId = "";
        }
        rewardWebViewInfo.pageType = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.pageType)) {
            rewardWebViewInfo.pageType = "";
        }
        // optLong reads a missing value as 0L and coerces numbers. For example, 1500.9 becomes
        // 1500.
        rewardWebViewInfo.durationMs = json.optLong(StringDecoder.decode(""));
        rewardWebViewInfo.timeType = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeJson(RewardWebViewInfo rewardWebViewInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (rewardWebViewInfo.event != null && !rewardWebViewInfo.event.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), rewardWebViewInfo.event);
        }
        // Zero status is left out, matching the 0 that fillFromJson assigns when the key is
        // absent.
        if (rewardWebViewInfo.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), rewardWebViewInfo.status);
        }
        if (rewardWebViewInfo.url != null && !rewardWebViewInfo.url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), rewardWebViewInfo.url);
        }
        if (rewardWebViewInfo.source != null && !rewardWebViewInfo.source.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), rewardWebViewInfo.source);
        }
        if (rewardWebViewInfo.sceneId != null && !rewardWebViewInfo.sceneId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), rewardWebViewInfo.sceneId);
        }
        if (rewardWebViewInfo.pageType != null && !rewardWebViewInfo.pageType.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), rewardWebViewInfo.pageType);
        }
        // A zero duration writes no key; reading that output gives durationMs = 0 again.
        if (rewardWebViewInfo.durationMs != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), rewardWebViewInfo.durationMs);
        }
        if (rewardWebViewInfo.timeType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), rewardWebViewInfo.timeType);
        }
        // Returns the caller's object when one was supplied, with the new keys added alongside any
        // existing ones.
        return json;
    }
}
