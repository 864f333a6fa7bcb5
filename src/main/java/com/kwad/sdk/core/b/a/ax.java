package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.crash.model.message.AnrReason;
import com.kwad.sdk.utils.t;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class ax implements d_2 {
    @Override
    public final void a(b_2 jsonModel, JSONObject json) {
        a((AnrReason) jsonModel, json);
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject json) {
        return b((AnrReason) jsonModel, json);
    }

    private static void a(AnrReason anrReason, JSONObject json) {
        if (json != null) {
            anrReason.mTag = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(anrReason.mTag)) {
                anrReason.mTag = "";
            }
            anrReason.mShortMsg = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(anrReason.mShortMsg)) {
                anrReason.mShortMsg = "";
            }
            anrReason.mLongMsg = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(anrReason.mLongMsg)) {
                anrReason.mLongMsg = "";
            }
        }
    }

    private static JSONObject b(AnrReason anrReason, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (!(anrReason.mTag == null || anrReason.mTag.equals(""))) {
            t.putValue(json, StringDecoder.decode(""), anrReason.mTag);
        }
        if (!(anrReason.mShortMsg == null || anrReason.mShortMsg.equals(""))) {
            t.putValue(json, StringDecoder.decode(""), anrReason.mShortMsg);
        }
        if (!(anrReason.mLongMsg == null || anrReason.mLongMsg.equals(""))) {
            t.putValue(json, StringDecoder.decode(""), anrReason.mLongMsg);
        }
        return json;
    }
}
