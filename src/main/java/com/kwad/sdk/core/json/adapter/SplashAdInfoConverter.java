package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.StatusInfo.SplashAdInfo;
import com.kwad.sdk.core.request.model.StatusInfo.SplashStyleControl;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class SplashAdInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseSplashAdInfo((SplashAdInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return splashAdInfoToJson((SplashAdInfo) jsonModel, json);
    }

    private static void parseSplashAdInfo(SplashAdInfo splashAdInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing or non-numeric count becomes 0.
        splashAdInfo.dailyShowCount = json.optInt(StringDecoder.decode(""));
        // On each parse of a non-null object, the style control is replaced with a fresh instance,
        // so nothing from a previous parse is kept. If the key is absent, its parseJson receives
        // null.
        SplashStyleControl splashStyleControl = new SplashStyleControl();
        splashAdInfo.splashStyleControl = splashStyleControl;
        splashStyleControl.parseJson(json.optJSONObject(StringDecoder.decode("")));
    }

    private static JSONObject splashAdInfoToJson(SplashAdInfo splashAdInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int dailyShowCount = splashAdInfo.dailyShowCount;
        // A count of 0 is left out, matching the 0 fallback used when reading.
        if (dailyShowCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), dailyShowCount);
        }
        JsonUtils.putModel(json, StringDecoder.decode(""), splashAdInfo.splashStyleControl);
        return json;
    }
}
