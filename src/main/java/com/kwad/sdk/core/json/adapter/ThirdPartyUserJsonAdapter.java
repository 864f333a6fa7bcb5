/*
 * Maps the model type g to and from a JSONObject: method a delegates to fromJson and method b to
 * toJson, and every key comes from StringDecoder.decode. Reading turns a missing string into empty
 * text and a missing number into 0, and writing skips exactly those values, so unset fields do not
 * appear in the output.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.request.model.g;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

/** Reads and writes {@link g} as JSON; empty and zero values are left out when writing. */
public final class ThirdPartyUserJsonAdapter implements JsonConverter {
    @Override
    public final void a(JsonModel model, JSONObject json) {
        // Any model that is not a g makes the cast throw ClassCastException.
        fromJson((g) model, json);
    }

    @Override
    public final JSONObject b(JsonModel model, JSONObject json) {
        return toJson((g) model, json);
    }

    private static void fromJson(g model, JSONObject json) {
        if (json == null) {
            return;
        }
        model.axV = json.optString(StringDecoder.decode(""));
        // A JSON null comes back from optString as "null". It is replaced with empty text so
        // toJson leaves it out, and the other two string fields get the same treatment.
        if (JSONObject.NULL.toString().equals(model.axV)) {
            model.axV = "";
        }
        model.axW = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(model.axW)) {
            model.axW = "";
        }
        model.thirdAge = json.optInt(StringDecoder.decode(""));
        model.thirdGender = json.optInt(StringDecoder.decode(""));
        model.thirdInterest = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(model.thirdInterest)) {
            model.thirdInterest = "";
        }
    }

    private static JSONObject toJson(g model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (model.axV != null && !model.axV.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.axV);
        }
        if (model.axW != null && !model.axW.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.axW);
        }
        // An age or gender of 0 is not written, and fromJson turns the missing key back into 0.
        if (model.thirdAge != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.thirdAge);
        }
        if (model.thirdGender != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.thirdGender);
        }
        String thirdInterest = model.thirdInterest;
        if (thirdInterest != null && !thirdInterest.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), model.thirdInterest);
        }
        return json;
    }
}
