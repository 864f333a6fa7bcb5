/*
 * Converts a StatusResult's single int status to and from a JSONObject, under a key from
 * StringDecoder.decode. The public overrides cast the model and delegate to private static
 * methods. A zero status is omitted on write and read back as 0.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.bridge.data.StatusResult;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class WebViewStatusJsonParser implements JsonConverter {
    private static void readJson(StatusResult statusResult, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing or non-numeric value becomes 0. A null json returns before this line and
        // leaves the status unchanged.
        statusResult.status = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeJson(StatusResult statusResult, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int status = statusResult.status;
        // A status of 0 counts as unset, so the returned object, new when json is null, gets no
        // key for it.
        if (status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), status);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void readJson(JsonModel jsonModel, JSONObject json) {
        readJson((StatusResult) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject writeJson(JsonModel jsonModel, JSONObject json) {
        return writeJson((StatusResult) jsonModel, json);
    }
}
