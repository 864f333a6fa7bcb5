/*
 * Converts an AdStatusInfo to and from JSON. Its fields are a cache flag, two long time fields, an
 * int download type and a long size. The public overrides cast the JsonModel and delegate to
 * private static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

final public class AdStatusInfoJsonParser implements JsonConverter {
    private static void parseJson(AdStatusInfo AdStatusInfo, JSONObject jSONObject) {
        // Returns without touching the model for a null object; otherwise each missing key reads
        // as false or 0.
        if (jSONObject == null) return;

        AdStatusInfo.loadFromCache = jSONObject.optBoolean(StringDecoder.decode(""));
        AdStatusInfo.loadDataTime = jSONObject.optLong(StringDecoder.decode(""));
        AdStatusInfo.downloadFinishTime = jSONObject.optLong(StringDecoder.decode(""));
        AdStatusInfo.downloadType = jSONObject.optInt(StringDecoder.decode(""));
        AdStatusInfo.downloadSize = jSONObject.optLong(StringDecoder.decode(""));
    }

    private static JSONObject toJson(AdStatusInfo AdStatusInfo, JSONObject jSONObject) {
        // When a target object is supplied, the fields are added to it and it is returned.
        if (jSONObject == null) jSONObject = new JSONObject();

        // Every field is omitted when false or 0, the same values a missing key parses to, so
        // reading the output back gives the same model. For example, a loadDataTime of 0 writes no
        // key, and optLong returns 0 for it.
        if (AdStatusInfo.loadFromCache) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), AdStatusInfo.loadFromCache);
        }
        if (AdStatusInfo.loadDataTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), AdStatusInfo.loadDataTime);
        }
        if (AdStatusInfo.downloadFinishTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), AdStatusInfo.downloadFinishTime);
        }
        if (AdStatusInfo.downloadType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), AdStatusInfo.downloadType);
        }
        if (AdStatusInfo.downloadSize != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), AdStatusInfo.downloadSize);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((AdStatusInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdStatusInfo) jsonModel, jSONObject);
    }
}
