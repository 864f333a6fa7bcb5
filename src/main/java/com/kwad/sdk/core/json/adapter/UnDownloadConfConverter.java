/*
 * Handles AdInfo.UnDownloadConf, whose only serialised content is a nested
 * AdInfo.UnDownloadRegionConf. Reading hands the sub-object to that class's parseJson, and writing
 * hands the field to JsonUtils.putModel. Both directions use one decoded key.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class UnDownloadConfConverter implements JsonConverter {
    @Override
    public final void a(final JsonModel bean, final JSONObject json) {
        readUnDownloadFields((AdInfo.UnDownloadConf) bean, json);
    }

    @Override
    public final JSONObject b(final JsonModel bean, final JSONObject json) {
        return writeUnDownloadFields((AdInfo.UnDownloadConf) bean, json);
    }

    private static void readUnDownloadFields(AdInfo.UnDownloadConf unDownloadConf, JSONObject json) {
        if (json == null) {
            return;
        }
        // A new region object is created on every read, even when the key is missing. In that case
        // optJSONObject passes null to parseJson, and the field is still non-null afterwards.
        unDownloadConf.unDownloadRegionConf = new AdInfo.UnDownloadRegionConf();
        unDownloadConf.unDownloadRegionConf.parseJson(json.optJSONObject(StringDecoder.decode("")));
    }

    private static JSONObject writeUnDownloadFields(AdInfo.UnDownloadConf unDownloadConf, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Written with no null check, unlike the scalar fields in the other converters.
        JsonUtils.putModel(json, StringDecoder.decode(""), unDownloadConf.unDownloadRegionConf);
        return json;
    }
}
