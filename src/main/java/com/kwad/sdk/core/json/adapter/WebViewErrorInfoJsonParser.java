/*
 * Copies WebViewStatusHandler.ErrorInfo, a status, an error code and a message, between the model
 * and a JSONObject. parseJson and toJson cast the model and delegate to readFromJson and
 * writeToJson. Reading falls back to 0 and an empty message. Writing skips exactly those defaults,
 * so the two directions agree.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.bridge.handler.WebViewStatusHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

/**
 * Reads and writes the fields of {@link WebViewStatusHandler.ErrorInfo} from and to JSON.
 */
public final class WebViewErrorInfoJsonParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFromJson((WebViewStatusHandler.ErrorInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeToJson((WebViewStatusHandler.ErrorInfo) jsonModel, jsonObject);
    }

    private static void readFromJson(WebViewStatusHandler.ErrorInfo errorInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // Both ints default to 0 through optInt when their keys are missing.
        errorInfo.status = json.optInt(StringDecoder.decode(""));
        errorInfo.errorCode = json.optInt(StringDecoder.decode(""));
        errorInfo.errorMsg = json.optString(StringDecoder.decode(""));
        // A JSON null message comes back from optString as the text "null", and this resets it to
        // an empty string. A message whose actual text is "null" is also emptied.
        if (JSONObject.NULL.toString().equals(errorInfo.errorMsg)) {
            errorInfo.errorMsg = "";
        }
    }

    private static JSONObject writeToJson(WebViewStatusHandler.ErrorInfo errorInfo, JSONObject json) {
        JSONObject result;
        if (json == null) {
            result = new JSONObject();
        } else {
            result = json;
        }
        if (errorInfo.status != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), errorInfo.status);
        }
        if (errorInfo.errorCode != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), errorInfo.errorCode);
        }
        // The message is written only when non-null and non-empty. A reused JSONObject keeps any
        // earlier message when this one is empty.
        if (errorInfo.errorMsg != null && !errorInfo.errorMsg.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(""), errorInfo.errorMsg);
        }
        return result;
    }
}
