package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.t;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class URLPackageConverter implements d_2 {
    @Override
    public final void a(final b_2 bean, final JSONObject json) {
        readPackageFields((URLPackage) bean, json);
    }

    @Override
    public final JSONObject b(final b_2 bean, final JSONObject json) {
        return writePackageFields((URLPackage) bean, json);
    }

    private static void readPackageFields(URLPackage urlPackage, JSONObject json) {
        if (json == null) {
            return;
        }
        urlPackage.page = json.optInt(StringDecoder.decode(""));
        urlPackage.identity = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(urlPackage.identity)) {
            urlPackage.identity = "";
        }
    }

    private static JSONObject writePackageFields(URLPackage instance, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        if (instance.page != 0) {
            t.putValue(json, StringDecoder.decode(""), instance.page);
        }

        if (instance.identity != null && !instance.identity.equals("")) {
            t.putValue(json, StringDecoder.decode(""), instance.identity);
        }

        return json;
    }
}
