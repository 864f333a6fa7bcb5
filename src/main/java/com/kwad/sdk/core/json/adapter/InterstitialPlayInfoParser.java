/*
 * Serializes a show/close counter, holding a last time, a show count and a close count, for
 * interstitial frequency tracking. Both public methods cast the JsonModel to ShowCloseCount and
 * delegate, so any other model type raises ClassCastException. Parsing overwrites all three fields
 * from the object, and writing emits only the non-zero ones.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class InterstitialPlayInfoParser implements JsonConverter {

    private static void parseFromJson(com.kwad.components.ad.interstitial.frequency.ShowCloseCount showCloseCount, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Each field is overwritten even when its key is absent, so an object holding only a show
        // count resets lastTime and closeCount to 0.
        showCloseCount.lastTime = jSONObject.optLong(StringDecoder.decode(""));
        showCloseCount.showCount = jSONObject.optInt(StringDecoder.decode(""));
        showCloseCount.closeCount = jSONObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(com.kwad.components.ad.interstitial.frequency.ShowCloseCount showCloseCount, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Omitting zeros keeps the output symmetrical with parsing: showCount 3 with the other
        // fields at 0 writes one key and reads back as 0, 3, 0.
        if (showCloseCount.lastTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), showCloseCount.lastTime);
        }
        if (showCloseCount.showCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), showCloseCount.showCount);
        }
        if (showCloseCount.closeCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), showCloseCount.closeCount);
        }
        return jSONObject;
    }

    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFromJson((com.kwad.components.ad.interstitial.frequency.ShowCloseCount) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((com.kwad.components.ad.interstitial.frequency.ShowCloseCount) jsonModel, jSONObject);
    }
}
