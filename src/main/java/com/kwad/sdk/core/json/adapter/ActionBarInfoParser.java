/*
 * Copies three long timing values between an ActionBarInfo and a JSONObject in both directions.
 * The public JsonConverter methods cast the generic model and hand off to static overloads.
 * fillInfo reads each value with optLong, and toJsonObject writes only non-zero values, so after a
 * round trip a missing key and a zero value look the same.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class ActionBarInfoParser implements JsonConverter {
    @Override
    public final void fillInfo(JsonModel jsonModel, JSONObject jSONObject) {
        // A model of any other class fails here with ClassCastException before any field is
        // touched.
        fillInfo((AdStyleInfo.PlayDetailInfo.ActionBarInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJsonObject(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonObject((AdStyleInfo.PlayDetailInfo.ActionBarInfo) jsonModel, jSONObject);
    }

    private static void fillInfo(AdStyleInfo.PlayDetailInfo.ActionBarInfo actionBarInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optLong yields 0 when the key is absent or not numeric, so each field is overwritten on
        // every call instead of keeping its earlier value.
        actionBarInfo.translateBtnShowTime = jSONObject.optLong(StringDecoder.decode(""));
        actionBarInfo.lightBtnShowTime = jSONObject.optLong(StringDecoder.decode(""));
        actionBarInfo.cardShowTime = jSONObject.optLong(StringDecoder.decode(""));
    }

    private static JSONObject toJsonObject(AdStyleInfo.PlayDetailInfo.ActionBarInfo actionBarInfo, JSONObject jSONObject) {
        // A caller-supplied object is filled in place and returned, so its other keys survive.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (actionBarInfo.translateBtnShowTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), actionBarInfo.translateBtnShowTime);
        }
        if (actionBarInfo.lightBtnShowTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), actionBarInfo.lightBtnShowTime);
        }
        if (actionBarInfo.cardShowTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), actionBarInfo.cardShowTime);
        }
        return jSONObject;
    }
}
