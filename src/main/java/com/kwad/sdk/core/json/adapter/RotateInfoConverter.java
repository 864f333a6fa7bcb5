/*
 * Converts an AdMatrixInfo.RotateInfo to and from JSON. It holds title and subtitle text, a nested
 * DownloadTexts, and three RotateDegreeInfo values for x, y and z. Plain strings are handled
 * inline with the empty-default rule. Each nested object is handed to its own parseJson on read
 * and to JsonUtils.putModel on write, so the layout inside those sub-objects is set by the nested
 * models, not here.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class RotateInfoConverter implements JsonConverter {

    @Override
    public final void fillFromJson(JsonModel obj, JSONObject json) {
        // The cast throws ClassCastException for any other JsonModel type.
        fillFromJson((AdMatrixInfo.RotateInfo) obj, json);
    }

    @Override
    public final JSONObject writeJson(JsonModel obj, JSONObject json) {
        return writeJson((AdMatrixInfo.RotateInfo) obj, json);
    }

    private static void fillFromJson(AdMatrixInfo.RotateInfo rotateInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        rotateInfo.title = json.optString(StringDecoder.decode(""));
        // optString gives "null" for a JSON null; it is mapped to "" so writeJson will skip it.
        if (JSONObject.NULL.toString().equals(rotateInfo.title)) {
            rotateInfo.title = "";
        }
        rotateInfo.subTitle = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(rotateInfo.subTitle)) {
            rotateInfo.subTitle = "";
        }
        // A fresh nested object is created on every read, even when the key is absent, so earlier
        // values of downloadTexts, x, y and z are discarded rather than merged. optJSONObject
        // returns null for a missing or non-object entry, and that null is passed straight to
        // parseJson.
        rotateInfo.downloadTexts = new AdMatrixInfo.DownloadTexts();
        rotateInfo.downloadTexts.parseJson(json.optJSONObject(StringDecoder.decode("")));
        rotateInfo.x = new AdMatrixInfo.RotateDegreeInfo();
        rotateInfo.x.parseJson(json.optJSONObject(StringDecoder.decode("")));
        rotateInfo.y = new AdMatrixInfo.RotateDegreeInfo();
        rotateInfo.y.parseJson(json.optJSONObject(StringDecoder.decode("")));
        rotateInfo.z = new AdMatrixInfo.RotateDegreeInfo();
        rotateInfo.z.parseJson(json.optJSONObject(StringDecoder.decode("")));
    }

    private static JSONObject writeJson(AdMatrixInfo.RotateInfo rotateInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (rotateInfo.title != null && !rotateInfo.title.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), rotateInfo.title);
        }
        if (rotateInfo.subTitle != null && !rotateInfo.subTitle.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), rotateInfo.subTitle);
        }
        // Unlike the two strings, the nested models are passed to putModel with no null or
        // emptiness check here.
        JsonUtils.putModel(json, StringDecoder.decode(""), rotateInfo.downloadTexts);
        JsonUtils.putModel(json, StringDecoder.decode(""), rotateInfo.x);
        JsonUtils.putModel(json, StringDecoder.decode(""), rotateInfo.y);
        JsonUtils.putModel(json, StringDecoder.decode(""), rotateInfo.z);
        return json;
    }
}
