/*
 * Converts an installed-activate card setting between its model object and a JSONObject: a boolean
 * switch and a long show time. The public JsonConverter methods cast the generic model and
 * delegate to the private typed overloads, so the caller must pass an
 * AdMatrixInfo.InstalledActivateInfo or the cast throws. Parsing with a null object leaves the
 * model untouched.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class InstalledActivateInfoParser implements JsonConverter {

    /**
     * Missing keys fall back to org.json's defaults, false and 0, which are exactly the values
     * toJson leaves out, so a round trip restores both fields.
     */
    private static void parseFromJson(AdMatrixInfo.InstalledActivateInfo installedActivateInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        installedActivateInfo.cardSwitch = jSONObject.optBoolean(StringDecoder.decode(""));
        installedActivateInfo.showTime = jSONObject.optLong(StringDecoder.decode(""));
    }

    private static JSONObject toJson(AdMatrixInfo.InstalledActivateInfo installedActivateInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only a true switch is written; false stays absent and reads back as false.
        if (installedActivateInfo.cardSwitch) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), installedActivateInfo.cardSwitch);
        }
        if (installedActivateInfo.showTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), installedActivateInfo.showTime);
        }
        return jSONObject;
    }

    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFromJson((AdMatrixInfo.InstalledActivateInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdMatrixInfo.InstalledActivateInfo) jsonModel, jSONObject);
    }
}
