/*
 * Converts AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo, a mix of long, string and int fields,
 * to and from JSON. Numbers are read with optLong or optInt and written only when non-zero;
 * strings have a JSON null cleared to an empty string on read and are written only when neither
 * null nor empty. The result is that a default field and an absent key map to each other,
 * whichever direction the data flows.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class DetailTopToolBarInfoParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fromJson((AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel json, JSONObject p) {
        return toJsonObject((AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo) json, p);
    }

    private static void fromJson(AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo mo, JSONObject json) {
        if (json == null) {
            return;
        }

        // optLong returns 0 for a missing or non-numeric key, so the show time and, below,
        // maxTimeOut default to 0.
        mo.callButtonShowTime = json.optLong(StringDecoder.decode(""));
        // optString returns the text "null" for a JSON null, which the next check clears to an
        // empty string.
        mo.callButtonDescription = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(mo.callButtonDescription)) {
            mo.callButtonDescription = "";
        }
        mo.rewardIconUrl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(mo.rewardIconUrl)) {
            mo.rewardIconUrl = "";
        }
        mo.rewardCallDescription = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(mo.rewardCallDescription)) {
            mo.rewardCallDescription = "";
        }
        // style is read as an int, while the two time fields around it are longs.
        mo.style = json.optInt(StringDecoder.decode(""));
        mo.maxTimeOut = json.optLong(StringDecoder.decode(""));
    }

    private static JSONObject toJsonObject(AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo mo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // The zero test works the same for long fields, so a show time of 0 is never written.
        if (mo.callButtonShowTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), mo.callButtonShowTime);
        }
        // A description that is null or empty is skipped, so fromJson on the result gives back an
        // empty string.
        if (mo.callButtonDescription != null && !mo.callButtonDescription.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), mo.callButtonDescription);
        }
        if (mo.rewardIconUrl != null && !mo.rewardIconUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), mo.rewardIconUrl);
        }
        if (mo.rewardCallDescription != null && !mo.rewardCallDescription.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), mo.rewardCallDescription);
        }
        if (mo.style != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), mo.style);
        }
        if (mo.maxTimeOut != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), mo.maxTimeOut);
        }
        return json;
    }
}
