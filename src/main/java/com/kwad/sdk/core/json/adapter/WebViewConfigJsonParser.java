/*
 * Reads and writes one integer setting of a web view config through a JSONObject. The public
 * methods cast the model and throw ClassCastException for other types.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.bridge.model.WebViewConfig;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class WebViewConfigJsonParser implements JsonConverter {
    @Override
    public final void fromJson(JsonModel model, JSONObject object) {
        parseFields((WebViewConfig) model, object);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        return writeFields((WebViewConfig) model, object);
    }

    private static void parseFields(WebViewConfig info, JSONObject object) {
        if (object == null) {
            return;
        }

        // optInt returns 0 when the key is missing or not numeric.
        info.value = object.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeFields(WebViewConfig info, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }

        // Zero is not written, so reading the result back still gives 0.
        if (info.value != 0) {
            JsonUtils.putValue(object, StringDecoder.decode(""), info.value);
        }
        return object;
    }
}
