package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.bridge.model.ShowControlInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class ShowControlInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseShowControlInfo((ShowControlInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return showControlInfoToJson((ShowControlInfo) jsonModel, json);
    }

    private static void parseShowControlInfo(ShowControlInfo showControlInfo, JSONObject json) {
        // With no object to read, the model keeps whatever values it already had.
        if (json == null) {
            return;
        }
        showControlInfo.enableClose = json.optBoolean(StringDecoder.decode(""));
        showControlInfo.enableSkip = json.optBoolean(StringDecoder.decode(""));
        showControlInfo.showTime = json.optInt(StringDecoder.decode(""));
        // delayTime is read and written as a long, while showTime is an int.
        showControlInfo.delayTime = json.optLong(StringDecoder.decode(""));
    }

    private static JSONObject showControlInfoToJson(ShowControlInfo showControlInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        boolean enableClose = showControlInfo.enableClose;
        if (enableClose) {
            JsonUtils.putValue(json, StringDecoder.decode(""), enableClose);
        }
        boolean enableSkip = showControlInfo.enableSkip;
        if (enableSkip) {
            JsonUtils.putValue(json, StringDecoder.decode(""), enableSkip);
        }
        int showTime = showControlInfo.showTime;
        if (showTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), showTime);
        }
        long delayTime = showControlInfo.delayTime;
        // A delay of 0 writes no key. For example, delayTime 1500 is written and read back as
        // 1500, while 0 is simply absent and still reads back as 0.
        if (delayTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), delayTime);
        }
        return json;
    }
}
