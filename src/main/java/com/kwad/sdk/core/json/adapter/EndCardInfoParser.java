/*
 * Transfers two int settings of an EndCardInfo, a play count and a card type, between the model
 * and a JSONObject. fillInfo reads them with optInt, and toJsonObject writes only non-zero values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class EndCardInfoParser implements JsonConverter {
    @Override
    public final void fillInfo(JsonModel jsonModel, JSONObject jSONObject) {
        fillInfo((AdMatrixInfo.EndCardInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJsonObject(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonObject((AdMatrixInfo.EndCardInfo) jsonModel, jSONObject);
    }

    private static void fillInfo(AdMatrixInfo.EndCardInfo endCardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optInt returns 0 for an absent key and truncates a numeric double toward zero, so 2.7
        // becomes 2.
        endCardInfo.cardShowPlayCount = jSONObject.optInt(StringDecoder.decode(""));
        endCardInfo.cardType = jSONObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJsonObject(AdMatrixInfo.EndCardInfo endCardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero is left out because reading a missing key gives 0 again; a cardType of 0 therefore
        // cannot be told apart from no type.
        if (endCardInfo.cardShowPlayCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), endCardInfo.cardShowPlayCount);
        }
        if (endCardInfo.cardType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), endCardInfo.cardType);
        }
        return jSONObject;
    }
}
