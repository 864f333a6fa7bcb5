package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.internal.api.SplashExtraDataImpl;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class SplashExtraDataConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // Passing any model other than SplashExtraDataImpl fails here with a ClassCastException.
        parseSplashExtraData((SplashExtraDataImpl) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return splashExtraDataToJson((SplashExtraDataImpl) jsonModel, json);
    }

    private static void parseSplashExtraData(SplashExtraDataImpl splashExtraDataImpl, JSONObject json) {
        if (json == null) {
            return;
        }
        // optBoolean yields false when a key is missing or holds a non-boolean value, so an empty
        // object leaves all three switches off.
        splashExtraDataImpl.disableShake = json.optBoolean(StringDecoder.decode(""));
        splashExtraDataImpl.disableRotate = json.optBoolean(StringDecoder.decode(""));
        splashExtraDataImpl.disableSlide = json.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject splashExtraDataToJson(SplashExtraDataImpl splashExtraDataImpl, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        boolean disableShake = splashExtraDataImpl.disableShake;
        // Only switches that are on are written. If only disableSlide is set, the result has one
        // key, and parsing it turns the other two back to false.
        if (disableShake) {
            JsonUtils.putValue(json, StringDecoder.decode(""), disableShake);
        }
        boolean disableRotate = splashExtraDataImpl.disableRotate;
        if (disableRotate) {
            JsonUtils.putValue(json, StringDecoder.decode(""), disableRotate);
        }
        boolean disableSlide = splashExtraDataImpl.disableSlide;
        if (disableSlide) {
            JsonUtils.putValue(json, StringDecoder.decode(""), disableSlide);
        }
        return json;
    }
}
