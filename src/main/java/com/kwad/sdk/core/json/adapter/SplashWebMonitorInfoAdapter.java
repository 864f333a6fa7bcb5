/*
 * Maps the six fields of a SplashWebMonitorInfo (three strings, two ints and one long duration) to
 * and from a JSONObject. The public JsonConverter overrides cast the model and forward it to
 * static helpers. Parsing overwrites every field. Serializing copies back only the fields that
 * differ from what a missing key would parse to, so a round trip keeps the values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.splashscreen.monitor.SplashWebMonitorInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class SplashWebMonitorInfoAdapter implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((SplashWebMonitorInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((SplashWebMonitorInfo) jsonModel, json);
    }

    private static void parseJson(SplashWebMonitorInfo splashWebMonitorInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // Strings fall back to "", and a JSON null is turned from "null" into "". The int and long
        // fields fall back to 0.
        splashWebMonitorInfo.event = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(splashWebMonitorInfo.event)) {
            splashWebMonitorInfo.event = "";
        }
        // status is read with optInt, so a numeric string such as "200" becomes 200 and anything
        // non-numeric becomes 0.
        splashWebMonitorInfo.status = json.optInt(StringDecoder.decode(""));
        splashWebMonitorInfo.url = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(splashWebMonitorInfo.url)) {
            splashWebMonitorInfo.url = "";
        }
        splashWebMonitorInfo.sceneId = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(splashWebMonitorInfo.sceneId)) {
            splashWebMonitorInfo.sceneId = "";
        }
        // durationMs is read with optLong, so a value beyond the int range, for example
        // 3000000000, is kept whole.
        splashWebMonitorInfo.durationMs = json.optLong(StringDecoder.decode(""));
        splashWebMonitorInfo.timeType = json.optInt(StringDecoder.decode(""));
    }

    /**
     * Empty strings and zero numbers are left out. An instance with only event "a" and status 200
     * set therefore serializes to two entries.
     */
    private static JSONObject toJson(SplashWebMonitorInfo splashWebMonitorInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (splashWebMonitorInfo.event != null && !splashWebMonitorInfo.event.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashWebMonitorInfo.event);
        }
        if (splashWebMonitorInfo.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashWebMonitorInfo.status);
        }
        if (splashWebMonitorInfo.url != null && !splashWebMonitorInfo.url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashWebMonitorInfo.url);
        }
        if (splashWebMonitorInfo.sceneId != null && !splashWebMonitorInfo.sceneId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashWebMonitorInfo.sceneId);
        }
        // A duration of 0 cannot be told apart from an unset one, so it is omitted.
        if (splashWebMonitorInfo.durationMs != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashWebMonitorInfo.durationMs);
        }
        // timeType follows the same zero-is-absent rule as status.
        if (splashWebMonitorInfo.timeType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashWebMonitorInfo.timeType);
        }
        return json;
    }
}
