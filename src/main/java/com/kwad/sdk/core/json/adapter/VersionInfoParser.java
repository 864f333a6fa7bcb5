/*
 * Converts one CounterRecord to and from a JSONObject: an SDK version string, three long counters
 * and three context strings. fillInfo folds absent or JSON-null strings to "", and it reads each
 * counter with a fallback parsed from a decoded string. toJsonObject writes the counters every
 * time and the strings only when non-empty.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.diagnostics.ReportCounter.CounterRecord;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class VersionInfoParser implements JsonConverter {
    @Override
    public final void fillInfo(JsonModel jsonModel, JSONObject jSONObject) {
        fillInfo((CounterRecord) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJsonObject(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonObject((CounterRecord) jsonModel, jSONObject);
    }

    private static void fillInfo(CounterRecord counterRecord, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        counterRecord.sdkVersion = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(counterRecord.sdkVersion)) {
            counterRecord.sdkVersion = "";
        }
        // Each counter's fallback is built with new Long on a decoded string at every call. A
        // counter takes that fallback when its key is missing or not numeric.
        counterRecord.totalCount = jSONObject.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")).longValue());
        counterRecord.incrementCount = jSONObject.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")).longValue());
        counterRecord.diffCount = jSONObject.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")).longValue());
        counterRecord.scene = jSONObject.optString(StringDecoder.decode(""));
        // As with sdkVersion, the text "null" that optString gives for a JSON null is reset to "".
        if (JSONObject.NULL.toString().equals(counterRecord.scene)) {
            counterRecord.scene = "";
        }
        counterRecord.slot = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(counterRecord.slot)) {
            counterRecord.slot = "";
        }
        counterRecord.pageType = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(counterRecord.pageType)) {
            counterRecord.pageType = "";
        }
    }

    private static JSONObject toJsonObject(CounterRecord counterRecord, JSONObject jSONObject) {
        // A given object is extended in place, and the same object is returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Empty or null strings are omitted, and the reader restores them as "".
        if (counterRecord.sdkVersion != null && !counterRecord.sdkVersion.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), counterRecord.sdkVersion);
        }
        // Counters are written even when 0, because otherwise the reader would fall back to its
        // parsed default instead of the stored value.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), counterRecord.totalCount);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), counterRecord.incrementCount);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), counterRecord.diffCount);
        if (counterRecord.scene != null && !counterRecord.scene.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), counterRecord.scene);
        }
        if (counterRecord.slot != null && !counterRecord.slot.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), counterRecord.slot);
        }
        if (counterRecord.pageType != null && !counterRecord.pageType.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), counterRecord.pageType);
        }
        return jSONObject;
    }
}
