package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class bf implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((com.kwad.components.ad.reward.model.b) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((com.kwad.components.ad.reward.model.b) jsonModel, json);
    }

    private static void a(com.kwad.components.ad.reward.model.b rewardInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        rewardInfo.jA = json.optLong(StringDecoder.decode(""));
        rewardInfo.jB = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject b(com.kwad.components.ad.reward.model.b rewardInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (rewardInfo.jA != 0) {
            t.putValue(json, StringDecoder.decode(""), rewardInfo.jA);
        }
        if (rewardInfo.jB != 0) {
            t.putValue(json, StringDecoder.decode(""), rewardInfo.jB);
        }
        return json;
    }
}
