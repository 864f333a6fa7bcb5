/*
 * Carries the four corner values of KSAdJSCornerModel (topLeft, topRight, bottomRight, bottomLeft)
 * between a JSONObject and the model, each under its own key from StringDecoder.decode. Parsing
 * always sets all four corners, and writing adds only the corners that differ from 0.0.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class fn implements JsonConverter {
    @Override
    public final void a(JsonModel jsonModel, JSONObject json) {
        // The nested model type must match exactly, or the cast throws ClassCastException before
        // any field is read.
        a((WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel) jsonModel, json);
    }

    @Override
    public final JSONObject b(JsonModel jsonModel, JSONObject json) {
        return b((WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel) jsonModel, json);
    }

    private static void a(WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel cornerModel, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each corner read with optDouble becomes NaN when its key is absent, so a partial object
        // leaves the missing corners as NaN, not 0.0.
        cornerModel.topLeft = json.optDouble(StringDecoder.decode(""));
        cornerModel.topRight = json.optDouble(StringDecoder.decode(""));
        cornerModel.bottomRight = json.optDouble(StringDecoder.decode(""));
        cornerModel.bottomLeft = json.optDouble(StringDecoder.decode(""));
    }

    private static JSONObject b(WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel cornerModel, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // For example, corners 8.0, 0.0, 8.0, 0.0 produce an object with two keys, one for topLeft
        // and one for bottomRight.
        if (cornerModel.topLeft != 0.0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), cornerModel.topLeft);
        }
        if (cornerModel.topRight != 0.0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), cornerModel.topRight);
        }
        if (cornerModel.bottomRight != 0.0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), cornerModel.bottomRight);
        }
        if (cornerModel.bottomLeft != 0.0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), cornerModel.bottomLeft);
        }
        return json;
    }
}
