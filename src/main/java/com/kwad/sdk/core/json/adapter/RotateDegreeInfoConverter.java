/*
 * Converts an AdMatrixInfo.RotateDegreeInfo holding two ints, a rotate degree and a direction, to
 * and from JSON. A missing key reads as 0 and a 0 field is not written, so both sides agree on the
 * default.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class RotateDegreeInfoConverter implements JsonConverter {

    @Override
    public final void fillFromJson(JsonModel obj, JSONObject json) {
        // The cast throws ClassCastException for any other JsonModel type.
        fillFromJson((AdMatrixInfo.RotateDegreeInfo) obj, json);
    }

    @Override
    public final JSONObject writeJson(JsonModel obj, JSONObject json) {
        return writeJson((AdMatrixInfo.RotateDegreeInfo) obj, json);
    }

    private static void fillFromJson(AdMatrixInfo.RotateDegreeInfo rotateDegreeInfo, JSONObject json) {
        // With a null source both fields keep their previous values.
        if (json == null) {
            return;
        }
        rotateDegreeInfo.rotateDegree = json.optInt(StringDecoder.decode(""));
        rotateDegreeInfo.direction = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeJson(AdMatrixInfo.RotateDegreeInfo rotateDegreeInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // For example, rotateDegree = 0 and direction = 1 produce a JSON object with only the
        // direction key.
        if (rotateDegreeInfo.rotateDegree != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), rotateDegreeInfo.rotateDegree);
        }
        if (rotateDegreeInfo.direction != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), rotateDegreeInfo.direction);
        }
        return json;
    }
}
