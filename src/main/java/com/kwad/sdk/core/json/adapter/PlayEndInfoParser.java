/*
 * Converts an AdStyleInfo.PlayEndInfo to and from JSON: two int fields and two nested models. The
 * nested models are delegated to their own parseJson on read and to JsonUtils.putModel on write.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class PlayEndInfoParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((AdStyleInfo.PlayEndInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((AdStyleInfo.PlayEndInfo) jsonModel, jsonObject);
    }

    private static void readFields(AdStyleInfo.PlayEndInfo playEndInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        playEndInfo.type = jsonObject.optInt(StringDecoder.decode(""));
        // showLandingPage3 is read as an int, so a JSON true or false is not converted and reads
        // as 0.
        playEndInfo.showLandingPage3 = jsonObject.optInt(StringDecoder.decode(""));
        // The two nested models are rebuilt on every read, and a missing key hands null to their
        // parseJson.
        playEndInfo.adWebCardInfo = new AdStyleInfo.PlayEndInfo.AdWebCardInfo();
        playEndInfo.adWebCardInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        playEndInfo.endTopToolBarInfo = new AdStyleInfo.PlayEndInfo.EndTopToolBarInfo();
        playEndInfo.endTopToolBarInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
    }

    private static JSONObject writeFields(AdStyleInfo.PlayEndInfo playEndInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (playEndInfo.type != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), playEndInfo.type);
        }
        // Both ints follow the omit-when-zero rule, so type 0 and showLandingPage3 0 produce no
        // keys and read back as 0.
        if (playEndInfo.showLandingPage3 != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), playEndInfo.showLandingPage3);
        }
        com.kwad.sdk.utils.JsonUtils.putModel(jsonObject, StringDecoder.decode(""), playEndInfo.adWebCardInfo);
        com.kwad.sdk.utils.JsonUtils.putModel(jsonObject, StringDecoder.decode(""), playEndInfo.endTopToolBarInfo);
        return jsonObject;
    }
}
