package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class fo implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((com.kwad.components.ad.reward.c.b) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((com.kwad.components.ad.reward.c.b) jsonModel, json);
    }

    private static void a(com.kwad.components.ad.reward.c.b rewardStatusInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        rewardStatusInfo.rj = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        rewardStatusInfo.rk = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject b(com.kwad.components.ad.reward.c.b rewardStatusInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardStatusInfo.rj);
        if (rewardStatusInfo.rk != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardStatusInfo.rk);
        }
        return json;
    }
}
