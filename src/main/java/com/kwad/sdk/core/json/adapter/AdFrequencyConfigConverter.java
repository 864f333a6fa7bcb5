/*
 * Reads and writes the two int fields nw and nx of model a, each under a key from
 * StringDecoder.decode. Methods a and b cast the JsonModel to that type. The writer skips a field
 * equal to 0, and optInt brings it back as 0 on the next read.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.g.a.a.b.a;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class AdFrequencyConfigConverter implements JsonConverter {
    @Override
    public final void a(final JsonModel bean, final JSONObject json) {
        readFrequencyFields((a) bean, json);
    }

    @Override
    public final JSONObject b(final JsonModel bean, final JSONObject json) {
        return writeFrequencyFields((a) bean, json);
    }

    /**
     * A key that is missing or not numeric leaves optInt at its default of 0, which overwrites any
     * earlier value. Only a null json keeps the old values.
     */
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
            JsonUtils.putValue(json, StringDecoder.decode(""), adFrequencyConfig.nw);
        }

        if (adFrequencyConfig.nx != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adFrequencyConfig.nx);
        }

        return json;
    }
}
