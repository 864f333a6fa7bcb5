/*
 * Maps a WebCardVideoPositionHandler.VideoPosition to and from JSON: four double ratio fields and
 * five int fields covering margins, size and corner radius. The JsonConverter methods cast the
 * model and delegate to the static helpers. toJson writes only non-zero fields, while parseJson
 * reads every key and lets absent ones fall back to the optDouble/optInt defaults. Every key is a
 * string returned by StringDecoder.decode at call time.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class VideoPositionParser implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((WebCardVideoPositionHandler.VideoPosition) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJsonObject(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((WebCardVideoPositionHandler.VideoPosition) jsonModel, jSONObject);
    }

    private static void parseJson(WebCardVideoPositionHandler.VideoPosition videoPosition, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optDouble yields NaN, not 0, for a missing or non-numeric key, so any absent ratio is
        // stored as NaN.
        videoPosition.leftMarginRation = jSONObject.optDouble(StringDecoder.decode(""));
        videoPosition.topMarginRation = jSONObject.optDouble(StringDecoder.decode(""));
        videoPosition.widthRation = jSONObject.optDouble(StringDecoder.decode(""));
        videoPosition.heightWidthRation = jSONObject.optDouble(StringDecoder.decode(""));
        // optInt yields 0 for a missing key or a value it cannot coerce. A fractional number is
        // truncated, so 12.7 becomes 12.
        videoPosition.leftMargin = jSONObject.optInt(StringDecoder.decode(""));
        videoPosition.topMargin = jSONObject.optInt(StringDecoder.decode(""));
        videoPosition.width = jSONObject.optInt(StringDecoder.decode(""));
        videoPosition.height = jSONObject.optInt(StringDecoder.decode(""));
        videoPosition.borderRadius = jSONObject.optInt(StringDecoder.decode(""));
    }

    /**
     * Fills the given object, or a new one when null is passed, and returns it. Entries already
     * present under other keys stay in place.
     */
    private static JSONObject toJson(WebCardVideoPositionHandler.VideoPosition videoPosition, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only ratios that differ from 0.0 are written. Because parseJson reads a missing ratio as
        // NaN, a stored 0.0 comes back as NaN after a round trip, not as 0.0.
        if (videoPosition.leftMarginRation != 0.0d) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), videoPosition.leftMarginRation);
        }
        if (videoPosition.topMarginRation != 0.0d) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), videoPosition.topMarginRation);
        }
        if (videoPosition.widthRation != 0.0d) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), videoPosition.widthRation);
        }
        if (videoPosition.heightWidthRation != 0.0d) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), videoPosition.heightWidthRation);
        }
        // The int fields follow a zero-means-absent rule: a value of 0 leaves no key and parses
        // back as 0, while for example a width of 320 is written and read back as 320.
        if (videoPosition.leftMargin != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), videoPosition.leftMargin);
        }
        if (videoPosition.topMargin != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), videoPosition.topMargin);
        }
        int i = videoPosition.width;
        if (i != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), i);
        }
        int i2 = videoPosition.height;
        if (i2 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), i2);
        }
        if (videoPosition.borderRadius != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), videoPosition.borderRadius);
        }
        return jSONObject;
    }
}
