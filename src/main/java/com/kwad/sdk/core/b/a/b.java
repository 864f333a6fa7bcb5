package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class b implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((com.kwad.sdk.commercial.d.b) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((com.kwad.sdk.commercial.d.b) jsonModel, json);
    }

    private static void a(com.kwad.sdk.commercial.d.b reportParams, JSONObject json) {
        if (json != null) {
            reportParams.ano = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(reportParams.ano)) {
                reportParams.ano = "";
            }
            reportParams.anp = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(reportParams.anp)) {
                reportParams.anp = "";
            }
        }
    }

    private static JSONObject b(com.kwad.sdk.commercial.d.b reportParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (!(reportParams.ano == null || reportParams.ano.equals(""))) {
            t.putValue(json, StringDecoder.decode(""), reportParams.ano);
        }
        if (!(reportParams.anp == null || reportParams.anp.equals(""))) {
            t.putValue(json, StringDecoder.decode(""), reportParams.anp);
        }
        return json;
    }
}
