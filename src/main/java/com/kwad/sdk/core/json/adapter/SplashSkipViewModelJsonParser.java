/*
 * Copies the skipSecond count of a SplashSkipViewModel between the model and a JSONObject.
 * parseJson and toJson cast the generic model and hand it to readFromJson and writeToJson. A zero
 * count is not written, and a missing key reads back as zero.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.splashscreen.local.SplashSkipViewModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

/**
 * Reads and writes the fields of {@link SplashSkipViewModel} from and to JSON.
 */
public final class SplashSkipViewModelJsonParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFromJson((SplashSkipViewModel) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeToJson((SplashSkipViewModel) jsonModel, jsonObject);
    }

    private static void readFromJson(SplashSkipViewModel splashSkipViewModel, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt returns 0 when the key is absent or not numeric, and that 0 overwrites any
        // earlier value in the model.
        splashSkipViewModel.skipSecond = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeToJson(SplashSkipViewModel splashSkipViewModel, JSONObject json) {
        JSONObject result;
        if (json == null) {
            result = new JSONObject();
        } else {
            result = json;
        }
        // A zero count is left out, which optInt on the read side turns back into 0. If a reused
        // JSONObject is passed, an older value under this key is kept.
        if (splashSkipViewModel.skipSecond != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), splashSkipViewModel.skipSecond);
        }
        return result;
    }
}
