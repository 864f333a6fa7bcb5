/*
 * Converts the list wrapper of live messages. Parsing builds a fresh item list from a JSON array
 * and hands each element to the item's own parseJson. Writing passes the whole list to
 * JsonUtils.putValue.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdLiveMessageListConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject src) {
        AdLiveMessageListConverter.readFromJson((WebCardRegisterLiveMessageListener.AdLiveMessageInfoList) model, src);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject src) {
        return AdLiveMessageListConverter.writeToJson((WebCardRegisterLiveMessageListener.AdLiveMessageInfoList) model, src);
    }

    private static void readFromJson(WebCardRegisterLiveMessageListener.AdLiveMessageInfoList ins, JSONObject src) {
        if (src == null) {
            return;
        }

        // The list is replaced before the array is read, so a missing key leaves an empty list,
        // not the old contents. Only a null source keeps the old list.
        ins.adLiveMessageInfos = new java.util.ArrayList<>();
        JSONArray adLiveMessageInfosArray = src.optJSONArray(StringDecoder.decode(""));
        if (adLiveMessageInfosArray != null) {
            for (int i = 0; i < adLiveMessageInfosArray.length(); i++) {
                WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo adLiveMessageInfosItem = new WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo();
                // For an element that is not an object, optJSONObject gives null and that null is
                // passed to parseJson. The item is still added, so the list length always equals
                // the array length.
                adLiveMessageInfosItem.parseJson(adLiveMessageInfosArray.optJSONObject(i));
                ins.adLiveMessageInfos.add(adLiveMessageInfosItem);
            }
        }
    }

    private static JSONObject writeToJson(WebCardRegisterLiveMessageListener.AdLiveMessageInfoList ins, JSONObject src) {
        if (src == null) {
            src = new JSONObject();
        }

        // The list is written unconditionally, even when it is empty.
        JsonUtils.putValue(src, StringDecoder.decode(""), ins.adLiveMessageInfos);
        return src;
  }
}
