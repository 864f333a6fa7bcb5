/*
 * Maps the single package-name field of an AppPackageHandler.AppPackageInfo to and from a
 * JSONObject. The public converter methods cast the model and delegate to static helpers that
 * treat an empty string as absent.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.AppPackageHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class AppPackageInfoAdapter implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((AppPackageHandler.AppPackageInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AppPackageHandler.AppPackageInfo) jsonModel, json);
    }

    private static void parseJson(AppPackageHandler.AppPackageInfo appPackageInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        appPackageInfo.packageName = json.optString(StringDecoder.decode(""));
        // optString renders an explicit JSON null as the text "null", and this check turns it into
        // "". A real string equal to "null" is caught the same way, and a missing key already
        // gives "".
        if (JSONObject.NULL.toString().equals(appPackageInfo.packageName)) {
            appPackageInfo.packageName = "";
        }
    }

    private static JSONObject toJson(AppPackageHandler.AppPackageInfo appPackageInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Null and empty names are skipped, which matches what parsing produces for a missing key.
        if (appPackageInfo.packageName != null && !appPackageInfo.packageName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), appPackageInfo.packageName);
        }
        return json;
    }
}
