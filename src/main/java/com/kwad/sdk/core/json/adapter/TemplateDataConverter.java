/*
 * Converts AdMatrixInfo.TemplateData, made of a show time, a delay time and a data string, between
 * the model and a JSONObject. Method a casts the model and reads the three keys, and b writes
 * them. The writer omits zero and empty values, and the opt defaults restore them on read.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class TemplateDataConverter implements JsonConverter {
    @Override
    public final void a(final JsonModel bean, final JSONObject json) {
        readTemplateFields((AdMatrixInfo.TemplateData) bean, json);
    }

    @Override
    public final JSONObject b(final JsonModel bean, final JSONObject json) {
        return writeTemplateFields((AdMatrixInfo.TemplateData) bean, json);
    }

    /**
     * A null json changes nothing. Otherwise every field is overwritten, and a missing time
     * becomes 0.
     */
    private static void readTemplateFields(AdMatrixInfo.TemplateData templateData, JSONObject json) {
        if (json == null) {
            return;
        }

        templateData.templateShowTime = json.optLong(StringDecoder.decode(""));
        templateData.templateDelayTime = json.optLong(StringDecoder.decode(""));
        templateData.data = json.optString(StringDecoder.decode(""));
        // A data value that reads as the text "null" is stored as "", so data never holds that
        // text after a read.
        if (JSONObject.NULL.toString().equals(templateData.data)) {
            templateData.data = "";
        }
    }

    /**
     * Zero times and an empty data string are left out. For example, a templateShowTime of 0
     * writes no key, and optLong restores 0 on the next read.
     */
    private static JSONObject writeTemplateFields(AdMatrixInfo.TemplateData instance, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        if (instance.templateShowTime != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode(""), instance.templateShowTime);
        }

        if (instance.templateDelayTime != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode(""), instance.templateDelayTime);
        }

        if (instance.data != null && !instance.data.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), instance.data);
        }

        return json;
    }
}
