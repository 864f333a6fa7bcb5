/*
 * Converts an AdRequestParams between its fields and a JSONObject, using keys taken from
 * StringDecoder.decode. The public JsonConverter methods cast the generic JsonModel, which throws
 * ClassCastException for any other model type, and hand it to private static helpers. Parsing
 * fills the four numeric fields in place, and serializing writes back only the fields that are
 * nonzero.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.AdRequestParams;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class AdRequestParamsAdapter implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((AdRequestParams) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AdRequestParams) jsonModel, json);
    }

    /**
     * Every field is overwritten, so values set before the call are not kept. A missing or
     * non-numeric key yields 0, and a null json leaves the model untouched.
     */
    private static void parseJson(AdRequestParams adRequestParams, JSONObject json) {
        if (json == null) {
            return;
        }
        adRequestParams.adStyle = json.optInt(StringDecoder.decode(""));
        adRequestParams.taskType = json.optInt(StringDecoder.decode(""));
        adRequestParams.count = json.optInt(StringDecoder.decode(""));
        adRequestParams.timestamp = json.optLong(StringDecoder.decode(""));
    }

    /**
     * Zero stands for absent here, so a count of 0 is omitted; parsing that output gives 0 again,
     * and the round trip holds.
     */
    private static JSONObject toJson(AdRequestParams adRequestParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (adRequestParams.adStyle != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adRequestParams.adStyle);
        }
        if (adRequestParams.taskType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adRequestParams.taskType);
        }
        if (adRequestParams.count != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adRequestParams.count);
        }
        // timestamp is a long read with optLong, so a value beyond the int range survives both
        // directions.
        if (adRequestParams.timestamp != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adRequestParams.timestamp);
        }
        return json;
    }
}
