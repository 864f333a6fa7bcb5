/*
 * Copies the model type a to and from a JSONObject: method a runs fromJson to fill the model's
 * int, long and string fields from keyed values, and method b runs toJson to write them back. Keys
 * come from StringDecoder.decode on each access. Zero numbers and null or empty strings are
 * skipped on output, and these are also the values fromJson yields for missing keys, so an unset
 * field survives a write followed by a read.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.video.a.c.a;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

/** Reads and writes {@link a} as JSON; empty and zero values are left out when writing. */
public final class VideoCallbackJsonAdapter implements JsonConverter {
    @Override
    public final void a(JsonModel model, JSONObject json) {
        // The cast fails with ClassCastException for a model of any other type.
        fromJson((a) model, json);
    }

    @Override
    public final JSONObject b(JsonModel model, JSONObject json) {
        return toJson((a) model, json);
    }

    private static void fromJson(a model, JSONObject json) {
        if (json == null) {
            return;
        }
        model.code = json.optInt(StringDecoder.decode(""));
        model.msg = json.optString(StringDecoder.decode(""));
        // The text "null" that optString returns for a JSON null is cleared, so it is not written
        // back out as a real string.
        if (JSONObject.NULL.toString().equals(model.msg)) {
            model.msg = "";
        }
        model.videoUrl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(model.videoUrl)) {
            model.videoUrl = "";
        }
        // optLong returns 0 when the key is absent or its value is not numeric, and all three long
        // fields share this default.
        model.llsid = json.optLong(StringDecoder.decode(""));
        model.creativeId = json.optLong(StringDecoder.decode(""));
        model.Ru = json.optLong(StringDecoder.decode(""));
        model.UE = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(model.UE)) {
            model.UE = "";
        }
    }

    private static JSONObject toJson(a model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (model.code != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.code);
        }
        String msg = model.msg;
        if (msg != null && !msg.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.msg);
        }
        String videoUrl = model.videoUrl;
        if (videoUrl != null && !videoUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.videoUrl);
        }
        // A long id of 0 counts as unset and is left out, for llsid, creativeId and Ru alike.
        if (model.llsid != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.llsid);
        }
        if (model.creativeId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.creativeId);
        }
        if (model.Ru != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.Ru);
        }
        if (model.UE != null && !model.UE.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.UE);
        }
        return json;
    }
}
