/*
 * Carries the showHeaderBar flag of an ActivityMiddlePageInfo model to and from a JSONObject under
 * one decoded key. The JsonConverter overrides cast the generic model and hand it to the typed
 * static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class ActivityMiddlePageInfoParser implements JsonConverter {
    private static void fromJson(AdMatrixInfo.ActivityMiddlePageInfo activityMiddlePageInfo, JSONObject jSONObject) {
        // A null source returns early, so the flag keeps its current value rather than being
        // reset.
        if (jSONObject == null) {
            return;
        }
        activityMiddlePageInfo.showHeaderBar = jSONObject.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject toJson(AdMatrixInfo.ActivityMiddlePageInfo activityMiddlePageInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        boolean showHeaderBar = activityMiddlePageInfo.showHeaderBar;
        // Only true is written. False is left out, and optBoolean reads a missing key back as
        // false, so the value survives a round trip.
        if (showHeaderBar) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), showHeaderBar);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((AdMatrixInfo.ActivityMiddlePageInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdMatrixInfo.ActivityMiddlePageInfo) jsonModel, jSONObject);
    }
}
