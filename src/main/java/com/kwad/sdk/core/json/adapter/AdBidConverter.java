/*
 * Maps an AdBid to and from a JSONObject: a reads the creative id, both ecpm values, the
 * win-notice URL and the material id, and b writes them back. Both cast the incoming JsonModel to
 * AdBid, so any other model type fails with ClassCastException. Every key comes from a
 * StringDecoder.decode call made at the moment of use. The writer leaves out zero numbers and null
 * or empty strings, and the reader's opt calls turn a missing key into 0 or "", so those values
 * come back the same after a round trip.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.adbit.AdBid;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class AdBidConverter implements JsonConverter {
    @Override
    public final void a(final JsonModel bean, final JSONObject json) {
        readBidFields((AdBid) bean, json);
    }

    @Override
    public final JSONObject b(final JsonModel bean, final JSONObject json) {
        return writeBidFields((AdBid) bean, json);
    }

    /**
     * A null json returns early and leaves every field of adBid as it was, instead of resetting
     * it.
     */
    private static void readBidFields(AdBid adBid, JSONObject json) {
        if (json == null) {
            return;
        }
        adBid.creativeId = json.optLong(StringDecoder.decode(""));
        adBid.ecpm = json.optLong(StringDecoder.decode(""));
        adBid.bidEcpm = json.optInt(StringDecoder.decode(""));
        adBid.winNoticeUrl = json.optString(StringDecoder.decode(""));
        // Any value that reads back as the text "null", which is what JSONObject.NULL prints, is
        // stored as "" instead. A real string "null" is blanked the same way.
        if (JSONObject.NULL.toString().equals(adBid.winNoticeUrl)) {
            adBid.winNoticeUrl = "";
        }

        adBid.materialId = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBid.materialId)) {
            adBid.materialId = "";
        }
    }

    /**
     * Fills the caller's json in place and returns that same instance. Only a null json causes a
     * new JSONObject to be created.
     */
    private static JSONObject writeBidFields(AdBid instance, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        if (instance.creativeId != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode(""), instance.creativeId);
        }

        if (instance.ecpm != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode(""), instance.ecpm);
        }

        if (instance.bidEcpm != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), instance.bidEcpm);
        }

        if (instance.winNoticeUrl != null && !instance.winNoticeUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), instance.winNoticeUrl);
        }

        if (instance.materialId != null && !instance.materialId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), instance.materialId);
        }

        return json;
    }
}
