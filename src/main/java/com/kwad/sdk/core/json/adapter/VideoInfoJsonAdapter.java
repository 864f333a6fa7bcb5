/*
 * Converts PhotoInfo.VideoInfo to and from a JSONObject: method a delegates to fromJson and method
 * b to toJson, and every key comes from StringDecoder.decode. String and integer fields default to
 * empty text or 0 on input and are skipped on output when they hold those values. The two offset
 * ratios are skipped only when exactly 0.0, while the two size ratios have their own fallback on
 * input and are written without any check.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

/** Reads and writes {@link PhotoInfo.VideoInfo} as JSON; width and height ratios are always written. */
public final class VideoInfoJsonAdapter implements JsonConverter {
    @Override
    public final void a(JsonModel model, JSONObject json) {
        // A model of another type makes the cast throw ClassCastException.
        fromJson((PhotoInfo.VideoInfo) model, json);
    }

    @Override
    public final JSONObject b(JsonModel model, JSONObject json) {
        return toJson((PhotoInfo.VideoInfo) model, json);
    }

    private static void fromJson(PhotoInfo.VideoInfo videoInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        videoInfo.videoUrl = json.optString(StringDecoder.decode(""));
        // optString reports a JSON null as "null". Resetting it to empty text keeps it out of
        // toJson's output, and manifest and firstFrame are handled the same way.
        if (JSONObject.NULL.toString().equals(videoInfo.videoUrl)) {
            videoInfo.videoUrl = "";
        }
        videoInfo.manifest = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(videoInfo.manifest)) {
            videoInfo.manifest = "";
        }
        videoInfo.firstFrame = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(videoInfo.firstFrame)) {
            videoInfo.firstFrame = "";
        }
        videoInfo.duration = json.optLong(StringDecoder.decode(""));
        videoInfo.size = json.optInt(StringDecoder.decode(""));
        videoInfo.width = json.optInt(StringDecoder.decode(""));
        videoInfo.height = json.optInt(StringDecoder.decode(""));
        // With no fallback given, optDouble returns NaN for a missing or non-numeric value, not
        // 0.0, for both offset ratios.
        videoInfo.leftRatio = json.optDouble(StringDecoder.decode(""));
        videoInfo.topRatio = json.optDouble(StringDecoder.decode(""));
        // The fallback is made by parsing decoded text with new Double on every call. It is used
        // whenever the key is missing or its value is not numeric.
        videoInfo.widthRatio = json.optDouble(StringDecoder.decode(""), new Double(StringDecoder.decode("")).doubleValue());
        videoInfo.heightRatio = json.optDouble(StringDecoder.decode(""), new Double(StringDecoder.decode("")).doubleValue());
    }

    private static JSONObject toJson(PhotoInfo.VideoInfo videoInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String videoUrl = videoInfo.videoUrl;
        if (videoUrl != null && !videoUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), videoInfo.videoUrl);
        }
        String manifest = videoInfo.manifest;
        if (manifest != null && !manifest.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), videoInfo.manifest);
        }
        String firstFrame = videoInfo.firstFrame;
        if (firstFrame != null && !firstFrame.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), videoInfo.firstFrame);
        }
        if (videoInfo.duration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), videoInfo.duration);
        }
        if (videoInfo.size != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), videoInfo.size);
        }
        if (videoInfo.width != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), videoInfo.width);
        }
        if (videoInfo.height != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), videoInfo.height);
        }
        // Only an exact 0.0 offset is skipped, so a small value such as 0.001 is still written.
        if (videoInfo.leftRatio != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decode(""), videoInfo.leftRatio);
        }
        if (videoInfo.topRatio != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decode(""), videoInfo.topRatio);
        }
        // No zero check here: if the key were left out, fromJson would fall back to its decoded
        // default instead of the value held, so both ratios are always passed on.
        JsonUtils.putValue(json, StringDecoder.decode(""), videoInfo.widthRatio);
        JsonUtils.putValue(json, StringDecoder.decode(""), videoInfo.heightRatio);
        return json;
    }
}
