/*
 * Reads and writes the count field of a CountInfoHandler.CountInfo as one integer JSON entry. The
 * overriding methods cast the model, which throws ClassCastException for any other type.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.CountInfoHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class CountInfoAdapter implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((CountInfoHandler.CountInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((CountInfoHandler.CountInfo) jsonModel, json);
    }

    private static void parseJson(CountInfoHandler.CountInfo countInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing or non-numeric entry sets count to 0, while a numeric string such as "7"
        // becomes 7.
        countInfo.count = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(CountInfoHandler.CountInfo countInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A count of 0 is not written, so it reads back as 0 from the absent key.
        if (countInfo.count != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), countInfo.count);
        }
        return json;
    }
}
