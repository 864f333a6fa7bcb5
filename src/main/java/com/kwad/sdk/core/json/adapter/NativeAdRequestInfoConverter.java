/*
 * Serializes the nativeAdStyleControl field of StatusInfo.NativeAdRequestInfo by delegating to
 * that model's parseJson and to JsonUtils.putModel under a decoded key. The public interface
 * methods cast the model and pass it to the private static helpers, which hold no state.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class NativeAdRequestInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((StatusInfo.NativeAdRequestInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((StatusInfo.NativeAdRequestInfo) jsonModel, jsonObject);
    }

    private static void readFields(StatusInfo.NativeAdRequestInfo nativeAdRequestInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // Any previous control object is dropped on parse; optJSONObject hands the nested parser
        // null when the key is missing or holds a non-object value.
        nativeAdRequestInfo.nativeAdStyleControl = new StatusInfo.NativeAdStyleControl();
        nativeAdRequestInfo.nativeAdStyleControl.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
    }

    private static JSONObject writeFields(StatusInfo.NativeAdRequestInfo nativeAdRequestInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Returns the same object it filled, or the new one made above when the caller gave null.
        JsonUtils.putModel(jsonObject, StringDecoder.decode(""), nativeAdRequestInfo.nativeAdStyleControl);
        return jsonObject;
    }
}
