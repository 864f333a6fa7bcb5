package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class ev implements d_2 {

    @Override
    public void a(b_2 jsonModel, JSONObject jsonObject) {
        a((com.kwad.sdk.core.config.item.j.a) jsonModel, jsonObject);
    }

    @Override
    public JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
        return b((com.kwad.sdk.core.config.item.j.a) jsonModel, jsonObject);
    }

    private static void a(com.kwad.sdk.core.config.item.j.a configItemJ, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        configItemJ.aqp = jsonObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        configItemJ.aqq = jsonObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
    }

    private static JSONObject b(com.kwad.sdk.core.config.item.j.a configItemJ, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        t.putValue(jsonObject, StringDecoder.decode(""), configItemJ.aqp);
        t.putValue(jsonObject, StringDecoder.decode(""), configItemJ.aqq);
        return jsonObject;
    }
}
