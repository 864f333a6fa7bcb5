/*
 * Stores the three int settings of AdInfo.UnDownloadRegionConf in a JSONObject: materialJumpType,
 * actionBarType and describeBarType. Method a casts the model and reads each key with optInt, and
 * b writes each non-zero field into the caller's object or a new one. Keys come from
 * StringDecoder.decode.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class UnDownloadRegionConfConverter implements JsonConverter {
    @Override
    public final void a(final JsonModel bean, final JSONObject json) {
        readRegionFields((AdInfo.UnDownloadRegionConf) bean, json);
    }

    @Override
    public final JSONObject b(final JsonModel bean, final JSONObject json) {
        return writeRegionFields((AdInfo.UnDownloadRegionConf) bean, json);
    }

    /**
     * A key that is missing or not numeric makes optInt return 0 and overwrites the field. Only a
     * null json leaves all three fields unchanged.
     */
    private static void readRegionFields(AdInfo.UnDownloadRegionConf unDownloadRegionConf, JSONObject json) {
        if (json == null) {
            return;
        }
        unDownloadRegionConf.materialJumpType = json.optInt(StringDecoder.decode(""));
        unDownloadRegionConf.actionBarType = json.optInt(StringDecoder.decode(""));
        unDownloadRegionConf.describeBarType = json.optInt(StringDecoder.decode(""));
    }

    /**
     * Zero fields are omitted. For example, materialJumpType 2 with the other two at 0 writes a
     * single key, and the next read restores the other two as 0.
     */
    private static JSONObject writeRegionFields(AdInfo.UnDownloadRegionConf unDownloadRegionConf, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (unDownloadRegionConf.materialJumpType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), unDownloadRegionConf.materialJumpType);
        }

        if (unDownloadRegionConf.actionBarType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), unDownloadRegionConf.actionBarType);
        }

        if (unDownloadRegionConf.describeBarType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), unDownloadRegionConf.describeBarType);
        }

        return json;
    }
}
