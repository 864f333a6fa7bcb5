/*
 * Maps the three integer layout fields of AdInfo.CutRuleInfo to and from JSON, with parseJson and
 * toJson casting and delegating to static helpers. Reading uses optInt and writing skips zeros, so
 * a zero field and an absent key mean the same thing in both directions.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class CutRuleInfoParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((AdInfo.CutRuleInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel json, JSONObject p) {
        return toJsonObject((AdInfo.CutRuleInfo) json, p);
    }

    private static void fromJson(AdInfo.CutRuleInfo mo, JSONObject json) {
        if (json == null) {
            return;
        }

        // optInt yields 0 for a missing or non-numeric key, the same value that toJsonObject
        // leaves out.
        mo.picHeight = json.optInt(StringDecoder.decode(""));
        mo.viewTopMargin = json.optInt(StringDecoder.decode(""));
        mo.safeAreaHeight = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJsonObject(AdInfo.CutRuleInfo mo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // A zero field is omitted, so picHeight 0 writes no key and reads back as 0 through
        // optInt.
        if (mo.picHeight != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), mo.picHeight);
        }
        if (mo.viewTopMargin != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), mo.viewTopMargin);
        }
        if (mo.safeAreaHeight != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), mo.safeAreaHeight);
        }
        return json;
    }
}
