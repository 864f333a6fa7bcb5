/*
 * Reads and writes a PhotoInfo, which holds one string field plus two nested models, BaseInfo and
 * VideoInfo. The nested models are delegated to their own parseJson on read and to
 * JsonUtils.putModel on write.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class PhotoInfoParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((PhotoInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((PhotoInfo) jsonModel, jsonObject);
    }

    private static void readFields(PhotoInfo photoInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        photoInfo.mOriginJString = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(photoInfo.mOriginJString)) {
            photoInfo.mOriginJString = "";
        }
        // New nested objects are always created before delegation, so any earlier nested state is
        // discarded. optJSONObject passes null to their parseJson when the key is missing or does
        // not hold a JSON object.
        photoInfo.baseInfo = new PhotoInfo.BaseInfo();
        photoInfo.baseInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        photoInfo.videoInfo = new PhotoInfo.VideoInfo();
        photoInfo.videoInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
    }

    private static JSONObject writeFields(PhotoInfo photoInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (photoInfo.mOriginJString != null && !photoInfo.mOriginJString.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), photoInfo.mOriginJString);
        }
        // Unlike the string field, the nested models are passed to putModel with no null or
        // default check in this method.
        com.kwad.sdk.utils.JsonUtils.putModel(jsonObject, StringDecoder.decode(""), photoInfo.baseInfo);
        com.kwad.sdk.utils.JsonUtils.putModel(jsonObject, StringDecoder.decode(""), photoInfo.videoInfo);
        return jsonObject;
    }
}
