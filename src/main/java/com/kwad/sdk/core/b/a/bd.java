package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class bd implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((com.kwad.components.core.request.model.b.a) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((com.kwad.components.core.request.model.b.a) jsonModel, json);
    }

    private static void a(com.kwad.components.core.request.model.b.a streamInfo, JSONObject json) {
        if (json != null) {
            streamInfo.streamType = json.optInt(StringDecoder.decode(""));
            streamInfo.Rr = json.optInt(StringDecoder.decode(""));
            streamInfo.Rs = json.optInt(StringDecoder.decode(""));
            streamInfo.Rt = json.optInt(StringDecoder.decode(""));
        }
    }

    private static JSONObject b(com.kwad.components.core.request.model.b.a streamInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (streamInfo.streamType != 0) {
            t.putValue(json, StringDecoder.decode(""), streamInfo.streamType);
        }
        if (streamInfo.Rr != 0) {
            t.putValue(json, StringDecoder.decode(""), streamInfo.Rr);
        }
        if (streamInfo.Rs != 0) {
            t.putValue(json, StringDecoder.decode(""), streamInfo.Rs);
        }
        if (streamInfo.Rt != 0) {
            t.putValue(json, StringDecoder.decode(""), streamInfo.Rt);
        }
        return json;
    }
}
