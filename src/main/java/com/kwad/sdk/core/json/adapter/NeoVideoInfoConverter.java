/*
 * Handles AdMatrixInfo.NeoVideoInfo by carrying its interactionInfo model as one nested JSON
 * object under a decoded key, delegating to AdInteractionInfo's parseJson on read and to
 * JsonUtils.putModel on write.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class NeoVideoInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((AdMatrixInfo.NeoVideoInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((AdMatrixInfo.NeoVideoInfo) jsonModel, jsonObject);
    }

    private static void readFields(AdMatrixInfo.NeoVideoInfo neoVideoInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        neoVideoInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        // A new AdInteractionInfo is built on every non-null parse, even when the nested object is
        // missing and optJSONObject yields null.
        neoVideoInfo.interactionInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
    }

    private static JSONObject writeFields(AdMatrixInfo.NeoVideoInfo neoVideoInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Unlike the flat converters, there is no default-value test here; the nested model is
        // always handed to putModel.
        JsonUtils.putModel(jsonObject, StringDecoder.decode(""), neoVideoInfo.interactionInfo);
        return jsonObject;
    }
}
