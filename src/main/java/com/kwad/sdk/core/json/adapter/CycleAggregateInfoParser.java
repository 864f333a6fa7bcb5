/*
 * Reads and writes the three icon URL strings of AdMatrixInfo.CycleAggregateInfo through static
 * helpers that parseJson and toJson reach after a cast. fromJson turns absent or null entries into
 * empty strings, and toJsonObject leaves out null or empty strings. A model parsed from JSON and
 * written back therefore omits the same keys that were missing or null.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class CycleAggregateInfoParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((AdMatrixInfo.CycleAggregateInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel json, JSONObject p) {
        return toJsonObject((AdMatrixInfo.CycleAggregateInfo) json, p);
    }

    private static void fromJson(AdMatrixInfo.CycleAggregateInfo mo, JSONObject json) {
        if (json == null) {
            return;
        }

        // optString gives the text "null" for a JSON null, so that text is compared with
        // JSONObject.NULL.toString() and replaced by an empty string; a genuine string value
        // "null" is cleared the same way.
        mo.cutIconUrl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(mo.cutIconUrl)) {
            mo.cutIconUrl = "";
        }
        mo.refreshIconUrl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(mo.refreshIconUrl)) {
            mo.refreshIconUrl = "";
        }
        mo.convertIconUrl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(mo.convertIconUrl)) {
            mo.convertIconUrl = "";
        }
    }

    private static JSONObject toJsonObject(AdMatrixInfo.CycleAggregateInfo mo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // Both null and the empty string count as unset and are skipped, covering a model built in
        // code as well as one filled by fromJson.
        if (mo.cutIconUrl != null && !mo.cutIconUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), mo.cutIconUrl);
        }
        if (mo.refreshIconUrl != null && !mo.refreshIconUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), mo.refreshIconUrl);
        }
        if (mo.convertIconUrl != null && !mo.convertIconUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), mo.convertIconUrl);
        }
        return json;
    }
}
