/*
 * Maps AdInfo.H5Config to and from a JSONObject: three int settings, one text tip and one boolean
 * switch, each under its own decoded key. fromJson casts and fills every field through readFields.
 * toJson casts and writes through writeFields, which leaves out zero, empty and false values so
 * they read back as the same defaults.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class H5ConfigSerializer implements JsonConverter {
    /**
     * A null json leaves h5Config as it was. Otherwise all five fields are replaced, and absent
     * keys give 0, "" or false.
     */
    private static void readFields(AdInfo.H5Config h5Config, JSONObject json) {
        if (json == null) {
            return;
        }
        h5Config.apiMisTouch = json.optInt(StringDecoder.decode(""));
        h5Config.apiAdTag = json.optInt(StringDecoder.decode(""));
        h5Config.apiBreathLamp = json.optInt(StringDecoder.decode(""));
        h5Config.tagTip = json.optString(StringDecoder.decode(""));
        // optString yields the text "null" for a JSON null value
        if (JSONObject.NULL.toString().equals(h5Config.tagTip)) {
            h5Config.tagTip = "";
        }
        // Only a boolean true or the text "true" turns the switch on; any other value or a missing
        // key leaves it false.
        h5Config.aggregateMiddlePageShowPathSwitch = json.optBoolean(StringDecoder.decode(""));
    }

    /**
     * json is created only when the caller passes null; otherwise the caller's object is written
     * into and returned.
     */
    private static JSONObject writeFields(AdInfo.H5Config h5Config, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int apiMisTouch = h5Config.apiMisTouch;
        // Each of the three ints is written only when non-zero, matching the 0 that optInt returns
        // for a missing key.
        if (apiMisTouch != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), apiMisTouch);
        }
        int apiAdTag = h5Config.apiAdTag;
        if (apiAdTag != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), apiAdTag);
        }
        int apiBreathLamp = h5Config.apiBreathLamp;
        if (apiBreathLamp != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), apiBreathLamp);
        }
        String tagTip = h5Config.tagTip;
        // A null tip and an empty tip are both omitted and both read back as "".
        if (tagTip != null && !tagTip.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), h5Config.tagTip);
        }
        boolean showPathSwitch = h5Config.aggregateMiddlePageShowPathSwitch;
        // false is the read default, so only true needs a key.
        if (showPathSwitch) {
            JsonUtils.putValue(json, StringDecoder.decode(""), showPathSwitch);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void fromJson(JsonModel jsonModel, JSONObject json) {
        readFields((AdInfo.H5Config) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdInfo.H5Config) jsonModel, json);
    }
}
