/*
 * Carries the status and progress ints of a WebStatusInfo between the model and a JSONObject. It
 * casts in the JsonConverter entry points and delegates to static overloads.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.bridge.model.WebStatusInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class WebStatusParser implements JsonConverter {
    @Override
    public final void fillInfo(JsonModel jsonModel, JSONObject jSONObject) {
        fillInfo((WebStatusInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJsonObject(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonObject((WebStatusInfo) jsonModel, jSONObject);
    }

    private static void fillInfo(WebStatusInfo webStatusInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optInt gives 0 for an absent or non-numeric key, so both fields are overwritten on every
        // call with a non-null object.
        webStatusInfo.status = jSONObject.optInt(StringDecoder.decode(""));
        webStatusInfo.progress = jSONObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJsonObject(WebStatusInfo webStatusInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero values are skipped; since the reader maps a missing key to 0, a status or progress
        // of 0 still reads back as 0.
        if (webStatusInfo.status != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webStatusInfo.status);
        }
        if (webStatusInfo.progress != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webStatusInfo.progress);
        }
        return jSONObject;
    }
}
