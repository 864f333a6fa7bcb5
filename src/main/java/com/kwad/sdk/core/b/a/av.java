/*
 * Converts between one model type and a JSONObject in both directions: the public a and b take the
 * generic JsonModel, cast it and hand it to private static overloads that read fields from JSON or
 * write them into JSON. Reading copies three strings and a boolean, then builds two nested models
 * through their own parseJson. Writing skips scalar fields left at their defaults, so parsing the
 * result restores the same scalar values.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class av implements JsonConverter {
    @Override
    public final void a(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException if the caller passes any other JsonModel subtype; b
        // below has the same requirement.
        a((com.kwad.sdk.ranger.a.a) jsonModel, json);
    }

    @Override
    public final JSONObject b(JsonModel jsonModel, JSONObject json) {
        return b((com.kwad.sdk.ranger.a.a) jsonModel, json);
    }

    private static void a(com.kwad.sdk.ranger.a.a rangerConfig, JSONObject json) {
        // A null object leaves every field as it was, including the nested models.
        if (json != null) {
            // optString yields "null" for JSON null values; those are stored as empty strings
            rangerConfig.aLe = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(rangerConfig.aLe)) {
                rangerConfig.aLe = "";
            }
            rangerConfig.aLf = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(rangerConfig.aLf)) {
                rangerConfig.aLf = "";
            }
            // optBoolean yields false when the key is absent or the value cannot be read as a
            // boolean.
            rangerConfig.aLg = json.optBoolean(StringDecoder.decode(""));
            rangerConfig.aLh = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(rangerConfig.aLh)) {
                rangerConfig.aLh = "";
            }
            // Fresh nested instances are made on every parse, replacing whatever the fields held;
            // optJSONObject gives null when the key is missing or not an object, and the nested
            // type's parseJson decides what happens then.
            rangerConfig.aLi = new com.kwad.sdk.ranger.a.a.b();
            rangerConfig.aLi.parseJson(json.optJSONObject(StringDecoder.decode("")));
            // aLj has the same type as the outer model, so one model can hold another of its own
            // kind.
            rangerConfig.aLj = new com.kwad.sdk.ranger.a.a();
            rangerConfig.aLj.parseJson(json.optJSONObject(StringDecoder.decode("")));
        }
    }

    /**
     * Writes into the caller's object when one is given and returns that same instance; otherwise
     * a new one is made.
     */
    private static JSONObject b(com.kwad.sdk.ranger.a.a rangerConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (!(rangerConfig.aLe == null || rangerConfig.aLe.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), rangerConfig.aLe);
        }
        if (!(rangerConfig.aLf == null || rangerConfig.aLf.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), rangerConfig.aLf);
        }
        // Only true is written, because false is the value a missing key reads back as.
        if (rangerConfig.aLg) {
            JsonUtils.putValue(json, StringDecoder.decode(""), rangerConfig.aLg);
        }
        if (!(rangerConfig.aLh == null || rangerConfig.aLh.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), rangerConfig.aLh);
        }
        // Unlike the scalar fields, both nested models are passed to putModel with no default
        // check.
        JsonUtils.putModel(json, StringDecoder.decode(""), rangerConfig.aLi);
        JsonUtils.putModel(json, StringDecoder.decode(""), rangerConfig.aLj);
        return json;
    }
}
