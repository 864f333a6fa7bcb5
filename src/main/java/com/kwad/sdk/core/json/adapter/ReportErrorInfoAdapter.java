/*
 * Converts an error report pair, an int code and a message, to and from JSON. The public interface
 * methods cast the model and delegate to static helpers that share the skip-if-empty rules of the
 * other converters.
 */
package com.kwad.sdk.core.json.adapter;

import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class ReportErrorInfoAdapter implements com.kwad.sdk.core.JsonConverter {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((com.kwad.sdk.core.report.AdReporter.ReportErrorInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((com.kwad.sdk.core.report.AdReporter.ReportErrorInfo) jsonModel, jSONObject);
    }

    private static void parseJson(com.kwad.sdk.core.report.AdReporter.ReportErrorInfo reportErrorInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A missing or non-numeric code reads as 0, which toJson treats as unset.
        reportErrorInfo.code = jSONObject.optInt(StringDecoder.decode(""));
        reportErrorInfo.msg = jSONObject.optString(StringDecoder.decode(""));
        // Maps the "null" text that optString gives for a JSON null back to an empty message.
        if (JSONObject.NULL.toString().equals(reportErrorInfo.msg)) {
            reportErrorInfo.msg = "";
        }
    }

    private static JSONObject toJson(com.kwad.sdk.core.report.AdReporter.ReportErrorInfo reportErrorInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only an exact zero is skipped: a code of 0 writes no key, while a code of -1 or 404 is
        // written.
        if (reportErrorInfo.code != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(""), reportErrorInfo.code);
        }
        if (reportErrorInfo.msg != null && !reportErrorInfo.msg.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(""), reportErrorInfo.msg);
        }
        return jSONObject;
    }
}
