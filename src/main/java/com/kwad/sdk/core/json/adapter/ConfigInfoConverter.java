/*
 * Copies a ProbeConfig to and from a JSONObject. The public interface methods cast the generic
 * JsonModel and hand it to private static helpers. Those helpers read or write one int flag and
 * five strings, each under a key produced by StringDecoder.decode at the point of use. Reading
 * takes the org.json defaults, so an absent key gives 0 or "". Writing skips exactly those
 * defaults, so a written object that is read back restores the same field values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.diagnostics.ClassProbe.ProbeConfig;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class ConfigInfoConverter implements JsonConverter {

    @Override
    public final void fillFromJson(JsonModel obj, JSONObject json) {
        // The cast throws ClassCastException if this converter is handed any model other than a
        // ProbeConfig.
        fillFromJson((ProbeConfig) obj, json);
    }

    @Override
    public final JSONObject writeJson(JsonModel obj, JSONObject json) {
        return writeJson((ProbeConfig) obj, json);
    }

    private static void fillFromJson(ProbeConfig probeConfig, JSONObject json) {
        // A null source returns early and leaves every field of probeConfig as it was; nothing is
        // reset to defaults.
        if (json == null) {
            return;
        }
        // optInt yields 0 when the key is missing or its value is not numeric.
        probeConfig.enabled = json.optInt(StringDecoder.decode(""));
        probeConfig.className = json.optString(StringDecoder.decode(""));
        // optString turns a JSON null into the text "null", so this maps it back to the empty
        // string. A genuine string value "null" is cleared the same way.
        if (JSONObject.NULL.toString().equals(probeConfig.className)) {
            probeConfig.className = "";
        }
        probeConfig.availabilityCheck = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(probeConfig.availabilityCheck)) {
            probeConfig.availabilityCheck = "";
        }
        probeConfig.factoryMethodName = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(probeConfig.factoryMethodName)) {
            probeConfig.factoryMethodName = "";
        }
        probeConfig.sdkVersionMethod = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(probeConfig.sdkVersionMethod)) {
            probeConfig.sdkVersionMethod = "";
        }
        probeConfig.buildNoMethodName = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(probeConfig.buildNoMethodName)) {
            probeConfig.buildNoMethodName = "";
        }
    }

    private static JSONObject writeJson(ProbeConfig probeConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // 0 and "" are what fillFromJson produces for a missing key, so leaving them out loses
        // nothing on a round trip. For example, enabled = 0 writes no key, and reading that JSON
        // back gives 0 again.
        if (probeConfig.enabled != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), probeConfig.enabled);
        }
        if (probeConfig.className != null && !probeConfig.className.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), probeConfig.className);
        }
        if (probeConfig.availabilityCheck != null && !probeConfig.availabilityCheck.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), probeConfig.availabilityCheck);
        }
        if (probeConfig.factoryMethodName != null && !probeConfig.factoryMethodName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), probeConfig.factoryMethodName);
        }
        if (probeConfig.sdkVersionMethod != null && !probeConfig.sdkVersionMethod.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), probeConfig.sdkVersionMethod);
        }
        if (probeConfig.buildNoMethodName != null && !probeConfig.buildNoMethodName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), probeConfig.buildNoMethodName);
        }
        // When a JSONObject is passed in, it is filled in place and the same instance is returned,
        // so any keys it already held stay.
        return json;
    }
}
