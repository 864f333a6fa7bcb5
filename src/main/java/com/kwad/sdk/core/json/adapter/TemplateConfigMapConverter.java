/*
 * Reads and writes the two nested TemplateConfig entries of SdkConfigData.TemplateConfigMap. Each
 * sub-object is handed to TemplateConfig.parseJson on read and to JsonUtils.putModel on write. The
 * read always builds new TemplateConfig instances, and the write puts both back under their own
 * decoded keys.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class TemplateConfigMapConverter implements JsonConverter {
    @Override
    public final void a(final JsonModel bean, final JSONObject json) {
        readCouponConfigs((SdkConfigData.TemplateConfigMap) bean, json);
    }

    @Override
    public final JSONObject b(final JsonModel bean, final JSONObject json) {
        return writeCouponConfigs((SdkConfigData.TemplateConfigMap) bean, json);
    }

    private static void readCouponConfigs(SdkConfigData.TemplateConfigMap templateConfigMap, JSONObject json) {
        if (json == null) {
            return;
        }
        // New instances are created before parsing, so both fields are non-null after a read even
        // when a sub-object is missing. In that case optJSONObject passes null to parseJson.
        templateConfigMap.couponOpenConfig = new TemplateConfig();
        templateConfigMap.couponOpenConfig.parseJson(json.optJSONObject(StringDecoder.decode("")));
        templateConfigMap.couponInfoConfig = new TemplateConfig();
        templateConfigMap.couponInfoConfig.parseJson(json.optJSONObject(StringDecoder.decode("")));
    }

    private static JSONObject writeCouponConfigs(SdkConfigData.TemplateConfigMap templateConfigMap, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Both entries are written with no null check, in the same order as the read.
        JsonUtils.putModel(json, StringDecoder.decode(""), templateConfigMap.couponOpenConfig);
        JsonUtils.putModel(json, StringDecoder.decode(""), templateConfigMap.couponInfoConfig);
        return json;
    }
}
