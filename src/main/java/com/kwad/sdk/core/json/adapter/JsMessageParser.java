/*
 * Reads and writes the single message string of MessageHandler.MessageResult as JSON, using the
 * same cast-and-delegate JsonConverter pattern as the other adapters.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.MessageHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class JsMessageParser implements JsonConverter {
    private static void parseFromJson(MessageHandler.MessageResult getMessageResult, JSONObject jsonObject) {
        // A null source leaves the result's current message untouched rather than clearing it.
        if (jsonObject == null) {
            return;
        }
        getMessageResult.message = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(getMessageResult.message)) {
            getMessageResult.message = "";
        }
    }

    private static JSONObject toJson(MessageHandler.MessageResult getMessageResult, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Null and empty messages are both left out, so parsing the output gives back an empty
        // string in either case.
        if (getMessageResult.message != null && !getMessageResult.message.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), getMessageResult.message);
        }
        return jSONObject;
    }

    @Override
    public final void parseFromJson(JsonModel obj, JSONObject jsonObject) {
        // obj must be a MessageResult; any other JsonModel makes the cast throw
        // ClassCastException.
        parseFromJson((MessageHandler.MessageResult) obj, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel obj, JSONObject jSONObject) {
        return toJson((MessageHandler.MessageResult) obj, jSONObject);
    }
}
