/*
 * Converts KGeoInfo's latitude, longitude, range and rate between the model and a JSONObject.
 * Parsing overwrites all four fields, and writing emits only those that are non-zero.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.kgeo.KGeoInfo;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class fm implements JsonConverter {
    @Override
    public final void a(JsonModel jsonModel, JSONObject json) {
        a((KGeoInfo) jsonModel, json);
    }

    @Override
    public final JSONObject b(JsonModel jsonModel, JSONObject json) {
        return b((KGeoInfo) jsonModel, json);
    }

    private static void a(KGeoInfo kGeoInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing or non-numeric coordinate comes back from optDouble as NaN, while range and
        // rate fall back to 0.
        kGeoInfo.latitude = json.optDouble(StringDecoder.decode(""));
        kGeoInfo.longitude = json.optDouble(StringDecoder.decode(""));
        kGeoInfo.range = json.optInt(StringDecoder.decode(""));
        kGeoInfo.rate = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject b(KGeoInfo kGeoInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A coordinate of exactly 0.0 is written as no key at all, and parsing that output then
        // gives NaN for it rather than 0.0.
        if (kGeoInfo.latitude != 0.0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), kGeoInfo.latitude);
        }
        if (kGeoInfo.longitude != 0.0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), kGeoInfo.longitude);
        }
        if (kGeoInfo.range != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), kGeoInfo.range);
        }
        if (kGeoInfo.rate != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), kGeoInfo.rate);
        }
        return json;
    }
}
