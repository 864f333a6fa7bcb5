package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.kwad.sdk.utils.t;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class TemplateConfigMapConverter implements d_2 {
    @Override
    public final void a(final b_2 bean, final JSONObject json) {
        readCouponConfigs((SdkConfigData.TemplateConfigMap) bean, json);
    }

    @Override
    public final JSONObject b(final b_2 bean, final JSONObject json) {
        return writeCouponConfigs((SdkConfigData.TemplateConfigMap) bean, json);
    }

    private static void readCouponConfigs(SdkConfigData.TemplateConfigMap templateConfigMap, JSONObject json) {
        if (json == null) {
            return;
        }
        templateConfigMap.couponOpenConfig = new TemplateConfig();
        templateConfigMap.couponOpenConfig.parseJson(json.optJSONObject(StringDecoder.decode("")));
        templateConfigMap.couponInfoConfig = new TemplateConfig();
        templateConfigMap.couponInfoConfig.parseJson(json.optJSONObject(StringDecoder.decode("")));
    }

    private static JSONObject writeCouponConfigs(SdkConfigData.TemplateConfigMap templateConfigMap, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        t.a(json, StringDecoder.decode(""), templateConfigMap.couponOpenConfig);
        t.a(json, StringDecoder.decode(""), templateConfigMap.couponInfoConfig);
        return json;
    }
}
