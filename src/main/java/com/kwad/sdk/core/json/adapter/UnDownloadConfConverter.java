package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.t;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class UnDownloadConfConverter implements d_2 {
    @Override
    public final void a(final b_2 bean, final JSONObject json) {
        readUnDownloadFields((AdInfo.UnDownloadConf) bean, json);
    }

    @Override
    public final JSONObject b(final b_2 bean, final JSONObject json) {
        return writeUnDownloadFields((AdInfo.UnDownloadConf) bean, json);
    }

    private static void readUnDownloadFields(AdInfo.UnDownloadConf unDownloadConf, JSONObject json) {
        if (json == null) {
            return;
        }
        unDownloadConf.unDownloadRegionConf = new AdInfo.UnDownloadRegionConf();
        unDownloadConf.unDownloadRegionConf.parseJson(json.optJSONObject(StringDecoder.decode("")));
    }

    private static JSONObject writeUnDownloadFields(AdInfo.UnDownloadConf unDownloadConf, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        t.a(json, StringDecoder.decode(""), unDownloadConf.unDownloadRegionConf);
        return json;
    }
}
