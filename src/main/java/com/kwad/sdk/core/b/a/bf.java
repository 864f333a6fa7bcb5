/*
 * Reads two numeric fields, jA and jB, of a reward model from a JSONObject and writes them back.
 * The JsonConverter methods a and b cast the generic model and pass it to the typed static
 * helpers. Writing leaves out zero values, and reading a missing key yields 0, so an omitted field
 * reads back as the 0 it held.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class bf implements JsonConverter {
    @Override
    public final void a(JsonModel jsonModel, JSONObject json) {
        a((com.kwad.components.ad.reward.model.b) jsonModel, json);
    }

    @Override
    public final JSONObject b(JsonModel jsonModel, JSONObject json) {
        return b((com.kwad.components.ad.reward.model.b) jsonModel, json);
    }

    private static void a(com.kwad.components.ad.reward.model.b rewardInfo, JSONObject json) {
        // A null source leaves the model's current values untouched rather than resetting them to
        // defaults.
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
        // Zero is skipped because optLong and optInt already return 0 when the key is absent.
        if (rewardInfo.jA != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), rewardInfo.jA);
        }
        if (rewardInfo.jB != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), rewardInfo.jB);
        }
        return json;
    }
}
