package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.bridge.model.PageStateResult;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class WebPageEventInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The converter casts to PageStateResult, so the model passed in must be of that type.
        parseWebPageEventInfo((PageStateResult) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return webPageEventInfoToJson((PageStateResult) jsonModel, json);
    }

    private static void parseWebPageEventInfo(PageStateResult pageStateResult, JSONObject json) {
        if (json == null) {
            return;
        }
        pageStateResult.pageVisible = json.optBoolean(StringDecoder.decode(""));
        // type falls back to 0 when the key is missing or not a number.
        pageStateResult.type = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject webPageEventInfoToJson(PageStateResult pageStateResult, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        boolean pageVisible = pageStateResult.pageVisible;
        if (pageVisible) {
            JsonUtils.putValue(json, StringDecoder.decode(""), pageVisible);
        }
        int type = pageStateResult.type;
        // A type of 0 is not written. For instance, pageVisible true with type 2 produces two
        // keys, while pageVisible false with type 0 produces an empty object.
        if (type != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), type);
        }
        return json;
    }
}
