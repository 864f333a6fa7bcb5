/*
 * Maps model b from the threads package to and from JSON. It holds one string field, ayH, plus six
 * int fields and four long fields, one of which is interval. Method a reads every key with the
 * matching opt call, and b writes each field only when it is set. Keys come from
 * StringDecoder.decode at each use. Because of this, a field at 0 or "" is absent from the output
 * and comes back as that same default.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.threads.b;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class ThreadConfigConverter implements JsonConverter {
    @Override
    public final void a(final JsonModel bean, final JSONObject json) {
        readThreadFields((b) bean, json);
    }

    @Override
    public final JSONObject b(final JsonModel bean, final JSONObject json) {
        return writeThreadFields((b) bean, json);
    }

    /**
     * Every key is read, so any field missing from json resets to 0, or to "" for ayH, instead of
     * keeping its earlier value. Only a null json leaves the object untouched.
     */
    private static void readThreadFields(b threadConfig, JSONObject json) {
        if (json == null) {
            return;
        }
        threadConfig.ayH = json.optString(StringDecoder.decode(""));
        // A value that reads as the text "null" is stored as "", so ayH holds either real text or
        // "".
        if (JSONObject.NULL.toString().equals(threadConfig.ayH)) {
            threadConfig.ayH = "";
        }
        threadConfig.ayI = json.optInt(StringDecoder.decode(""));
        threadConfig.ayJ = json.optInt(StringDecoder.decode(""));
        threadConfig.ayK = json.optInt(StringDecoder.decode(""));
        threadConfig.ayL = json.optInt(StringDecoder.decode(""));
        // ayM, ayN, interval and ayP are read as long, so values beyond the int range, such as
        // 3000000000, are kept whole.
        threadConfig.ayM = json.optLong(StringDecoder.decode(""));
        threadConfig.ayN = json.optLong(StringDecoder.decode(""));
        threadConfig.interval = json.optLong(StringDecoder.decode(""));
        threadConfig.ayO = json.optInt(StringDecoder.decode(""));
        threadConfig.ayP = json.optLong(StringDecoder.decode(""));
        threadConfig.ayQ = json.optInt(StringDecoder.decode(""));
    }

    /**
     * Each field is put only when it differs from 0, or, for ayH, from null and "". For example, a
     * config with only interval set to 500 produces an object with a single key.
     */
    private static JSONObject writeThreadFields(b threadConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (threadConfig.ayH != null && !threadConfig.ayH.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), threadConfig.ayH);
        }

        if (threadConfig.ayI != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), threadConfig.ayI);
        }

        if (threadConfig.ayJ != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), threadConfig.ayJ);
        }

        if (threadConfig.ayK != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), threadConfig.ayK);
        }

        if (threadConfig.ayL != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), threadConfig.ayL);
        }

        if (threadConfig.ayM != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode(""), threadConfig.ayM);
        }

        if (threadConfig.ayN != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode(""), threadConfig.ayN);
        }

        if (threadConfig.interval != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode(""), threadConfig.interval);
        }

        if (threadConfig.ayO != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), threadConfig.ayO);
        }

        if (threadConfig.ayP != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode(""), threadConfig.ayP);
        }

        if (threadConfig.ayQ != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), threadConfig.ayQ);
        }

        return json;
    }
}
