/*
 * Moves nine fields of one model type between the object and a JSONObject: seven strings such as
 * appName, version, url and icon, the int versionCode and the long WX. The public overrides cast
 * the generic model and delegate to private static helpers. Reading sets every field from the
 * JSON, with absent keys and JSON nulls becoming empty strings or zero, and writing omits exactly
 * those default values, so the two directions round-trip each set field.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class ba implements JsonConverter {
    @Override
    public final void a(JsonModel jsonModel, JSONObject json) {
        // Throws ClassCastException for other model types.
        a((com.kwad.components.core.webview.jshandler.ar.b) jsonModel, json);
    }

    @Override
    public final JSONObject b(JsonModel jsonModel, JSONObject json) {
        return b((com.kwad.components.core.webview.jshandler.ar.b) jsonModel, json);
    }

    private static void a(com.kwad.components.core.webview.jshandler.ar.b appInfo, JSONObject json) {
        if (json != null) {
            // Each string read follows the same pattern: optString, then the text null replaced by
            // an empty string, which also catches a real value spelled null.
            appInfo.appName = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(appInfo.appName)) {
                appInfo.appName = "";
            }
            appInfo.Wl = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(appInfo.Wl)) {
                appInfo.Wl = "";
            }
            appInfo.version = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(appInfo.version)) {
                appInfo.version = "";
            }
            // optInt and optLong return 0 when the key is absent, and a numeric string such as
            // "42" is parsed to 42.
            appInfo.versionCode = json.optInt(StringDecoder.decode(""));
            appInfo.WX = json.optLong(StringDecoder.decode(""));
            appInfo.Wn = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(appInfo.Wn)) {
                appInfo.Wn = "";
            }
            appInfo.url = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(appInfo.url)) {
                appInfo.url = "";
            }
            appInfo.icon = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(appInfo.icon)) {
                appInfo.icon = "";
            }
            appInfo.pW = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(appInfo.pW)) {
                appInfo.pW = "";
            }
        }
    }

    /**
     * If json is null a new object is built; otherwise the caller's object receives the keys and
     * is returned.
     */
    private static JSONObject b(com.kwad.components.core.webview.jshandler.ar.b appInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (!(appInfo.appName == null || appInfo.appName.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), appInfo.appName);
        }
        if (!(appInfo.Wl == null || appInfo.Wl.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), appInfo.Wl);
        }
        if (!(appInfo.version == null || appInfo.version.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), appInfo.version);
        }
        // versionCode and WX are written only when non-zero, matching the 0 that a missing key
        // reads as.
        if (appInfo.versionCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), appInfo.versionCode);
        }
        if (appInfo.WX != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), appInfo.WX);
        }
        if (!(appInfo.Wn == null || appInfo.Wn.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), appInfo.Wn);
        }
        if (!(appInfo.url == null || appInfo.url.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), appInfo.url);
        }
        if (!(appInfo.icon == null || appInfo.icon.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), appInfo.icon);
        }
        if (!(appInfo.pW == null || appInfo.pW.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), appInfo.pW);
        }
        return json;
    }
}
