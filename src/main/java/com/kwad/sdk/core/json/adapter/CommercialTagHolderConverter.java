/*
 * Round-trips the string list ans of a_2 through a single JSON array. Method a reads the array and
 * b writes it, and both use the same decoded key.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.f.a.a_2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CommercialTagHolderConverter implements JsonConverter {
    @Override
    public final void a(final JsonModel bean, final JSONObject json) {
        readTagFields((a_2) bean, json);
    }

    @Override
    public final JSONObject b(final JsonModel bean, final JSONObject json) {
        return writeTagFields((a_2) bean, json);
    }

    private static void readTagFields(a_2 filterConfig, JSONObject json) {
        if (json == null) {
            return;
        }
        // A fresh list replaces ans before reading, so old entries are dropped. A missing key, or
        // one that holds no array, leaves an empty list, not null.
        filterConfig.ans = new ArrayList<>();
        JSONArray array = json.optJSONArray(StringDecoder.decode("AQMMTRg4DANa"));
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // Each element is cast to String, so a number, nested object or JSON null in the
                // array stops the read with ClassCastException.
                String str = (String) array.opt(i);
                filterConfig.ans.add(str);
            }
        }
    }

    private static JSONObject writeTagFields(a_2 filterConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The list is written with no null or empty check, unlike the scalar fields in the other
        // converters.
        JsonUtils.putValue(json, StringDecoder.decode("AQMMTRg4DANa"), filterConfig.ans);
        return json;
    }
}
