/*
 * Maps a web-view model (com.kwad.components.core.webview.a.a.a_2) with two string fields, url and
 * packageName, to and from a JSONObject. Keys come from StringDecoder.decode. The reader maps a
 * missing key or a JSON null to "", and the writer skips null or empty strings, so empty values
 * round-trip as "".
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class cw implements JsonConverter {

    @Override
    public final void a(JsonModel model, JSONObject jsonObject) {
        a((com.kwad.components.core.webview.a.a.a_2) model, jsonObject);
    }

    @Override
    public final JSONObject b(JsonModel model, JSONObject jsonObject) {
        return b((com.kwad.components.core.webview.a.a.a_2) model, jsonObject);
    }

    /**
     * Does nothing when the source is null; otherwise it overwrites both fields, and a missing key
     * sets a field to "".
     */
    private static void a(com.kwad.components.core.webview.a.a.a_2 webViewModel, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        webViewModel.url = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webViewModel.url)) {
            webViewModel.url = "";
        }

        webViewModel.packageName = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webViewModel.packageName)) {
            webViewModel.packageName = "";
        }
    }

    private static JSONObject b(com.kwad.components.core.webview.a.a.a_2 webViewModel, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }

        // An empty url is left out of the output rather than written as "", and the reader brings
        // it back as "".
        if (webViewModel.url != null && !webViewModel.url.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), webViewModel.url);
        }

        if (webViewModel.packageName != null && !webViewModel.packageName.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), webViewModel.packageName);
        }

        return jsonObject;
    }
}
