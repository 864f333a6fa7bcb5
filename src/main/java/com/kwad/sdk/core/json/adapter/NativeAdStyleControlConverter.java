/*
 * Converts the enableShake flag of StatusInfo.NativeAdStyleControl to and from a JSON object under
 * a decoded key. Both interface methods cast and delegate to static helpers, and nothing is kept
 * between calls.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class NativeAdStyleControlConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((StatusInfo.NativeAdStyleControl) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((StatusInfo.NativeAdStyleControl) jsonModel, jsonObject);
    }

    private static void readFields(StatusInfo.NativeAdStyleControl nativeAdStyleControl, JSONObject jsonObject) {
        // A null input leaves enableShake untouched; a present object with the key missing sets it
        // to false.
        if (jsonObject == null) {
            return;
        }
        nativeAdStyleControl.enableShake = jsonObject.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject writeFields(StatusInfo.NativeAdStyleControl nativeAdStyleControl, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // False is never written, since reading a missing key already yields false.
        if (nativeAdStyleControl.enableShake) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), nativeAdStyleControl.enableShake);
        }
        return jsonObject;
    }
}
