/*
 * Converts a crash record model to and from a JSON object through the JsonConverter interface: the
 * two public methods cast the generic model to the crash type and hand off to private static
 * helpers. Parsing reads an int crash type, a source, an int flag, the exception type and message,
 * a version, a stack trace and a thread name, each under a key produced by StringDecoder.decode.
 * Serializing writes only the fields that are non-zero or non-empty, so parsing its output
 * restores the same values.
 */
package com.kwad.sdk.core.json.adapter;

import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class CrashInfoAdapter implements com.kwad.sdk.core.JsonConverter {
    /**
     * The cast throws ClassCastException if a model of another type is passed, so this converter
     * must be paired with crash records only.
     */
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((com.kwad.sdk.crash.model.CrashInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((com.kwad.sdk.crash.model.CrashInfo) jsonModel, jSONObject);
    }

    /**
     * A null object returns at once and leaves every field of the model as it was, rather than
     * resetting the fields.
     */
    private static void parseJson(com.kwad.sdk.crash.model.CrashInfo crashInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optInt yields 0 for a missing or non-numeric entry, which is the same value toJson
        // treats as absent.
        crashInfo.crashType = jSONObject.optInt(StringDecoder.decode(""));
        crashInfo.crashSource = jSONObject.optString(StringDecoder.decode(""));
        // optString turns a JSON null into the text "null"; this maps it, and any literal "null"
        // string, back to empty so that missing and null entries look alike.
        if (JSONObject.NULL.toString().equals(crashInfo.crashSource)) {
            crashInfo.crashSource = "";
        }
        crashInfo.enabledFlag = jSONObject.optInt(StringDecoder.decode(""));
        crashInfo.exceptionType = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(crashInfo.exceptionType)) {
            crashInfo.exceptionType = "";
        }
        crashInfo.exceptionMessage = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(crashInfo.exceptionMessage)) {
            crashInfo.exceptionMessage = "";
        }
        crashInfo.version = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(crashInfo.version)) {
            crashInfo.version = "";
        }
        crashInfo.stackTrace = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(crashInfo.stackTrace)) {
            crashInfo.stackTrace = "";
        }
        crashInfo.threadName = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(crashInfo.threadName)) {
            crashInfo.threadName = "";
        }
    }

    /**
     * With no target object a fresh one is made and returned; otherwise the fields are added to
     * the caller's object and that same object is returned.
     */
    private static JSONObject toJson(com.kwad.sdk.crash.model.CrashInfo crashInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero counts as unset: a crashType of 0 writes no key, and parseJson reads the missing
        // key back as 0.
        if (crashInfo.crashType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(""), crashInfo.crashType);
        }
        // Null and empty strings are both skipped, matching parseJson, which turns absent entries
        // into "".
        if (crashInfo.crashSource != null && !crashInfo.crashSource.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(""), crashInfo.crashSource);
        }
        if (crashInfo.enabledFlag != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(""), crashInfo.enabledFlag);
        }
        if (crashInfo.exceptionType != null && !crashInfo.exceptionType.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(""), crashInfo.exceptionType);
        }
        if (crashInfo.exceptionMessage != null && !crashInfo.exceptionMessage.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(""), crashInfo.exceptionMessage);
        }
        if (crashInfo.version != null && !crashInfo.version.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(""), crashInfo.version);
        }
        if (crashInfo.stackTrace != null && !crashInfo.stackTrace.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(""), crashInfo.stackTrace);
        }
        if (crashInfo.threadName != null && !crashInfo.threadName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(""), crashInfo.threadName);
        }
        return jSONObject;
    }
}
