package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.adbit.AdBid;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class AdBidConverter implements d_2 {
    @Override
    public final void a(final b_2 bean, final JSONObject json) {
        readBidFields((AdBid) bean, json);
    }

    @Override
    public final JSONObject b(final b_2 bean, final JSONObject json) {
        return writeBidFields((AdBid) bean, json);
    }

    private static void readBidFields(AdBid adBid, JSONObject json) {
        if (json == null) {
            return;
        }
        adBid.creativeId = json.optLong(StringDecoder.decode(""));
        adBid.ecpm = json.optLong(StringDecoder.decode(""));
        adBid.bidEcpm = json.optInt(StringDecoder.decode(""));
        adBid.winNoticeUrl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBid.winNoticeUrl)) {
            adBid.winNoticeUrl = "";
        }

        adBid.materialId = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adBid.materialId)) {
            adBid.materialId = "";
        }
    }

    private static JSONObject writeBidFields(AdBid instance, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        if (instance.creativeId != 0L) {
            t.putValue(json, StringDecoder.decode(""), instance.creativeId);
        }

        if (instance.ecpm != 0L) {
            t.putValue(json, StringDecoder.decode(""), instance.ecpm);
        }

        if (instance.bidEcpm != 0) {
            t.putValue(json, StringDecoder.decode(""), instance.bidEcpm);
        }

        if (instance.winNoticeUrl != null && !instance.winNoticeUrl.equals("")) {
            t.putValue(json, StringDecoder.decode(""), instance.winNoticeUrl);
        }

        if (instance.materialId != null && !instance.materialId.equals("")) {
            t.putValue(json, StringDecoder.decode(""), instance.materialId);
        }

        return json;
    }
}
