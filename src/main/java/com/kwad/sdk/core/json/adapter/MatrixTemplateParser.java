/*
 * Converts AdMatrixInfo.MatrixTemplate to and from JSON: its url, version string, long version
 * code and md5 string. parseFromJson turns the literal "null" text into empty strings. toJson
 * writes only non-empty strings and a non-zero version code, so the two methods agree on what
 * counts as absent.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo.MatrixTemplate;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class MatrixTemplateParser implements JsonConverter {
    private static void parseFromJson(MatrixTemplate matrixTemplate, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        matrixTemplate.templateUrl = jsonObject.optString(StringDecoder.decode(""));
        // optString returns "" for a missing key and "null" for a JSON null; both end up as an
        // empty string here.
        if (JSONObject.NULL.toString().equals(matrixTemplate.templateUrl)) {
            matrixTemplate.templateUrl = "";
        }
        matrixTemplate.templateVersion = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(matrixTemplate.templateVersion)) {
            matrixTemplate.templateVersion = "";
        }
        // The version code is kept as a long, apart from the version string; a missing code reads
        // as 0 and is then omitted by toJson.
        matrixTemplate.templateVersionCode = jsonObject.optLong(StringDecoder.decode(""));
        matrixTemplate.templateMd5 = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(matrixTemplate.templateMd5)) {
            matrixTemplate.templateMd5 = "";
        }
    }

    private static JSONObject toJson(MatrixTemplate matrixTemplate, JSONObject jSONObject) {
        // Fields are written into the given object when one is passed, and the same reference is
        // returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (matrixTemplate.templateUrl != null && !matrixTemplate.templateUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), matrixTemplate.templateUrl);
        }
        if (matrixTemplate.templateVersion != null && !matrixTemplate.templateVersion.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), matrixTemplate.templateVersion);
        }
        if (matrixTemplate.templateVersionCode != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), matrixTemplate.templateVersionCode);
        }
        if (matrixTemplate.templateMd5 != null && !matrixTemplate.templateMd5.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), matrixTemplate.templateMd5);
        }
        return jSONObject;
    }

    @Override
    public final void parseFromJson(JsonModel obj, JSONObject jsonObject) {
        // Casts to MatrixTemplate; any other JsonModel type fails with ClassCastException.
        parseFromJson((MatrixTemplate) obj, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel obj, JSONObject jSONObject) {
        return toJson((MatrixTemplate) obj, jSONObject);
    }
}
