/*
 * Converts a NetworkRecord with four string fields (url, host, message, extra) and two integer
 * codes (httpCode, resultCode) to and from flat JSON under decoded keys. Reading normalizes the
 * strings so none holds the text produced for a JSON null. Writing emits only non-empty strings
 * and nonzero codes, so reading what was written restores empty strings and zero codes for the
 * omitted fields.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.network.NetworkRecord;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class NetworkRecordConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((NetworkRecord) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((NetworkRecord) jsonModel, jsonObject);
    }

    private static void readFields(NetworkRecord networkRecord, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optString returns "" for a missing key but the text "null" for an explicit JSON null,
        // hence the comparison with the text of JSONObject.NULL right after it.
        networkRecord.url = jsonObject.optString(StringDecoder.decode(""));
        // After this step url is never null and never "null"; a literal string "null" in the input
        // also ends up empty.
        if (JSONObject.NULL.toString().equals(networkRecord.url)) {
            networkRecord.url = "";
        }
        networkRecord.host = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(networkRecord.host)) {
            networkRecord.host = "";
        }
        // httpCode and resultCode fall back to 0 when absent or non-numeric, the same value the
        // writer treats as unset.
        networkRecord.httpCode = jsonObject.optInt(StringDecoder.decode(""));
        networkRecord.message = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(networkRecord.message)) {
            networkRecord.message = "";
        }
        networkRecord.resultCode = jsonObject.optInt(StringDecoder.decode(""));
        networkRecord.extra = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(networkRecord.extra)) {
            networkRecord.extra = "";
        }
    }

    private static JSONObject writeFields(NetworkRecord networkRecord, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Null and empty strings both count as unset and are skipped, matching the "" the reader
        // produces for absent keys.
        if (networkRecord.url != null && !networkRecord.url.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), networkRecord.url);
        }
        if (networkRecord.host != null && !networkRecord.host.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), networkRecord.host);
        }
        // A zero code is left out; for example, httpCode 200 with resultCode 0 writes only
        // httpCode.
        if (networkRecord.httpCode != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), networkRecord.httpCode);
        }
        if (networkRecord.message != null && !networkRecord.message.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), networkRecord.message);
        }
        if (networkRecord.resultCode != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), networkRecord.resultCode);
        }
        if (networkRecord.extra != null && !networkRecord.extra.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), networkRecord.extra);
        }
        return jsonObject;
    }
}
