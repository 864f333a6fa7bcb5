/*
 * Converts a PosInfo to and from JSON. Most fields use the usual zero or false defaults and are
 * left out when they hold that default. cacheTime and refreshInterval have their own read defaults
 * and are always written.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.PosInfo;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class PosInfoParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((PosInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((PosInfo) jsonModel, jsonObject);
    }

    private static void readFields(PosInfo posInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        posInfo.posId = jsonObject.optLong(StringDecoder.decode(""));
        posInfo.posType = jsonObject.optInt(StringDecoder.decode(""));
        // optBoolean returns false for a missing key, and it also accepts the string "true", in
        // any case, as true.
        posInfo.isHalfScreen = jsonObject.optBoolean(StringDecoder.decode(""));
        // The default is built on every call by parsing a decoded string with the Long
        // constructor, even when the key is present. A string that is not a number throws
        // NumberFormatException.
        posInfo.cacheTime = jsonObject.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")));
        posInfo.adCount = jsonObject.optInt(StringDecoder.decode(""));
        posInfo.refreshInterval = jsonObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")));
    }

    private static JSONObject writeFields(PosInfo posInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (posInfo.posId != 0L) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), posInfo.posId);
        }
        if (posInfo.posType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), posInfo.posType);
        }
        if (posInfo.isHalfScreen) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), posInfo.isHalfScreen);
        }
        // There is no default test here: cacheTime is always written, so its key is present even
        // when the value is 0.
        com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), posInfo.cacheTime);
        if (posInfo.adCount != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), posInfo.adCount);
        }
        com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), posInfo.refreshInterval);
        return jsonObject;
    }
}
