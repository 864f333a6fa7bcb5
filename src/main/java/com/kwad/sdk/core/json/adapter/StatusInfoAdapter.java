/*
 * Converts a StatusInfo, which holds two ints, two nested models and a list of AdRequestParams, to
 * and from JSON. Nested objects and list elements are not parsed here but through their own
 * parseJson calls. On output they go through JsonUtils.putModel or putValue, so each nested type
 * keeps its own format.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.AdRequestParams;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StatusInfoAdapter implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((StatusInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((StatusInfo) jsonModel, json);
    }

    private static void parseJson(StatusInfo statusInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        statusInfo.status = json.optInt(StringDecoder.decode(""));
        statusInfo.errorCode = json.optInt(StringDecoder.decode(""));
        // Both nested fields are set to new instances before parsing, even when their key is
        // absent. In that case optJSONObject returns null, and that null is what their parseJson
        // receives.
        statusInfo.splashAdInfo = new StatusInfo.SplashAdInfo();
        statusInfo.splashAdInfo.parseJson(json.optJSONObject(StringDecoder.decode("")));
        statusInfo.nativeAdRequestInfo = new StatusInfo.NativeAdRequestInfo();
        statusInfo.nativeAdRequestInfo.parseJson(json.optJSONObject(StringDecoder.decode("")));
        // The request list is replaced before the array is read, so a missing key leaves it empty.
        // Each array element, object or not, becomes one AdRequestParams parsed by that model.
        statusInfo.adRequestParamsList = new ArrayList<>();
        JSONArray array = json.optJSONArray(StringDecoder.decode(""));
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                AdRequestParams adRequestParams = new AdRequestParams();
                adRequestParams.parseJson(array.optJSONObject(i));
                statusInfo.adRequestParamsList.add(adRequestParams);
            }
        }
    }

    private static JSONObject toJson(StatusInfo statusInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // status and errorCode follow the zero-is-absent rule, so an errorCode of 0 is not
        // written.
        if (statusInfo.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), statusInfo.status);
        }
        if (statusInfo.errorCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), statusInfo.errorCode);
        }
        // The nested models and the list are passed to JsonUtils with no local null or emptiness
        // check; what gets written for them is decided there.
        JsonUtils.putModel(json, StringDecoder.decode(""), statusInfo.splashAdInfo);
        JsonUtils.putModel(json, StringDecoder.decode(""), statusInfo.nativeAdRequestInfo);
        JsonUtils.putValue(json, StringDecoder.decode(""), statusInfo.adRequestParamsList);
        return json;
    }
}
