/*
 * Copies a LocalSplashInfo's last show time and show count between the model and a JSONObject.
 * parseJson reads both keys with opt getters, and toJson writes only nonzero values, so a count of
 * 0 is left out and reads back as 0.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.splashscreen.local.LocalSplashInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class LocalSplashInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseLocalSplashInfo((LocalSplashInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return localSplashInfoToJson((LocalSplashInfo) jsonModel, json);
    }

    private static void parseLocalSplashInfo(LocalSplashInfo localSplashInfo, JSONObject json) {
        // A null object leaves both fields as they were, and nothing is reset.
        if (json == null) {
            return;
        }
        localSplashInfo.lastShowTime = json.optLong(StringDecoder.decode(""));
        localSplashInfo.showCount = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject localSplashInfoToJson(LocalSplashInfo localSplashInfo, JSONObject json) {
        if (json == null) {
            // When the caller passes an object, the keys are added into it and that same instance
            // is returned; otherwise a fresh object is built.
            json = new JSONObject();
        }
        long lastShowTime = localSplashInfo.lastShowTime;
        // A time of 0 writes no key, which matches the 0 that optLong gives for a missing key.
        if (lastShowTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), lastShowTime);
        }
        int showCount = localSplashInfo.showCount;
        if (showCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), showCount);
        }
        return json;
    }
}
