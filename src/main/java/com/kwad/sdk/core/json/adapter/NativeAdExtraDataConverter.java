/*
 * Reads and writes the NativeAdExtraDataImpl fields enableShake, showLiveStatus and showLiveStyle
 * as flat JSON values, each under its own decoded key. Writing skips fields at their Java
 * defaults, and reading gives those same defaults for absent keys, so a skipped field reads back
 * unchanged.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.internal.api.NativeAdExtraDataImpl;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class NativeAdExtraDataConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((NativeAdExtraDataImpl) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((NativeAdExtraDataImpl) jsonModel, jsonObject);
    }

    private static void readFields(NativeAdExtraDataImpl nativeAdExtraDataImpl, JSONObject jsonObject) {
        // A null object leaves every field as it was rather than resetting it.
        if (jsonObject == null) {
            return;
        }
        // optBoolean and optInt yield false and 0 when a key is missing or cannot be coerced.
        nativeAdExtraDataImpl.enableShake = jsonObject.optBoolean(StringDecoder.decode(""));
        nativeAdExtraDataImpl.showLiveStatus = jsonObject.optInt(StringDecoder.decode(""));
        nativeAdExtraDataImpl.showLiveStyle = jsonObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeFields(NativeAdExtraDataImpl nativeAdExtraDataImpl, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Only a true flag and nonzero integers are emitted; for example, showLiveStatus 0 writes
        // nothing and reads back as 0.
        if (nativeAdExtraDataImpl.enableShake) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), nativeAdExtraDataImpl.enableShake);
        }
        if (nativeAdExtraDataImpl.showLiveStatus != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), nativeAdExtraDataImpl.showLiveStatus);
        }
        if (nativeAdExtraDataImpl.showLiveStyle != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), nativeAdExtraDataImpl.showLiveStyle);
        }
        return jsonObject;
    }
}
