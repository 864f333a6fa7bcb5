/*
 * Maps the single string playableExtraData of a PlayableExtraInfo to and from one JSON key. A JSON
 * null and an empty string are both treated as no value.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.playable.PlayableExtraInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class PlayableExtraParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((PlayableExtraInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((PlayableExtraInfo) jsonModel, jsonObject);
    }

    private static void readFields(PlayableExtraInfo playableExtraInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        playableExtraInfo.playableExtraData = jsonObject.optString(StringDecoder.decode(""));
        // The optString result for a JSON null equals the text of JSONObject.NULL; it is mapped to
        // "" here, which matches what a missing key gives.
        if (JSONObject.NULL.toString().equals(playableExtraInfo.playableExtraData)) {
            playableExtraInfo.playableExtraData = "";
        }
    }

    private static JSONObject writeFields(PlayableExtraInfo playableExtraInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A null or empty string writes nothing, so for such a model toJson returns the object
        // without adding this key.
        if (playableExtraInfo.playableExtraData != null && !playableExtraInfo.playableExtraData.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), playableExtraInfo.playableExtraData);
        }
        return jsonObject;
    }
}
