/*
 * Converts the j.a model's two string fields, Vk and packageName, to and from JSON. On read, "" is
 * the default both for a missing key and for a JSON null. On write, null or empty values are
 * skipped, so both directions treat "" as absent.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class ex implements JsonConverter {

    @Override
    public void a(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast throws ClassCastException for any other model type.
        a((com.kwad.components.core.webview.jshandler.j.a) jsonModel, jsonObject);
    }

    @Override
    public JSONObject b(JsonModel jsonModel, JSONObject jsonObject) {
        return b((com.kwad.components.core.webview.jshandler.j.a) jsonModel, jsonObject);
    }

    private static void a(com.kwad.components.core.webview.jshandler.j.a jsAppInfo, JSONObject jsonObject) {
        // A null source leaves both fields unchanged.
        if (jsonObject == null) {
            return;
        }
        // optString returns "" for a missing key and "null" for a JSON null. The check turns that
        // "null", and any real "null" string, into "".
        jsAppInfo.Vk = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(jsAppInfo.Vk)) {
            jsAppInfo.Vk = "";
        }
        jsAppInfo.packageName = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(jsAppInfo.packageName)) {
            jsAppInfo.packageName = "";
        }
    }

    private static JSONObject b(com.kwad.components.core.webview.jshandler.j.a jsAppInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Only non-null, non-empty values are written. A Vk of "" leaves no key and reads back as
        // "".
        if (jsAppInfo.Vk != null && !jsAppInfo.Vk.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), jsAppInfo.Vk);
        }
        if (jsAppInfo.packageName != null && !jsAppInfo.packageName.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), jsAppInfo.packageName);
        }
        // The same object passed in is returned, or the new one when the target was null.
        return jsonObject;
    }
}
