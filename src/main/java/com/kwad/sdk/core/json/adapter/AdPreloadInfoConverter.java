/*
 * Converts AdInfo.AdPreloadInfo. The preload id and type are read with plain org.json defaults and
 * written only when they are non-default. The tips and validity period are read with decoded
 * defaults and written unconditionally.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class AdPreloadInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject src) {
        AdPreloadInfoConverter.readFromJson((AdInfo.AdPreloadInfo) model, src);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject src) {
        return AdPreloadInfoConverter.writeToJson((AdInfo.AdPreloadInfo) model, src);
    }

    private static void readFromJson(AdInfo.AdPreloadInfo ins, JSONObject src) {
        if (src == null) {
            return;
        }

        ins.preloadId =
                src.optString(StringDecoder.decode(""));
        // Only the id is mapped from "null" to empty; the tips field gets no such check.
        if (JSONObject.NULL.toString().equals(ins.preloadId)) {
            ins.preloadId = "";
        }
        ins.preloadType =
                src.optInt(StringDecoder.decode(""));
        ins.preloadTips =
                src.optString(StringDecoder.decode(""), new String(StringDecoder.decode("")));
        ins.validityPeriod =
                src.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
    }

    private static JSONObject writeToJson(AdInfo.AdPreloadInfo ins, JSONObject src) {
        if (src == null) {
            src = new JSONObject();
        }

        if (ins.preloadId != null && !ins.preloadId.equals("")) {
            JsonUtils.putValue(src, StringDecoder.decode(""), ins.preloadId);
        }
        if (ins.preloadType != 0) {
            JsonUtils.putValue(src, StringDecoder.decode(""), ins.preloadType);
        }
        // The tips are written even when null or empty, and the validity period even when it is
        // zero.
        JsonUtils.putValue(src, StringDecoder.decode(""), ins.preloadTips);
        JsonUtils.putValue(src, StringDecoder.decode(""), ins.validityPeriod);
        return src;
  }
}
