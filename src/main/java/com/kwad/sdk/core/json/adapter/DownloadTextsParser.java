/*
 * Reads and writes the three text labels of AdMatrixInfo.DownloadTexts against a JSONObject. Both
 * directions go through the cast-and-delegate pair that JsonConverter requires. The reader turns
 * absent keys and JSON nulls into "", and the writer skips null or empty labels, so a round trip
 * keeps every non-empty label and drops the rest.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class DownloadTextsParser implements JsonConverter {
    @Override
    public final void fillInfo(JsonModel jsonModel, JSONObject jSONObject) {
        fillInfo((AdMatrixInfo.DownloadTexts) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJsonObject(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonObject((AdMatrixInfo.DownloadTexts) jsonModel, jSONObject);
    }

    private static void fillInfo(AdMatrixInfo.DownloadTexts downloadTexts, JSONObject jSONObject) {
        // A null object leaves any labels already set on the model untouched.
        if (jSONObject == null) {
            return;
        }
        downloadTexts.adActionDescription = jSONObject.optString(StringDecoder.decode(""));
        // optString gives "null" for a JSON null value, and resetting it to "" makes it equal to
        // the missing-key result.
        if (JSONObject.NULL.toString().equals(downloadTexts.adActionDescription)) {
            downloadTexts.adActionDescription = "";
        }
        downloadTexts.installAppLabel = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadTexts.installAppLabel)) {
            downloadTexts.installAppLabel = "";
        }
        downloadTexts.openAppLabel = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadTexts.openAppLabel)) {
            downloadTexts.openAppLabel = "";
        }
    }

    private static JSONObject toJsonObject(AdMatrixInfo.DownloadTexts downloadTexts, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Skipping empty labels pairs with the reader, since an omitted key is read back as "".
        if (downloadTexts.adActionDescription != null && !downloadTexts.adActionDescription.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), downloadTexts.adActionDescription);
        }
        if (downloadTexts.installAppLabel != null && !downloadTexts.installAppLabel.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), downloadTexts.installAppLabel);
        }
        if (downloadTexts.openAppLabel != null && !downloadTexts.openAppLabel.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), downloadTexts.openAppLabel);
        }
        return jSONObject;
    }
}
