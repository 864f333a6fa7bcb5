/*
 * Maps the three string fields of AnrReason, mTag, mShortMsg and mLongMsg, to and from a
 * JSONObject. The public overrides cast the generic model and delegate to static helpers. Parsing
 * turns missing keys and JSON nulls into empty strings, and writing leaves out any field that is
 * null or empty, so a written object parses back to the same text for each non-empty field other
 * than the literal text null.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.crash.model.message.AnrReason;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class ax implements JsonConverter {
    @Override
    public final void a(JsonModel jsonModel, JSONObject json) {
        // A model of any type other than AnrReason throws ClassCastException here.
        a((AnrReason) jsonModel, json);
    }

    @Override
    public final JSONObject b(JsonModel jsonModel, JSONObject json) {
        return b((AnrReason) jsonModel, json);
    }

    private static void a(AnrReason anrReason, JSONObject json) {
        if (json != null) {
            anrReason.mTag = json.optString(StringDecoder.decode(""));
            // A message whose real text is the four letters null is also turned into an empty
            // string, since the check compares text, not the JSON value.
            if (JSONObject.NULL.toString().equals(anrReason.mTag)) {
                anrReason.mTag = "";
            }
            anrReason.mShortMsg = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(anrReason.mShortMsg)) {
                anrReason.mShortMsg = "";
            }
            anrReason.mLongMsg = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(anrReason.mLongMsg)) {
                anrReason.mLongMsg = "";
            }
        }
    }

    /**
     * A null argument gets a new object; otherwise keys are added to the one given and that same
     * object is returned.
     */
    private static JSONObject b(AnrReason anrReason, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Null and empty strings both mean unset, so neither is written.
        if (!(anrReason.mTag == null || anrReason.mTag.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), anrReason.mTag);
        }
        if (!(anrReason.mShortMsg == null || anrReason.mShortMsg.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), anrReason.mShortMsg);
        }
        if (!(anrReason.mLongMsg == null || anrReason.mLongMsg.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), anrReason.mLongMsg);
        }
        return json;
    }
}
