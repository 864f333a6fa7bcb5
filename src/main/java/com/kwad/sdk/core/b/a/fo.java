/*
 * Converts the rj and rk ints of reward.c.b to and from a JSONObject.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class fo implements JsonConverter {
    @Override
    public final void a(JsonModel jsonModel, JSONObject json) {
        a((com.kwad.components.ad.reward.c.b) jsonModel, json);
    }

    @Override
    public final JSONObject b(JsonModel jsonModel, JSONObject json) {
        return b((com.kwad.components.ad.reward.c.b) jsonModel, json);
    }

    private static void a(com.kwad.components.ad.reward.c.b rewardStatusInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // When the key is missing, rj takes a fallback built by new Integer from a string from
        // StringDecoder, which throws NumberFormatException if that text is not an integer; rk
        // simply defaults to 0.
        rewardStatusInfo.rj = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        rewardStatusInfo.rk = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject b(com.kwad.components.ad.reward.c.b rewardStatusInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // rj is written even when it is 0, so an explicit zero survives a round trip instead of
        // being replaced by the fallback on parsing.
        com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), rewardStatusInfo.rj);
        if (rewardStatusInfo.rk != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), rewardStatusInfo.rk);
        }
        return json;
    }
}
