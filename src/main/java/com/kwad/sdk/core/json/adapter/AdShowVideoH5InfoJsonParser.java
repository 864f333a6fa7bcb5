/*
 * Converts an AdInfo.AdShowVideoH5Info, made of one int and three booleans, to and from JSON.
 * Private static helpers do the work, and the public overrides reach them after casting the
 * JsonModel.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

final public class AdShowVideoH5InfoJsonParser implements JsonConverter {
    private static void parseJson(AdInfo.AdShowVideoH5Info AdShowVideoH5Info, JSONObject jSONObject) {
        // A null object leaves the model unchanged; otherwise a missing key reads as 0 or false.
        if (jSONObject == null) return;

        AdShowVideoH5Info.showPageType = jSONObject.optInt(StringDecoder.decode(""));
        AdShowVideoH5Info.videoAutoLoopAtH5 = jSONObject.optBoolean(StringDecoder.decode(""));
        AdShowVideoH5Info.videoMutedAtH5 = jSONObject.optBoolean(StringDecoder.decode(""));
        AdShowVideoH5Info.videoClickAtH5 = jSONObject.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject toJson(AdInfo.AdShowVideoH5Info AdShowVideoH5Info, JSONObject jSONObject) {
        // A supplied object is filled and returned; a null one is replaced by a new object.
        if (jSONObject == null) jSONObject = new JSONObject();

        // Each field is written only when it differs from 0 or false, the values parsing gives for
        // a missing key, so the output shrinks without changing what is read back. For example, a
        // showPageType of 0 is omitted and optInt reads it back as 0.
        if (AdShowVideoH5Info.showPageType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), AdShowVideoH5Info.showPageType);
        }
        if (AdShowVideoH5Info.videoAutoLoopAtH5) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), AdShowVideoH5Info.videoAutoLoopAtH5);
        }
        if (AdShowVideoH5Info.videoMutedAtH5) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), AdShowVideoH5Info.videoMutedAtH5);
        }
        if (AdShowVideoH5Info.videoClickAtH5) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), AdShowVideoH5Info.videoClickAtH5);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((AdInfo.AdShowVideoH5Info) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdInfo.AdShowVideoH5Info) jsonModel, jSONObject);
    }
}
