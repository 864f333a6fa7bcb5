/*
 * Converts a StatusInfo.SplashStyleControl, three boolean flags, to and from org.json after
 * casting the generic JsonModel. Parsing returns early on a null json and otherwise sets each flag
 * with optBoolean, which gives false for a missing key. Writing adds a key only for a true flag,
 * so false and absent mean the same when read back.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class SplashStyleControlConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseSplashStyleControl((StatusInfo.SplashStyleControl) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toSplashStyleControlJson((StatusInfo.SplashStyleControl) model, json);
    }

    private static void parseSplashStyleControl(StatusInfo.SplashStyleControl splashStyleControl, JSONObject json) {
        if (json == null) {
            return;
        }
        splashStyleControl.disableShake = json.optBoolean(StringDecoder.decode(""));
        splashStyleControl.disableRotate = json.optBoolean(StringDecoder.decode(""));
        splashStyleControl.disableSlide = json.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject toSplashStyleControlJson(StatusInfo.SplashStyleControl splashStyleControl, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // A false flag writes nothing, so a json passed in keeps whatever it already held under
        // that key.
        if (splashStyleControl.disableShake) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashStyleControl.disableShake);
        }
        if (splashStyleControl.disableRotate) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashStyleControl.disableRotate);
        }
        if (splashStyleControl.disableSlide) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashStyleControl.disableSlide);
        }
        return json;
    }
}
