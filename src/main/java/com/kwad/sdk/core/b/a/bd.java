/*
 * Reads and writes four int fields, streamType, Rr, Rs and Rt, of one model type to and from a
 * JSONObject; each defaults to 0 when absent and is left out of the output when 0.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class bd implements JsonConverter {
    @Override
    public final void a(JsonModel jsonModel, JSONObject json) {
        // A model that is not of this type throws ClassCastException.
        a((com.kwad.components.core.request.model.b.a) jsonModel, json);
    }

    @Override
    public final JSONObject b(JsonModel jsonModel, JSONObject json) {
        return b((com.kwad.components.core.request.model.b.a) jsonModel, json);
    }

    private static void a(com.kwad.components.core.request.model.b.a streamInfo, JSONObject json) {
        if (json != null) {
            // optInt truncates fractions and parses numeric strings, so both 2.7 and "2" give 2.
            streamInfo.streamType = json.optInt(StringDecoder.decode(""));
            streamInfo.Rr = json.optInt(StringDecoder.decode(""));
            streamInfo.Rs = json.optInt(StringDecoder.decode(""));
            streamInfo.Rt = json.optInt(StringDecoder.decode(""));
        }
    }

    /**
     * Fills the given object, or a new one when it is null, and returns it.
     */
    private static JSONObject b(com.kwad.components.core.request.model.b.a streamInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // For example, streamType 1 with the other three at 0 yields an object with one key, which
        // parses back to 1, 0, 0, 0.
        if (streamInfo.streamType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), streamInfo.streamType);
        }
        if (streamInfo.Rr != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), streamInfo.Rr);
        }
        if (streamInfo.Rs != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), streamInfo.Rs);
        }
        if (streamInfo.Rt != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), streamInfo.Rt);
        }
        return json;
    }
}
