package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.request.model.g;
import com.kwad.sdk.utils.t;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

/** Reads and writes {@link g} as JSON; empty and zero values are left out when writing. */
public final class ThirdPartyUserJsonAdapter implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        fromJson((g) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return toJson((g) model, json);
    }

    private static void fromJson(g model, JSONObject json) {
        if (json == null) {
            return;
        }
        model.axV = json.optString(StringDecoder.decode(""));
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
            t.putValue(json, StringDecoder.decode(""), model.axV);
        }
        if (model.axW != null && !model.axW.equals("")) {
            t.putValue(json, StringDecoder.decode(""), model.axW);
        }
        if (model.thirdAge != 0) {
            t.putValue(json, StringDecoder.decode(""), model.thirdAge);
        }
        if (model.thirdGender != 0) {
            t.putValue(json, StringDecoder.decode(""), model.thirdGender);
        }
        String thirdInterest = model.thirdInterest;
        if (thirdInterest != null && !thirdInterest.equals("")) {
            t.putValue(json, StringDecoder.decode(""), model.thirdInterest);
        }
        return json;
    }
}
