package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class ba implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((com.kwad.components.core.webview.jshandler.ar.b) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((com.kwad.components.core.webview.jshandler.ar.b) jsonModel, json);
    }

    private static void a(com.kwad.components.core.webview.jshandler.ar.b appInfo, JSONObject json) {
        if (json != null) {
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

    private static JSONObject b(com.kwad.components.core.webview.jshandler.ar.b appInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (!(appInfo.appName == null || appInfo.appName.equals(""))) {
            t.putValue(json, StringDecoder.decode(""), appInfo.appName);
        }
        if (!(appInfo.Wl == null || appInfo.Wl.equals(""))) {
            t.putValue(json, StringDecoder.decode(""), appInfo.Wl);
        }
        if (!(appInfo.version == null || appInfo.version.equals(""))) {
            t.putValue(json, StringDecoder.decode(""), appInfo.version);
        }
        if (appInfo.versionCode != 0) {
            t.putValue(json, StringDecoder.decode(""), appInfo.versionCode);
        }
        if (appInfo.WX != 0) {
            t.putValue(json, StringDecoder.decode(""), appInfo.WX);
        }
        if (!(appInfo.Wn == null || appInfo.Wn.equals(""))) {
            t.putValue(json, StringDecoder.decode(""), appInfo.Wn);
        }
        if (!(appInfo.url == null || appInfo.url.equals(""))) {
            t.putValue(json, StringDecoder.decode(""), appInfo.url);
        }
        if (!(appInfo.icon == null || appInfo.icon.equals(""))) {
            t.putValue(json, StringDecoder.decode(""), appInfo.icon);
        }
        if (!(appInfo.pW == null || appInfo.pW.equals(""))) {
            t.putValue(json, StringDecoder.decode(""), appInfo.pW);
        }
        return json;
    }
}
