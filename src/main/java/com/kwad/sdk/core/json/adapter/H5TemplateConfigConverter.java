/*
 * Serialises the three H5 string fields of TemplateConfig (URL, version and checksum) to and from
 * a JSONObject. Method a casts the model and fills the fields from json, and b writes them into
 * the caller's object or a new one. Each key comes from StringDecoder.decode. Empty strings are
 * treated as absent in both directions.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class H5TemplateConfigConverter implements JsonConverter {
    @Override
    public final void a(final JsonModel bean, final JSONObject json) {
        readH5Fields((TemplateConfig) bean, json);
    }

    @Override
    public final JSONObject b(final JsonModel bean, final JSONObject json) {
        return writeH5Fields((TemplateConfig) bean, json);
    }

    /**
     * Each field is read with optString, which gives "" for a missing key, and any value equal to
     * the text "null" is then replaced with "". After a read with non-null json, all three fields
     * are therefore non-null.
     */
    private static void readH5Fields(TemplateConfig templateConfig, JSONObject json) {
        if (json == null) {
            return;
        }
        templateConfig.h5Url = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(templateConfig.h5Url)) {
            templateConfig.h5Url = "";
        }
        templateConfig.h5Version = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(templateConfig.h5Version)) {
            templateConfig.h5Version = "";
        }
        templateConfig.h5Checksum = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(templateConfig.h5Checksum)) {
            templateConfig.h5Checksum = "";
        }
    }

    /**
     * A field is written only when it is non-null and non-empty. For example, an empty h5Version
     * produces no key and reads back as "" through optString's default.
     */
    private static JSONObject writeH5Fields(TemplateConfig templateConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (templateConfig.h5Url != null && !templateConfig.h5Url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), templateConfig.h5Url);
        }

        if (templateConfig.h5Version != null && !templateConfig.h5Version.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), templateConfig.h5Version);
        }

        if (templateConfig.h5Checksum != null && !templateConfig.h5Checksum.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), templateConfig.h5Checksum);
        }

        return json;
    }
}
