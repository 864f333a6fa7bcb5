package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.bridge.model.MessageInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class MessageInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseMessageInfo((MessageInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return messageInfoToJson((MessageInfo) jsonModel, json);
    }

    private static void parseMessageInfo(MessageInfo messageInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        messageInfo.message = json.optString(StringDecoder.decode(""));
        // optString yields the text "null" for a JSON null, so that text is turned into an empty
        // string; a missing key already gives an empty string.
        if (JSONObject.NULL.toString().equals(messageInfo.message)) {
            messageInfo.message = "";
        }
    }

    private static JSONObject messageInfoToJson(MessageInfo messageInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String message = messageInfo.message;
        // Null and empty are both skipped, so either one parses back as an empty string.
        if (message != null && !message.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), messageInfo.message);
        }
        return json;
    }
}
