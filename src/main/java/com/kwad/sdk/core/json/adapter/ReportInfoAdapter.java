/*
 * Converts a report model with a single string field, which is read and written under the same
 * decoded key in both directions so that parsing and serializing agree. Null-valued entries parse
 * to empty, and an empty value writes no key.
 */
package com.kwad.sdk.core.json.adapter;

import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class ReportInfoAdapter implements com.kwad.sdk.core.JsonConverter {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((com.kwad.sdk.core.report.ReportInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((com.kwad.sdk.core.report.ReportInfo) jsonModel, jSONObject);
    }

    private static void parseJson(com.kwad.sdk.core.report.ReportInfo reportInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A missing key gives "" from optString, and a JSON null gives "null", which is reset
        // below.
        reportInfo.reportData = jSONObject.optString(StringDecoder.decode("DwAK"));
        if (JSONObject.NULL.toString().equals(reportInfo.reportData)) {
            reportInfo.reportData = "";
        }
    }

    private static JSONObject toJson(com.kwad.sdk.core.report.ReportInfo reportInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (reportInfo.reportData != null && !reportInfo.reportData.equals("")) {
            // This key must stay identical to the one in parseJson, or written reports would no
            // longer parse back.
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode("DwAK"), reportInfo.reportData);
        }
        return jSONObject;
    }
}
