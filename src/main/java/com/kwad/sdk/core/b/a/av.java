package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class av implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((com.kwad.sdk.ranger.a.a) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((com.kwad.sdk.ranger.a.a) jsonModel, json);
    }

    private static void a(com.kwad.sdk.ranger.a.a rangerConfig, JSONObject json) {
        if (json != null) {
            // optString yields "null" for JSON null values; those are stored as empty strings
            rangerConfig.aLe = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(rangerConfig.aLe)) {
                rangerConfig.aLe = "";
            }
            rangerConfig.aLf = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(rangerConfig.aLf)) {
                rangerConfig.aLf = "";
            }
            rangerConfig.aLg = json.optBoolean(StringDecoder.decode(""));
            rangerConfig.aLh = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(rangerConfig.aLh)) {
                rangerConfig.aLh = "";
            }
            rangerConfig.aLi = new com.kwad.sdk.ranger.a.a.b();
            rangerConfig.aLi.parseJson(json.optJSONObject(StringDecoder.decode("")));
            rangerConfig.aLj = new com.kwad.sdk.ranger.a.a();
            rangerConfig.aLj.parseJson(json.optJSONObject(StringDecoder.decode("")));
        }
    }

    private static JSONObject b(com.kwad.sdk.ranger.a.a rangerConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (!(rangerConfig.aLe == null || rangerConfig.aLe.equals(""))) {
            t.putValue(json, StringDecoder.decode(""), rangerConfig.aLe);
        }
        if (!(rangerConfig.aLf == null || rangerConfig.aLf.equals(""))) {
            t.putValue(json, StringDecoder.decode(""), rangerConfig.aLf);
        }
        if (rangerConfig.aLg) {
            t.putValue(json, StringDecoder.decode(""), rangerConfig.aLg);
        }
        if (!(rangerConfig.aLh == null || rangerConfig.aLh.equals(""))) {
            t.putValue(json, StringDecoder.decode(""), rangerConfig.aLh);
        }
        t.a(json, StringDecoder.decode(""), rangerConfig.aLi);
        t.a(json, StringDecoder.decode(""), rangerConfig.aLj);
        return json;
    }
}
