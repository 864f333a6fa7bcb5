/*
 * Moves the single forcedWatch flag of a DrawAdInfo between the model and a JSONObject, through
 * the cast-and-delegate methods that JsonConverter requires.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class DrawAdInfoParser implements JsonConverter {
    @Override
    public final void fillInfo(JsonModel jsonModel, JSONObject jSONObject) {
        fillInfo((AdStyleInfo.PlayDetailInfo.DrawAdInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJsonObject(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonObject((AdStyleInfo.PlayDetailInfo.DrawAdInfo) jsonModel, jSONObject);
    }

    private static void fillInfo(AdStyleInfo.PlayDetailInfo.DrawAdInfo drawAdInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optBoolean yields false for an absent key, so a non-null object without the key clears
        // forcedWatch.
        drawAdInfo.forcedWatch = jSONObject.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject toJsonObject(AdStyleInfo.PlayDetailInfo.DrawAdInfo drawAdInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only true is written, because the reader already treats a missing key as false. An
        // object passed in keeps any prior value under that key when the flag is false.
        if (drawAdInfo.forcedWatch) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), drawAdInfo.forcedWatch);
        }
        return jSONObject;
    }
}
