/*
 * Maps the acceleration and enableShake fields of AdInfo.NativeAdShakeInfo to flat JSON values
 * under decoded keys. Reading takes each value with an opt getter. Writing emits only values that
 * differ from the Java defaults, and reading restores those same defaults when a key is absent.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class NativeAdShakeInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((AdInfo.NativeAdShakeInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((AdInfo.NativeAdShakeInfo) jsonModel, jsonObject);
    }

    private static void readFields(AdInfo.NativeAdShakeInfo nativeAdShakeInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // A missing or non-numeric acceleration becomes 0, while a numeric string is coerced by
        // optInt.
        nativeAdShakeInfo.acceleration = jsonObject.optInt(StringDecoder.decode(""));
        nativeAdShakeInfo.enableShake = jsonObject.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject writeFields(AdInfo.NativeAdShakeInfo nativeAdShakeInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // An acceleration of 0 and a false enableShake are left out; for example, acceleration 12
        // with enableShake false writes one key.
        if (nativeAdShakeInfo.acceleration != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), nativeAdShakeInfo.acceleration);
        }
        if (nativeAdShakeInfo.enableShake) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), nativeAdShakeInfo.enableShake);
        }
        return jsonObject;
    }
}
