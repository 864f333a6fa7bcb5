/*
 * Reads and writes the user name and content of one live message item. Both are strings read with
 * optString. A JSON null or the text "null" becomes empty. Each is written back only when
 * non-empty, so parsing and then writing drops empty values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class AdLiveMessageItemConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject src) {
        AdLiveMessageItemConverter.readFromJson((WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo) model, src);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject src) {
        return AdLiveMessageItemConverter.writeToJson((WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo) model, src);
    }

    private static void readFromJson(WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo ins, JSONObject src) {
        // With a null source, both fields keep their previous values.
        if (src == null) {
            return;
        }

        ins.userName =
                src.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(ins.userName)) {
            ins.userName = "";
        }
        ins.content =
                src.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(ins.content)) {
            ins.content = "";
        }
    }

    private static JSONObject writeToJson(WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo ins, JSONObject src) {
        if (src == null) {
            src = new JSONObject();
        }

        // Null and empty names are both skipped, so the written object lacks the key rather than
        // holding an empty string.
        if (ins.userName != null && !ins.userName.equals("")) {
            JsonUtils.putValue(src, StringDecoder.decode(""), ins.userName);
        }
        if (ins.content != null && !ins.content.equals("")) {
            JsonUtils.putValue(src, StringDecoder.decode(""), ins.content);
        }
        return src;
  }
}
