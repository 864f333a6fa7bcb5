/*
 * Copies the detail and reservation button titles of LiveReservationPlayEndInfo between the model
 * and a JSONObject.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class fs implements JsonConverter {
    @Override
    public final void a(JsonModel jsonModel, JSONObject json) {
        a((AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo) jsonModel, json);
    }

    @Override
    public final JSONObject b(JsonModel jsonModel, JSONObject json) {
        return b((AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo) jsonModel, json);
    }

    private static void a(AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo liveReservationPlayEndInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing key falls back to a string from StringDecoder. Unlike the single-string
        // converters in this package, the text of JSONObject.NULL is not cleared, so a JSON null
        // stays as optString returns it.
        liveReservationPlayEndInfo.detailBtnTitle = json.optString(StringDecoder.decode(""), new String(StringDecoder.decode("")));
        liveReservationPlayEndInfo.reservationBtnTitle = json.optString(StringDecoder.decode(""), new String(StringDecoder.decode("")));
    }

    private static JSONObject b(AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo liveReservationPlayEndInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // putValue is called for both titles whatever their value, so an empty title is stored and
        // reads back as "" rather than as the fallback.
        com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), liveReservationPlayEndInfo.detailBtnTitle);
        com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), liveReservationPlayEndInfo.reservationBtnTitle);
        return json;
    }
}
