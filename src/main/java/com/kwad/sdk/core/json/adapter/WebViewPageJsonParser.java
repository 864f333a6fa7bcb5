/*
 * Converts a WebPageInfo made of three strings (url, title and params) to and from a JSONObject.
 * The JsonConverter overrides cast the model and delegate to private static readJson and
 * writeJson, which use one key per field from StringDecoder.decode. Writing skips null and empty
 * strings, and reading turns missing keys and JSON nulls into "".
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.data.WebPageInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class WebViewPageJsonParser implements JsonConverter {
    /**
     * Returns early for a null json, leaving pageInfo unchanged. Otherwise each of the three
     * fields is reassigned.
     */
    private static void readJson(WebPageInfo pageInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString returns "null" for a JSON null, so this check and the two after it normalise
        // that to "". A real "null" string is normalised too.
        pageInfo.url = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(pageInfo.url)) {
            pageInfo.url = "";
        }
        pageInfo.title = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(pageInfo.title)) {
            pageInfo.title = "";
        }
        pageInfo.params = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(pageInfo.params)) {
            pageInfo.params = "";
        }
    }

    /**
     * Writes into the given object, or a new one when json is null, and returns it. Keys already
     * present in a supplied object remain.
     */
    private static JSONObject writeJson(WebPageInfo pageInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A null url and an empty url are both omitted, and both come back as "" on read.
        String url = pageInfo.url;
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), pageInfo.url);
        }
        String title = pageInfo.title;
        if (title != null && !title.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), pageInfo.title);
        }
        String params = pageInfo.params;
        if (params != null && !params.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), pageInfo.params);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void readJson(JsonModel jsonModel, JSONObject json) {
        readJson((WebPageInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject writeJson(JsonModel jsonModel, JSONObject json) {
        return writeJson((WebPageInfo) jsonModel, json);
    }
}
