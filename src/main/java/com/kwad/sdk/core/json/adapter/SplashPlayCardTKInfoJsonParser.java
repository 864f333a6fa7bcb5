/*
 * Copies the single tkTimeout field of AdMatrixInfo.SplashPlayCardTKInfo between the model and a
 * JSONObject. parseJson and toJson cast the generic model and pass it to the private readers and
 * writers. Unlike the other converters, reading uses a non-zero-capable fallback and writing never
 * skips the value.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

/**
 * Reads and writes the fields of {@link AdMatrixInfo.SplashPlayCardTKInfo} from and to JSON.
 */
public final class SplashPlayCardTKInfoJsonParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFromJson((AdMatrixInfo.SplashPlayCardTKInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeToJson((AdMatrixInfo.SplashPlayCardTKInfo) jsonModel, jsonObject);
    }

    private static void readFromJson(AdMatrixInfo.SplashPlayCardTKInfo splashPlayCardTKInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // The fallback comes from parsing decoded text with new Integer. That parse runs on every
        // call, even when the key is present, because arguments are evaluated first. Text that is
        // not a base-10 int throws NumberFormatException. When the key is present, its value is
        // used instead of the fallback.
        splashPlayCardTKInfo.tkTimeout = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
    }

    private static JSONObject writeToJson(AdMatrixInfo.SplashPlayCardTKInfo splashPlayCardTKInfo, JSONObject json) {
        JSONObject result;
        if (json == null) {
            result = new JSONObject();
        } else {
            result = json;
        }
        // Written even when it is 0. A zero timeout therefore survives a round trip as 0 instead
        // of turning into the fallback used for a missing key.
        JsonUtils.putValue(result, StringDecoder.decode(""), splashPlayCardTKInfo.tkTimeout);
        return result;
    }
}
