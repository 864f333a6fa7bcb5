/*
 * Reads and writes the two nested models of an interstitial card, an interaction info and a cycle
 * aggregate info, each under its own decoded key. In both directions the nested objects do their
 * own work, through their parseJson methods and JsonUtils.putModel, rather than having their
 * fields read here. The public converter methods cast to AdMatrixInfo.InterstitialCardInfo and
 * delegate to the private typed overloads.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class InterstitialCardInfoParser implements JsonConverter {

    private static void parseFromJson(AdMatrixInfo.InterstitialCardInfo interstitialCardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Fresh nested instances replace any existing ones on every parse, even when the
        // sub-object is missing and optJSONObject yields null; what happens with that null is up
        // to the nested model's parseJson.
        interstitialCardInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        interstitialCardInfo.interactionInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
        interstitialCardInfo.cycleAggregateInfo = new AdMatrixInfo.CycleAggregateInfo();
        interstitialCardInfo.cycleAggregateInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
    }

    private static JSONObject toJson(AdMatrixInfo.InterstitialCardInfo interstitialCardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Unlike the scalar adapters, both nested models are passed on without any default-value
        // check.
        JsonUtils.putModel(jSONObject, StringDecoder.decode(""), interstitialCardInfo.interactionInfo);
        JsonUtils.putModel(jSONObject, StringDecoder.decode(""), interstitialCardInfo.cycleAggregateInfo);
        return jSONObject;
    }

    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFromJson((AdMatrixInfo.InterstitialCardInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdMatrixInfo.InterstitialCardInfo) jsonModel, jSONObject);
    }
}
