package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo.ShakeInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class ShakeInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseShakeInfo((ShakeInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return shakeInfoToJson((ShakeInfo) jsonModel, json);
    }

    private static void parseShakeInfo(ShakeInfo shakeInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // Both text fields map a JSON null, which optString returns as the text "null", to an
        // empty string, so after a non-null object is parsed they are never null.
        shakeInfo.title = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(shakeInfo.title)) {
            shakeInfo.title = "";
        }
        shakeInfo.subtitle = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(shakeInfo.subtitle)) {
            shakeInfo.subtitle = "";
        }
        // Missing keys or non-numeric values give 0 for the int fields, and a missing or
        // non-boolean value gives false for the flag.
        shakeInfo.acceleration = json.optInt(StringDecoder.decode(""));
        shakeInfo.clickDisabled = json.optBoolean(StringDecoder.decode(""));
        shakeInfo.componentIndex = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject shakeInfoToJson(ShakeInfo shakeInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String title = shakeInfo.title;
        // Title and subtitle are omitted when null or empty, and they read back as empty strings.
        if (title != null && !title.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), shakeInfo.title);
        }
        String subtitle = shakeInfo.subtitle;
        if (subtitle != null && !subtitle.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), shakeInfo.subtitle);
        }
        int acceleration = shakeInfo.acceleration;
        if (acceleration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), acceleration);
        }
        boolean clickDisabled = shakeInfo.clickDisabled;
        if (clickDisabled) {
            JsonUtils.putValue(json, StringDecoder.decode(""), clickDisabled);
        }
        int componentIndex = shakeInfo.componentIndex;
        if (componentIndex != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), componentIndex);
        }
        return json;
    }
}
