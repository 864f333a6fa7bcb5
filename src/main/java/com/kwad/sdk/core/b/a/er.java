/*
 * Reads and writes the single packageName string of the b_2 model. A missing key, a JSON null and
 * an empty string all count as "", and an empty name is left out when writing.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class er implements JsonConverter {

    @Override
    public void a(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast throws ClassCastException for any other model type.
        a((com.kwad.components.core.webview.jshandler.b.b_2) jsonModel, jsonObject);
    }

    @Override
    public JSONObject b(JsonModel jsonModel, JSONObject jsonObject) {
        return b((com.kwad.components.core.webview.jshandler.b.b_2) jsonModel, jsonObject);
    }

    private static void a(com.kwad.components.core.webview.jshandler.b.b_2 appPackage, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optString yields "" for a missing key and "null" for a JSON null. The next check folds
        // "null" into "".
        appPackage.packageName = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(appPackage.packageName)) {
            appPackage.packageName = "";
        }
    }

    private static JSONObject b(com.kwad.components.core.webview.jshandler.b.b_2 appPackage, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A null or empty name writes nothing, so the returned object may be unchanged from the
        // one passed in.
        if (appPackage.packageName != null && !appPackage.packageName.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), appPackage.packageName);
        }
        return jsonObject;
    }
}
