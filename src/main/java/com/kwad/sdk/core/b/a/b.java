/*
 * Copies the two string fields ano and anp of one model type between the object and a JSONObject.
 * Parsing turns an absent key or a JSON null into an empty string, and writing adds a key only for
 * a non-empty, non-null field, so both directions treat empty as the unset value.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class b implements JsonConverter {
    @Override
    public final void a(JsonModel jsonModel, JSONObject json) {
        // Passing a model of another type throws ClassCastException.
        a((com.kwad.sdk.commercial.d.b) jsonModel, json);
    }

    @Override
    public final JSONObject b(JsonModel jsonModel, JSONObject json) {
        return b((com.kwad.sdk.commercial.d.b) jsonModel, json);
    }

    /**
     * Nothing happens when json is null, so the fields keep whatever they held.
     */
    private static void a(com.kwad.sdk.commercial.d.b reportParams, JSONObject json) {
        if (json != null) {
            reportParams.ano = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(reportParams.ano)) {
                reportParams.ano = "";
            }
            reportParams.anp = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(reportParams.anp)) {
                reportParams.anp = "";
            }
        }
    }

    /**
     * Returns the object passed in after adding keys, or a new one if none was passed.
     */
    private static JSONObject b(com.kwad.sdk.commercial.d.b reportParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (!(reportParams.ano == null || reportParams.ano.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), reportParams.ano);
        }
        if (!(reportParams.anp == null || reportParams.anp.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), reportParams.anp);
        }
        return json;
    }
}
