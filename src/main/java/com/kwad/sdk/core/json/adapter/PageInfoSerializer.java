/*
 * Converts the four text fields of PageInfoParams to and from a JSONObject under decoded keys.
 * fromJson hands the cast model to readFields, which leaves every field non-null and turns a JSON
 * null into "". toJson hands it to writeFields, which writes only non-empty strings into the given
 * or a new object. A field that was null or "" is therefore simply absent from the output and
 * reads back as "".
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.jsbridge.model.PageInfoParams;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class PageInfoSerializer implements JsonConverter {
    /**
     * Returns at once on null json, keeping the old values. Otherwise all four fields are
     * overwritten, including those whose keys are missing.
     */
    private static void readFields(PageInfoParams pageInfoParams, JSONObject json) {
        if (json == null) {
            return;
        }
        pageInfoParams.pageId = json.optString(StringDecoder.decode(""));
        // optString yields the text "null" for a JSON null value
        if (JSONObject.NULL.toString().equals(pageInfoParams.pageId)) {
            pageInfoParams.pageId = "";
        }
        // The same "null" to "" rule applies to the title, URL and extra fields below; text that
        // really is "null" is emptied as well.
        pageInfoParams.pageTitle = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(pageInfoParams.pageTitle)) {
            pageInfoParams.pageTitle = "";
        }
        pageInfoParams.pageUrl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(pageInfoParams.pageUrl)) {
            pageInfoParams.pageUrl = "";
        }
        pageInfoParams.pageExtra = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(pageInfoParams.pageExtra)) {
            pageInfoParams.pageExtra = "";
        }
    }

    /**
     * Each field is checked on its own. For example, a pageId "p1" with every other field empty
     * yields an object holding just that one key.
     */
    private static JSONObject writeFields(PageInfoParams pageInfoParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String pageId = pageInfoParams.pageId;
        if (pageId != null && !pageId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), pageInfoParams.pageId);
        }
        String pageTitle = pageInfoParams.pageTitle;
        if (pageTitle != null && !pageTitle.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), pageInfoParams.pageTitle);
        }
        String pageUrl = pageInfoParams.pageUrl;
        if (pageUrl != null && !pageUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), pageInfoParams.pageUrl);
        }
        String pageExtra = pageInfoParams.pageExtra;
        if (pageExtra != null && !pageExtra.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), pageInfoParams.pageExtra);
        }
        // A given object comes back with only the qualifying keys added; a null one comes back as
        // a new object, possibly empty.
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void fromJson(JsonModel jsonModel, JSONObject json) {
        readFields((PageInfoParams) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((PageInfoParams) jsonModel, json);
    }
}
