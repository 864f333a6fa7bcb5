package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.t;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class UnDownloadRegionConfConverter implements d_2 {
    @Override
    public final void a(final b_2 bean, final JSONObject json) {
        readRegionFields((AdInfo.UnDownloadRegionConf) bean, json);
    }

    @Override
    public final JSONObject b(final b_2 bean, final JSONObject json) {
        return writeRegionFields((AdInfo.UnDownloadRegionConf) bean, json);
    }

    private static void readRegionFields(AdInfo.UnDownloadRegionConf unDownloadRegionConf, JSONObject json) {
        if (json == null) {
            return;
        }
        unDownloadRegionConf.materialJumpType = json.optInt(StringDecoder.decode(""));
        unDownloadRegionConf.actionBarType = json.optInt(StringDecoder.decode(""));
        unDownloadRegionConf.describeBarType = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeRegionFields(AdInfo.UnDownloadRegionConf unDownloadRegionConf, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (unDownloadRegionConf.materialJumpType != 0) {
            t.putValue(json, StringDecoder.decode(""), unDownloadRegionConf.materialJumpType);
        }

        if (unDownloadRegionConf.actionBarType != 0) {
            t.putValue(json, StringDecoder.decode(""), unDownloadRegionConf.actionBarType);
        }

        if (unDownloadRegionConf.describeBarType != 0) {
            t.putValue(json, StringDecoder.decode(""), unDownloadRegionConf.describeBarType);
        }

        return json;
    }
}
