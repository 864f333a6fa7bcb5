/*
 * Converts URLPackage's page number and identity string to and from a JSONObject. Method a casts
 * the model and reads both keys, and b writes them into the caller's object or a new one, with
 * keys from StringDecoder.decode.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class URLPackageConverter implements JsonConverter {
    @Override
    public final void a(final JsonModel bean, final JSONObject json) {
        readPackageFields((URLPackage) bean, json);
    }

    @Override
    public final JSONObject b(final JsonModel bean, final JSONObject json) {
        return writePackageFields((URLPackage) bean, json);
    }

    private static void readPackageFields(URLPackage urlPackage, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing page becomes 0, and a missing identity becomes "" through optString's default.
        urlPackage.page = json.optInt(StringDecoder.decode(""));
        urlPackage.identity = json.optString(StringDecoder.decode(""));
        // A value that reads as the text "null" is stored as "", so identity is never that text
        // after a read.
        if (JSONObject.NULL.toString().equals(urlPackage.identity)) {
            urlPackage.identity = "";
        }
    }

    /**
     * page 0 and a null or empty identity are left out, and the reader's defaults restore them as
     * 0 and "".
     */
    private static JSONObject writePackageFields(URLPackage instance, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        if (instance.page != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), instance.page);
        }

        if (instance.identity != null && !instance.identity.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), instance.identity);
        }

        return json;
    }
}
