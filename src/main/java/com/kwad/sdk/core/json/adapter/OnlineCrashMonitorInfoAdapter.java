/*
 * Converts the online crash monitor configuration between its model and JSON. The model holds
 * seven string fields: the app id, name and version, the SDK version, the device model, the OS
 * version and the network type. As in the other converters, the interface methods cast to the
 * concrete type and call private static helpers. Parsing reads each field with optString and
 * replaces JSON nulls with empty strings. Serializing writes a field only when it is non-null and
 * non-empty, so a config written and read back keeps its values, and empty fields simply have no
 * key.
 */
package com.kwad.sdk.core.json.adapter;

import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class OnlineCrashMonitorInfoAdapter implements com.kwad.sdk.core.JsonConverter {
    /**
     * Passing any other model type fails the cast with ClassCastException.
     */
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((com.kwad.sdk.crash.online.monitor.config.OnlineCrashMonitorInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((com.kwad.sdk.crash.online.monitor.config.OnlineCrashMonitorInfo) jsonModel, jSONObject);
    }

    private static void parseJson(com.kwad.sdk.crash.online.monitor.config.OnlineCrashMonitorInfo onlineCrashMonitorInfo, JSONObject jSONObject) {
        // A null object is ignored, and the model keeps its earlier field values.
        if (jSONObject == null) {
            return;
        }
        // optString returns "" for a missing key, so after the null check below each field holds a
        // non-null string.
        onlineCrashMonitorInfo.appId = jSONObject.optString(StringDecoder.decode(""));
        // A JSON null comes back as the text "null"; resetting it to "" keeps it from being
        // written out later as a real app id.
        if (JSONObject.NULL.toString().equals(onlineCrashMonitorInfo.appId)) {
            onlineCrashMonitorInfo.appId = "";
        }
        onlineCrashMonitorInfo.appName = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(onlineCrashMonitorInfo.appName)) {
            onlineCrashMonitorInfo.appName = "";
        }
        onlineCrashMonitorInfo.appVersion = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(onlineCrashMonitorInfo.appVersion)) {
            onlineCrashMonitorInfo.appVersion = "";
        }
        onlineCrashMonitorInfo.sdkVersion = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(onlineCrashMonitorInfo.sdkVersion)) {
            onlineCrashMonitorInfo.sdkVersion = "";
        }
        onlineCrashMonitorInfo.deviceModel = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(onlineCrashMonitorInfo.deviceModel)) {
            onlineCrashMonitorInfo.deviceModel = "";
        }
        onlineCrashMonitorInfo.osVersion = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(onlineCrashMonitorInfo.osVersion)) {
            onlineCrashMonitorInfo.osVersion = "";
        }
        onlineCrashMonitorInfo.networkType = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(onlineCrashMonitorInfo.networkType)) {
            onlineCrashMonitorInfo.networkType = "";
        }
    }

    /**
     * When the caller passes no object a new one is created; otherwise the keys are added to the
     * given object and that object is returned, so several models can be written into one object.
     */
    private static JSONObject toJson(com.kwad.sdk.crash.online.monitor.config.OnlineCrashMonitorInfo onlineCrashMonitorInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // For example, an appId of "" with an appName of "demo" produces an object holding only
        // the appName key, and parsing that back gives an appId of "" again.
        if (onlineCrashMonitorInfo.appId != null && !onlineCrashMonitorInfo.appId.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(""), onlineCrashMonitorInfo.appId);
        }
        if (onlineCrashMonitorInfo.appName != null && !onlineCrashMonitorInfo.appName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(""), onlineCrashMonitorInfo.appName);
        }
        if (onlineCrashMonitorInfo.appVersion != null && !onlineCrashMonitorInfo.appVersion.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(""), onlineCrashMonitorInfo.appVersion);
        }
        if (onlineCrashMonitorInfo.sdkVersion != null && !onlineCrashMonitorInfo.sdkVersion.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(""), onlineCrashMonitorInfo.sdkVersion);
        }
        if (onlineCrashMonitorInfo.deviceModel != null && !onlineCrashMonitorInfo.deviceModel.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(""), onlineCrashMonitorInfo.deviceModel);
        }
        if (onlineCrashMonitorInfo.osVersion != null && !onlineCrashMonitorInfo.osVersion.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(""), onlineCrashMonitorInfo.osVersion);
        }
        if (onlineCrashMonitorInfo.networkType != null && !onlineCrashMonitorInfo.networkType.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode(""), onlineCrashMonitorInfo.networkType);
        }
        return jSONObject;
    }
}
