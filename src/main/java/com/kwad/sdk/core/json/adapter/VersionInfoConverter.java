/*
 * Converts a ClassProbe.ProbeResult, an availability int plus SDK version and build number
 * strings, to and from JSON. Each key is the StringDecoder.decode result of a fixed literal, and
 * the reader and writer use the same literal for each field. What writeJson emits is therefore
 * what fillFromJson reads back.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.diagnostics.ClassProbe.ProbeResult;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class VersionInfoConverter implements JsonConverter {

    @Override
    public final void fillFromJson(JsonModel obj, JSONObject json) {
        // The cast throws ClassCastException for any other JsonModel type.
        fillFromJson((ProbeResult) obj, json);
    }

    @Override
    public final JSONObject writeJson(JsonModel obj, JSONObject json) {
        return writeJson((ProbeResult) obj, json);
    }

    private static void fillFromJson(ProbeResult probeResult, JSONObject json) {
        // A null source leaves the result unchanged.
        if (json == null) {
            return;
        }
        // optInt gives 0 when the key is missing or its value is not numeric.
        probeResult.available = json.optInt(StringDecoder.decode("Bxw="));
        probeResult.sdkVersion = json.optString(StringDecoder.decode("EBk="));
        // optString renders a JSON null as "null"; it is stored as "" so writeJson skips it.
        if (JSONObject.NULL.toString().equals(probeResult.sdkVersion)) {
            probeResult.sdkVersion = "";
        }
        probeResult.buildNo = json.optString(StringDecoder.decode("EB8b"));
        if (JSONObject.NULL.toString().equals(probeResult.buildNo)) {
            probeResult.buildNo = "";
        }
    }

    private static JSONObject writeJson(ProbeResult probeResult, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // available = 0 is omitted, and reads back as 0 because that is the optInt default.
        if (probeResult.available != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("Bxw="), probeResult.available);
        }
        if (probeResult.sdkVersion != null && !probeResult.sdkVersion.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("EBk="), probeResult.sdkVersion);
        }
        if (probeResult.buildNo != null && !probeResult.buildNo.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("EB8b"), probeResult.buildNo);
        }
        // The same object that was passed in, or the newly created one, is returned.
        return json;
    }
}
