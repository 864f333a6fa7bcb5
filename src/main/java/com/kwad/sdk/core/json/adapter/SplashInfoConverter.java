package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.SplashInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class SplashInfoConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseSplashInfo((SplashInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return splashInfoToJson((SplashInfo) jsonModel, json);
    }

    private static void parseSplashInfo(SplashInfo splashInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // A fresh AdInteractionInfo is attached before parsing, so after any non-null input the
        // field is set even if the nested key is missing. In that case optJSONObject hands null to
        // its parseJson.
        AdInteractionInfo adInteractionInfo = new AdInteractionInfo();
        splashInfo.interactionInfo = adInteractionInfo;
        adInteractionInfo.parseJson(json.optJSONObject(StringDecoder.decode("")));
    }

    private static JSONObject splashInfoToJson(SplashInfo splashInfo, JSONObject json) {
        // The nested model is written into the passed object, or into a new one when none is
        // given.
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putModel(json, StringDecoder.decode(""), splashInfo.interactionInfo);
        return json;
    }
}
