/*
 * Converts a NavigationInfo, holding a url, a title and a fullScreen flag, to and from a
 * JSONObject. The public overrides cast the model and delegate to private static methods keyed by
 * StringDecoder.decode. Default values ("" and false) are omitted on write and restored on read,
 * so a written object reads back to the same values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.bridge.data.NavigationInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class WebViewNavJsonParser implements JsonConverter {
    /**
     * A null json leaves navigationInfo untouched. Otherwise all three fields are overwritten,
     * even those whose keys are absent.
     */
    private static void readJson(NavigationInfo navigationInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // A JSON null arrives from optString as the text "null" and is replaced with "", and title
        // is handled the same way.
        navigationInfo.url = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(navigationInfo.url)) {
            navigationInfo.url = "";
        }
        navigationInfo.title = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(navigationInfo.title)) {
            navigationInfo.title = "";
        }
        // optBoolean gives false when the key is absent or not a boolean.
        navigationInfo.fullScreen = json.optBoolean(StringDecoder.decode(""));
    }

    /**
     * Fills the supplied object, or a new one when json is null. Only a true fullScreen is
     * written, so a false flag leaves no key and reads back as false.
     */
    private static JSONObject writeJson(NavigationInfo navigationInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String url = navigationInfo.url;
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), navigationInfo.url);
        }
        String title = navigationInfo.title;
        if (title != null && !title.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), navigationInfo.title);
        }
        boolean fullScreen = navigationInfo.fullScreen;
        if (fullScreen) {
            JsonUtils.putValue(json, StringDecoder.decode(""), fullScreen);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void readJson(JsonModel jsonModel, JSONObject json) {
        readJson((NavigationInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject writeJson(JsonModel jsonModel, JSONObject json) {
        return writeJson((NavigationInfo) jsonModel, json);
    }
}
