package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.g.a.a.b.a;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class AdFrequencyConfigConverter implements d_2 {
    @Override
    public final void a(final b_2 bean, final JSONObject json) {
        readFrequencyFields((a) bean, json);
    }

    @Override
    public final JSONObject b(final b_2 bean, final JSONObject json) {
        return writeFrequencyFields((a) bean, json);
    }

    private static void readFrequencyFields(a adFrequencyConfig, JSONObject json) {
        if (json == null) {
            return;
        }
        adFrequencyConfig.nw = json.optInt(StringDecoder.decode(""));
        adFrequencyConfig.nx = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeFrequencyFields(a adFrequencyConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (adFrequencyConfig.nw != 0) {
            t.putValue(json, StringDecoder.decode(""), adFrequencyConfig.nw);
        }

        if (adFrequencyConfig.nx != 0) {
            t.putValue(json, StringDecoder.decode(""), adFrequencyConfig.nx);
        }

        return json;
    }
}
