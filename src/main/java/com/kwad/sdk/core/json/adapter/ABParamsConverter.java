/*
 * Maps ABParams fields to and from a JSONObject under decoded key names. Reading takes four ints
 * and one string with org.json defaults, which are 0 and "" when a key is absent. Writing puts a
 * field only when it differs from those defaults, so a zero or empty value round-trips by being
 * omitted.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.ABParams;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class ABParamsConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject src) {
        // The cast is unchecked; any other JsonModel type throws ClassCastException here.
        ABParamsConverter.readFromJson((ABParams) model, src);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject src) {
        return ABParamsConverter.writeToJson((ABParams) model, src);
    }

    private static void readFromJson(ABParams ins, JSONObject src) {
        // A null source leaves every field as it was rather than resetting it.
        if (src == null) {
            return;
        }

        ins.videoBlackAreaClick =
                src.optInt(StringDecoder.decode(""));
        ins.videoBlackAreaNewStyle =
                src.optInt(StringDecoder.decode(""));
        ins.drawActionBarTimes =
                src.optString(StringDecoder.decode(""));
        // optString turns a JSON null into the text "null". This check maps it back to empty, and
        // so does a literal "null" string.
        if (JSONObject.NULL.toString().equals(ins.drawActionBarTimes)) {
            ins.drawActionBarTimes = "";
        }
        ins.showVideoAtH5 =
                src.optInt(StringDecoder.decode(""));
        ins.playableStyle =
                src.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeToJson(ABParams ins, JSONObject src) {
        if (src == null) {
            // A null target gets a fresh object, which is returned. Otherwise the given object is
            // filled in place and returned.
            src = new JSONObject();
        }

        if (ins.videoBlackAreaClick != 0) {
            JsonUtils.putValue(src, StringDecoder.decode(""), ins.videoBlackAreaClick);
        }
        if (ins.videoBlackAreaNewStyle != 0) {
            JsonUtils.putValue(src, StringDecoder.decode(""), ins.videoBlackAreaNewStyle);
        }
        if (ins.drawActionBarTimes != null && !ins.drawActionBarTimes.equals("")) {
            JsonUtils.putValue(src, StringDecoder.decode(""), ins.drawActionBarTimes);
        }
        if (ins.showVideoAtH5 != 0) {
            JsonUtils.putValue(src, StringDecoder.decode(""), ins.showVideoAtH5);
        }
        if (ins.playableStyle != 0) {
            JsonUtils.putValue(src, StringDecoder.decode(""), ins.playableStyle);
        }
        return src;
  }
}
