/*
 * Converts an SDKInitMsg, a record of timings, init status, error text, counts and build numbers,
 * to and from a JSONObject. Every field except initStatus follows the zero-or-empty default rule
 * on both sides. initStatus alone has a read default taken from decoded text, and it is always
 * written. A stored 0 therefore survives a round trip instead of turning into that default.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.model.SDKInitMsg;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class SdkInitMsgConverter implements JsonConverter {

    @Override
    public final void fillFromJson(JsonModel obj, JSONObject json) {
        // The cast throws ClassCastException for any other JsonModel type.
        fillFromJson((SDKInitMsg) obj, json);
    }

    @Override
    public final JSONObject writeJson(JsonModel obj, JSONObject json) {
        return writeJson((SDKInitMsg) obj, json);
    }

    private static void fillFromJson(SDKInitMsg sdkInitMsg, JSONObject json) {
        // A null source leaves every field, including initStatus, as it was.
        if (json == null) {
            return;
        }
        // Both timings are longs; optLong gives 0L when the key is missing.
        sdkInitMsg.launchIntervalTime = json.optLong(StringDecoder.decode(""));
        sdkInitMsg.totalDurationTime = json.optLong(StringDecoder.decode(""));
        // The fallback is built on every call by parsing decoded text with the Integer
        // constructor, before optInt runs. Text that is not a decimal integer therefore throws
        // NumberFormatException even when the key is present.
        sdkInitMsg.initStatus = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        sdkInitMsg.errorReason = json.optString(StringDecoder.decode(""));
        // Maps the "null" that optString returns for a JSON null back to "".
        if (JSONObject.NULL.toString().equals(sdkInitMsg.errorReason)) {
            sdkInitMsg.errorReason = "";
        }
        // Counts and flags read with optInt default to 0, which writeJson later omits.
        sdkInitMsg.initCount = json.optInt(StringDecoder.decode(""));
        sdkInitMsg.initProcess = json.optInt(StringDecoder.decode(""));
        sdkInitMsg.initThread = json.optInt(StringDecoder.decode(""));
        sdkInitMsg.intDynamicSDK = json.optInt(StringDecoder.decode(""));
        sdkInitMsg.intBuildNumber = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeJson(SDKInitMsg sdkInitMsg, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (sdkInitMsg.launchIntervalTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), sdkInitMsg.launchIntervalTime);
        }
        if (sdkInitMsg.totalDurationTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), sdkInitMsg.totalDurationTime);
        }
        // Written even when 0; skipping it would make a 0 read back as the fallback value instead.
        JsonUtils.putValue(json, StringDecoder.decode(""), sdkInitMsg.initStatus);
        if (sdkInitMsg.errorReason != null && !sdkInitMsg.errorReason.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), sdkInitMsg.errorReason);
        }
        if (sdkInitMsg.initCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), sdkInitMsg.initCount);
        }
        if (sdkInitMsg.initProcess != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), sdkInitMsg.initProcess);
        }
        if (sdkInitMsg.initThread != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), sdkInitMsg.initThread);
        }
        if (sdkInitMsg.intDynamicSDK != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), sdkInitMsg.intDynamicSDK);
        }
        if (sdkInitMsg.intBuildNumber != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), sdkInitMsg.intBuildNumber);
        }
        // Returns the caller's object when one was supplied, with these keys added.
        return json;
    }
}
