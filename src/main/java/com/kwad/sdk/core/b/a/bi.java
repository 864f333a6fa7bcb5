package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class bi implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((com.kwad.components.ad.reward.k.n.a) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((com.kwad.components.ad.reward.k.n.a) jsonModel, json);
    }

    private static void a(com.kwad.components.ad.reward.k.n.a nameParams, JSONObject json) {
        if (json == null) {
            return;
        }
        nameParams.name = json.optString(StringDecoder.decode(""));
        // optString returns "null" for a JSON null value
        if (JSONObject.NULL.toString().equals(nameParams.name)) {
            nameParams.name = "";
        }
    }

    private static JSONObject b(com.kwad.components.ad.reward.k.n.a nameParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String name = nameParams.name;
        if (name != null && !name.equals("")) {
            t.putValue(json, StringDecoder.decode(""), nameParams.name);
        }
        return json;
    }
}
