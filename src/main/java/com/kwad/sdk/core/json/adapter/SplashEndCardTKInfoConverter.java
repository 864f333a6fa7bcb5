package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo.SplashEndCardTKInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class SplashEndCardTKInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseSplashEndCardTKInfo((SplashEndCardTKInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return splashEndCardTKInfoToJson((SplashEndCardTKInfo) jsonModel, json);
    }

    private static void parseSplashEndCardTKInfo(SplashEndCardTKInfo splashEndCardTKInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each fallback is built by parsing a decoded string with Integer or Boolean, so a missing
        // key takes that value instead of 0 or false. Integer throws NumberFormatException for
        // non-numeric text, and Boolean gives true only for "true" in any case.
        splashEndCardTKInfo.endCardCountDaily = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        splashEndCardTKInfo.endCardShowSecond = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        splashEndCardTKInfo.endCardFullScreenClick = json.optBoolean(StringDecoder.decode(""), new Boolean(StringDecoder.decode("")).booleanValue());
        splashEndCardTKInfo.endCardShowCountDown = json.optBoolean(StringDecoder.decode(""), new Boolean(StringDecoder.decode("")).booleanValue());
    }

    private static JSONObject splashEndCardTKInfoToJson(SplashEndCardTKInfo splashEndCardTKInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // All four values are written even when they are 0 or false. The read fallbacks need not
        // be 0 or false, so skipping those values could change them after a round trip.
        JsonUtils.putValue(json, StringDecoder.decode(""), splashEndCardTKInfo.endCardCountDaily);
        JsonUtils.putValue(json, StringDecoder.decode(""), splashEndCardTKInfo.endCardShowSecond);
        JsonUtils.putValue(json, StringDecoder.decode(""), splashEndCardTKInfo.endCardFullScreenClick);
        JsonUtils.putValue(json, StringDecoder.decode(""), splashEndCardTKInfo.endCardShowCountDown);
        return json;
    }
}
