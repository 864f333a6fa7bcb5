/*
 * Converts AdStyleInfo.PlayDetailInfo.DetailWebCardInfo, which mixes int, long and string fields,
 * to and from JSON through static helpers reached after a cast. Every number defaults to 0 on read
 * and is omitted on write when 0. Every string defaults to empty on read, a JSON null included,
 * and is omitted on write when null or empty.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class DetailWebCardInfoParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((AdStyleInfo.PlayDetailInfo.DetailWebCardInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel json, JSONObject p) {
        return toJsonObject((AdStyleInfo.PlayDetailInfo.DetailWebCardInfo) json, p);
    }

    private static void fromJson(AdStyleInfo.PlayDetailInfo.DetailWebCardInfo mo, JSONObject json) {
        if (json == null) {
            return;
        }

        mo.style = json.optInt(StringDecoder.decode(""));
        mo.maxTimeOut = json.optLong(StringDecoder.decode(""));
        // Both orientation fields are read with optLong, so they hold 0 when missing.
        mo.typeLandscape = json.optLong(StringDecoder.decode(""));
        mo.typePortrait = json.optLong(StringDecoder.decode(""));
        mo.cardUrl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(mo.cardUrl)) {
            mo.cardUrl = "";
        }
        // cardData is stored as text; if the JSON holds an object there, optString returns that
        // object's serialized JSON text instead of parsing it.
        mo.cardData = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(mo.cardData)) {
            mo.cardData = "";
        }
        // cardShowTime and cardType follow the same zero default as the numeric fields above.
        mo.cardShowTime = json.optLong(StringDecoder.decode(""));
        mo.cardType = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJsonObject(AdStyleInfo.PlayDetailInfo.DetailWebCardInfo mo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // Each number is written only when non-zero, so a field that was missing on read stays
        // missing on write.
        if (mo.style != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), mo.style);
        }
        if (mo.maxTimeOut != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), mo.maxTimeOut);
        }
        if (mo.typeLandscape != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), mo.typeLandscape);
        }
        if (mo.typePortrait != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), mo.typePortrait);
        }
        // Strings are skipped when null or empty, the same two states that fromJson and a freshly
        // built model can hold.
        if (mo.cardUrl != null && !mo.cardUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), mo.cardUrl);
        }
        if (mo.cardData != null && !mo.cardData.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), mo.cardData);
        }
        if (mo.cardShowTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), mo.cardShowTime);
        }
        if (mo.cardType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), mo.cardType);
        }
        return json;
    }
}
