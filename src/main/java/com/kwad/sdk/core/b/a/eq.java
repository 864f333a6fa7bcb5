/*
 * Maps a HybridLoadMsg to and from a JSONObject, one key per field: six text fields and three int
 * fields. Reading copies each key into its field, defaulting to an empty string or zero. Writing
 * skips any field still at that default, so a message that is read and then written keeps only the
 * keys that carried values.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.commercial.model.HybridLoadMsg;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class eq implements JsonConverter {

    @Override
    public void a(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast throws ClassCastException for a model that is not a HybridLoadMsg.
        a((HybridLoadMsg) jsonModel, jsonObject);
    }

    @Override
    public JSONObject b(JsonModel jsonModel, JSONObject jsonObject) {
        return b((HybridLoadMsg) jsonModel, jsonObject);
    }

    private static void a(HybridLoadMsg hybridLoadMsg, JSONObject jsonObject) {
        // A null source leaves every field untouched rather than resetting it.
        if (jsonObject == null) {
            return;
        }
        // optString returns "" for a missing key but the text "null" for a JSON null. The check
        // below turns that text into "", and it does the same to a real string "null".
        hybridLoadMsg.sceneId = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(hybridLoadMsg.sceneId)) {
            hybridLoadMsg.sceneId = "";
        }
        hybridLoadMsg.h5Version = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(hybridLoadMsg.h5Version)) {
            hybridLoadMsg.h5Version = "";
        }
        // optInt gives 0 when the key is missing or its value can't be read as a number, so a 0
        // here cannot be told apart from an absent key.
        hybridLoadMsg.loadType = jsonObject.optInt(StringDecoder.decode(""));
        hybridLoadMsg.state = jsonObject.optInt(StringDecoder.decode(""));
        // interval is read as text, not as a number like the counters around it, so a numeric JSON
        // value arrives as its string form.
        hybridLoadMsg.interval = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(hybridLoadMsg.interval)) {
            hybridLoadMsg.interval = "";
        }
        // failState follows the same rule as loadType and state: missing or non-numeric input
        // reads as 0.
        hybridLoadMsg.failState = jsonObject.optInt(StringDecoder.decode(""));
        hybridLoadMsg.failReason = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(hybridLoadMsg.failReason)) {
            hybridLoadMsg.failReason = "";
        }
        hybridLoadMsg.url = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(hybridLoadMsg.url)) {
            hybridLoadMsg.url = "";
        }
        hybridLoadMsg.packageUrl = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(hybridLoadMsg.packageUrl)) {
            hybridLoadMsg.packageUrl = "";
        }
    }

    private static JSONObject b(HybridLoadMsg hybridLoadMsg, JSONObject jsonObject) {
        // A null target gets a new object. Otherwise keys go into the caller's object.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Null and empty strings are both omitted, matching the reader's "" default. For example,
        // a failReason of "" writes no key, and reading that output back gives "" again.
        if (hybridLoadMsg.sceneId != null && !hybridLoadMsg.sceneId.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), hybridLoadMsg.sceneId);
        }
        if (hybridLoadMsg.h5Version != null && !hybridLoadMsg.h5Version.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), hybridLoadMsg.h5Version);
        }
        // Zero ints are omitted the same way. A loadType of 0 becomes a missing key, which reads
        // back as 0.
        if (hybridLoadMsg.loadType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), hybridLoadMsg.loadType);
        }
        if (hybridLoadMsg.state != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), hybridLoadMsg.state);
        }
        if (hybridLoadMsg.interval != null && !hybridLoadMsg.interval.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), hybridLoadMsg.interval);
        }
        if (hybridLoadMsg.failState != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), hybridLoadMsg.failState);
        }
        if (hybridLoadMsg.failReason != null && !hybridLoadMsg.failReason.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), hybridLoadMsg.failReason);
        }
        if (hybridLoadMsg.url != null && !hybridLoadMsg.url.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), hybridLoadMsg.url);
        }
        if (hybridLoadMsg.packageUrl != null && !hybridLoadMsg.packageUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), hybridLoadMsg.packageUrl);
        }
        // The returned object is the one passed in, unless it was null.
        return jsonObject;
    }
}
