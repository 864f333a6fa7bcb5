/*
 * Converts AdMatrixInfo.MerchantLiveReservationInfo to and from JSON. Besides plain strings, an
 * int count and two boolean flags, it reads a JSON array into bookUserUrlList. It also hands a
 * nested object to a fresh LiveReservationPlayEndInfo through that object's own parseJson. toJson
 * writes scalars only when they are set, but always passes the list and the nested card to
 * JsonUtils. The JsonConverter overrides cast the JsonModel and delegate.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo.MerchantLiveReservationInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MerchantLiveReservationInfoParser implements JsonConverter {
    private static void parseFromJson(MerchantLiveReservationInfo merchantLiveReservationInfo, JSONObject jsonObject) {
        // Returning early on a null source also skips the list and end-card reset below, so both
        // keep their earlier values.
        if (jsonObject == null) {
            return;
        }
        merchantLiveReservationInfo.title = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(merchantLiveReservationInfo.title)) {
            merchantLiveReservationInfo.title = "";
        }
        merchantLiveReservationInfo.userHeadUrl = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(merchantLiveReservationInfo.userHeadUrl)) {
            merchantLiveReservationInfo.userHeadUrl = "";
        }
        merchantLiveReservationInfo.bookUserCount = jsonObject.optInt(StringDecoder.decode(""));
        merchantLiveReservationInfo.liveStartTime = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(merchantLiveReservationInfo.liveStartTime)) {
            merchantLiveReservationInfo.liveStartTime = "";
        }
        merchantLiveReservationInfo.displayWeakCard = jsonObject.optBoolean(StringDecoder.decode(""));
        // The list is replaced on every parse rather than appended to, so calling parseFromJson
        // twice does not duplicate entries; if the key is missing or not an array, the list stays
        // empty.
        merchantLiveReservationInfo.bookUserUrlList = new ArrayList<>();
        JSONArray optJSONArray = jsonObject.optJSONArray(StringDecoder.decode(""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                // Each element is cast to String and added in array order, so the array is
                // expected to hold strings.
                merchantLiveReservationInfo.bookUserUrlList.add((String) optJSONArray.opt(i));
            }
        }
        merchantLiveReservationInfo.displayBookCount = jsonObject.optBoolean(StringDecoder.decode(""));
        // A new end-card object is created on every parse; optJSONObject gives null when the key
        // is absent or not an object, and that value is passed to parseJson unchanged.
        merchantLiveReservationInfo.playEndCard = new LiveReservationPlayEndInfo();
        merchantLiveReservationInfo.playEndCard.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
    }

    private static JSONObject toJson(MerchantLiveReservationInfo merchantLiveReservationInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (merchantLiveReservationInfo.title != null && !merchantLiveReservationInfo.title.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), merchantLiveReservationInfo.title);
        }
        if (merchantLiveReservationInfo.userHeadUrl != null && !merchantLiveReservationInfo.userHeadUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), merchantLiveReservationInfo.userHeadUrl);
        }
        if (merchantLiveReservationInfo.bookUserCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), merchantLiveReservationInfo.bookUserCount);
        }
        if (merchantLiveReservationInfo.liveStartTime != null && !merchantLiveReservationInfo.liveStartTime.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), merchantLiveReservationInfo.liveStartTime);
        }
        // Boolean flags are written only when true, matching optBoolean's false default on parse.
        if (merchantLiveReservationInfo.displayWeakCard) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), merchantLiveReservationInfo.displayWeakCard);
        }
        // Unlike the scalar fields, the list is passed to JsonUtils.putValue without an emptiness
        // check.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), merchantLiveReservationInfo.bookUserUrlList);
        if (merchantLiveReservationInfo.displayBookCount) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), merchantLiveReservationInfo.displayBookCount);
        }
        // The nested card is handed to JsonUtils.putModel without a null check, pairing with
        // parseJson on the read side.
        JsonUtils.putModel(jSONObject, StringDecoder.decode(""), merchantLiveReservationInfo.playEndCard);
        return jSONObject;
    }

    @Override
    public final void parseFromJson(JsonModel obj, JSONObject jsonObject) {
        parseFromJson((MerchantLiveReservationInfo) obj, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel obj, JSONObject jSONObject) {
        return toJson((MerchantLiveReservationInfo) obj, jSONObject);
    }
}
