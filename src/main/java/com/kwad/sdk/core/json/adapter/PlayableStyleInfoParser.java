/*
 * Maps the single int playableOrientation of an AdInfo.PlayableStyleInfo to and from one JSON key.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class PlayableStyleInfoParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((AdInfo.PlayableStyleInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((AdInfo.PlayableStyleInfo) jsonModel, jsonObject);
    }

    private static void readFields(AdInfo.PlayableStyleInfo playableStyleInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optInt yields 0 both when the key is missing and when its value cannot be read as a
        // number; it converts numeric strings.
        playableStyleInfo.playableOrientation = jsonObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeFields(AdInfo.PlayableStyleInfo playableStyleInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A value of 0 is left out, so reading the output back restores 0 through optInt's
        // default.
        if (playableStyleInfo.playableOrientation != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), playableStyleInfo.playableOrientation);
        }
        return jsonObject;
    }
}
