/*
 * Serializes the one int visibility of a VisibilityParams under a decoded key. The JsonConverter
 * methods cast the model and pass it to readFields or writeFields.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.VisibilityHandler.VisibilityParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class VisibilitySerializer implements JsonConverter {
    private static void readFields(VisibilityParams visibilityParams, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing or non-numeric value reads as 0, the same value writeFields treats as "not
        // set".
        visibilityParams.visibility = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeFields(VisibilityParams visibilityParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int visibility = visibilityParams.visibility;
        // 0 writes nothing, so the returned object is either unchanged or gains this one key.
        if (visibility != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), visibility);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void fromJson(JsonModel jsonModel, JSONObject json) {
        readFields((VisibilityParams) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((VisibilityParams) jsonModel, json);
    }
}
