/*
 * Converts a VideoPlayerStatus to and from JSON through its two int fields, with every key
 * produced by StringDecoder.decode at call time. The public JsonConverter methods cast the generic
 * JsonModel to VideoPlayerStatus and delegate to the private static helpers, so passing any other
 * model type throws ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.VideoPlayerStatus;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class VideoPlayerStatusParser implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((VideoPlayerStatus) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJsonObject(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((VideoPlayerStatus) jsonModel, jSONObject);
    }

    private static void parseJson(VideoPlayerStatus videoPlayerStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        videoPlayerStatus.mVideoPlayerType = jSONObject.optInt(StringDecoder.decode(""));
        // The fallback for a missing or non-numeric value comes from parsing decoded text with the
        // Integer constructor. Java evaluates it on every call, even when the key is present, and
        // decoded text that is not an integer throws NumberFormatException.
        videoPlayerStatus.mVideoPlayerBehavior = jSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
    }

    private static JSONObject toJson(VideoPlayerStatus videoPlayerStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        int i = videoPlayerStatus.mVideoPlayerType;
        if (i != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), i);
        }
        // Written even when zero, unlike the type field, because an omitted key would parse back
        // as the decoded default rather than as the stored value.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), videoPlayerStatus.mVideoPlayerBehavior);
        return jSONObject;
    }
}
