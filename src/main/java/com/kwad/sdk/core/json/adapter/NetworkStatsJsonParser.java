/*
 * Serialises a NetworkStats record of request timings, counters and error details to and from a
 * JSONObject. The public JsonConverter overrides cast the model and delegate to private static
 * readJson and writeJson, which use one key per field from StringDecoder.decode. Seventeen long
 * fields, eight int fields and two strings are mapped. Zero and empty values act as "not set":
 * writeJson drops them, and readJson restores them as 0 or "" when the key is missing, so the
 * round trip is symmetric.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.network.NetworkStats;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class NetworkStatsJsonParser implements JsonConverter {
    /**
     * Returns without touching stats when json is null. Otherwise every field is reassigned, so a
     * partial object resets the unlisted fields to 0 or "" rather than keeping earlier values.
     */
    private static void readJson(NetworkStats stats, JSONObject json) {
        if (json == null) {
            return;
        }
        // optLong yields 0 for an absent or non-numeric value, and the optInt calls below behave
        // the same way. This is why writeJson can safely omit zero values.
        stats.startTime = json.optLong(StringDecoder.decode(""));
        stats.dnsStartTime = json.optLong(StringDecoder.decode(""));
        stats.dnsCostTime = json.optLong(StringDecoder.decode(""));
        stats.dnsType = json.optInt(StringDecoder.decode(""));
        stats.connectStartTime = json.optLong(StringDecoder.decode(""));
        stats.connectCostTime = json.optLong(StringDecoder.decode(""));
        stats.tlsStartTime = json.optLong(StringDecoder.decode(""));
        stats.tlsCostTime = json.optLong(StringDecoder.decode(""));
        stats.sendStartTime = json.optLong(StringDecoder.decode(""));
        stats.sendCostTime = json.optLong(StringDecoder.decode(""));
        stats.waitingTime = json.optLong(StringDecoder.decode(""));
        stats.receiveStartTime = json.optLong(StringDecoder.decode(""));
        stats.receiveCostTime = json.optLong(StringDecoder.decode(""));
        stats.parseStartTime = json.optLong(StringDecoder.decode(""));
        stats.parseCostTime = json.optLong(StringDecoder.decode(""));
        stats.totalCostTime = json.optLong(StringDecoder.decode(""));
        stats.endTime = json.optLong(StringDecoder.decode(""));
        stats.httpCode = json.optInt(StringDecoder.decode(""));
        // A JSON null comes back from optString as the text "null" and is mapped to "", and a
        // genuine "null" string is treated the same way.
        stats.url = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(stats.url)) {
            stats.url = "";
        }
        stats.retryCount = json.optInt(StringDecoder.decode(""));
        stats.result = json.optInt(StringDecoder.decode(""));
        stats.responseSize = json.optLong(StringDecoder.decode(""));
        // Same null-to-empty mapping as url, so errorMessage is never the text "null" after a
        // read.
        stats.errorMessage = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(stats.errorMessage)) {
            stats.errorMessage = "";
        }
        stats.errorCode = json.optInt(StringDecoder.decode(""));
        stats.networkType = json.optInt(StringDecoder.decode(""));
        stats.protocolType = json.optInt(StringDecoder.decode(""));
        stats.requestType = json.optInt(StringDecoder.decode(""));
    }

    /**
     * Fills the given object, or a new one when json is null, and returns it without removing keys
     * already there. Each numeric field is written only when non-zero and each string only when
     * non-null and non-empty.
     */
    private static JSONObject writeJson(NetworkStats stats, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero means "not recorded", so a stats object with only httpCode 200 and totalCostTime
        // 350 set yields an object with exactly those two keys.
        if (stats.startTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), stats.startTime);
        }
        if (stats.dnsStartTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), stats.dnsStartTime);
        }
        if (stats.dnsCostTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), stats.dnsCostTime);
        }
        if (stats.dnsType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), stats.dnsType);
        }
        if (stats.connectStartTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), stats.connectStartTime);
        }
        if (stats.connectCostTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), stats.connectCostTime);
        }
        if (stats.tlsStartTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), stats.tlsStartTime);
        }
        if (stats.tlsCostTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), stats.tlsCostTime);
        }
        if (stats.sendStartTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), stats.sendStartTime);
        }
        if (stats.sendCostTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), stats.sendCostTime);
        }
        if (stats.waitingTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), stats.waitingTime);
        }
        if (stats.receiveStartTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), stats.receiveStartTime);
        }
        if (stats.receiveCostTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), stats.receiveCostTime);
        }
        if (stats.parseStartTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), stats.parseStartTime);
        }
        if (stats.parseCostTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), stats.parseCostTime);
        }
        if (stats.totalCostTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), stats.totalCostTime);
        }
        if (stats.endTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), stats.endTime);
        }
        if (stats.httpCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), stats.httpCode);
        }
        // A null url and an empty url are both left out, and both read back as "".
        String url = stats.url;
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), stats.url);
        }
        if (stats.retryCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), stats.retryCount);
        }
        if (stats.result != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), stats.result);
        }
        if (stats.responseSize != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), stats.responseSize);
        }
        // Skipped when null or empty, matching how readJson defaults a missing errorMessage to "".
        String errorMessage = stats.errorMessage;
        if (errorMessage != null && !errorMessage.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), stats.errorMessage);
        }
        if (stats.errorCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), stats.errorCode);
        }
        if (stats.networkType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), stats.networkType);
        }
        if (stats.protocolType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), stats.protocolType);
        }
        if (stats.requestType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), stats.requestType);
        }
        return json;
    }

    /**
     * Casting to NetworkStats means passing any other JsonModel type throws ClassCastException.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void readJson(JsonModel jsonModel, JSONObject json) {
        readJson((NetworkStats) jsonModel, json);
    }

    /**
     * A non-NetworkStats model throws ClassCastException, and a null model throws when the private
     * writeJson reads its first field.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject writeJson(JsonModel jsonModel, JSONObject json) {
        return writeJson((NetworkStats) jsonModel, json);
    }
}
