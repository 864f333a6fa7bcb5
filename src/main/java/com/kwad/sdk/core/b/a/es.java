package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class es implements d_2 {

    @Override
    public void a(b_2 jsonModel, JSONObject jsonObject) {
        a((com.kwad.sdk.core.config.item.h.a) jsonModel, jsonObject);
    }

    @Override
    public JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((com.kwad.sdk.core.config.item.h.a) jsonModel, jsonObject);
    }

    private static void a(com.kwad.sdk.core.config.item.h.a configItemH, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        configItemH.aqn = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(configItemH.aqn)) {
            configItemH.aqn = "";
        }
        configItemH.aqo = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(configItemH.aqo)) {
            configItemH.aqo = "";
        }
    }

    private static JSONObject b(com.kwad.sdk.core.config.item.h.a configItemH, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (configItemH.aqn != null && !configItemH.aqn.equals("")) {
            t.putValue(jsonObject, StringDecoder.decode(""), configItemH.aqn);
        }
        if (configItemH.aqo != null && !configItemH.aqo.equals("")) {
            t.putValue(jsonObject, StringDecoder.decode(""), configItemH.aqo);
        }
        return jsonObject;
    }
}
