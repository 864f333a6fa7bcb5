/*
 * Copies an int value and a boolean flag of WebViewInfo between the model and a JSONObject.
 * parseJson and toJson cast the model and pass it to readFromJson and writeToJson. A missing key
 * reads as 0 or false, and writing skips those same values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.bridge.model.WebViewInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

/**
 * Reads and writes the fields of {@link WebViewInfo} from and to JSON.
 */
public final class WebViewInfoJsonParser2 implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFromJson((WebViewInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeToJson((WebViewInfo) jsonModel, jsonObject);
    }

    private static void readFromJson(WebViewInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt and optBoolean fall back to 0 and false, overwriting whatever the model held
        // before.
        info.value = json.optInt(StringDecoder.decode(""));
        info.enabled = json.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject writeToJson(WebViewInfo info, JSONObject json) {
        JSONObject result;
        if (json == null) {
            result = new JSONObject();
        } else {
            result = json;
        }
        if (info.value != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), info.value);
        }
        // The flag is written only when true, since a missing key already reads back as false.
        if (info.enabled) {
            JsonUtils.putValue(result, StringDecoder.decode(""), info.enabled);
        }
        return result;
    }
}
