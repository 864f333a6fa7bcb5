/*
 * Converts a CrashInfo model to and from a JSONObject, with parseJson and toJson casting the
 * generic JsonModel and handing off to the private static fromJson and toJsonObject. Reading
 * rebuilds three string lists from JSON arrays and reads a double ratio. Writing passes all four
 * fields to JsonUtils.putValue with no zero or empty check, unlike most sibling converters. Every
 * key is produced by StringDecoder.decode rather than written as a literal.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.crash.CrashInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CrashInfoParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The caller must pass a CrashInfo, because any other JsonModel subtype fails this cast
        // with ClassCastException.
        fromJson((CrashInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel json, JSONObject p) {
        return toJsonObject((CrashInfo) json, p);
    }

    /**
     * A null json returns at once and leaves every field of mo untouched; otherwise all three
     * lists are replaced, even when their arrays are absent.
     */
    private static void fromJson(CrashInfo mo, JSONObject json) {
        if (json == null) {
            return;
        }

        // The list is reset before reading, so a missing or non-array entry gives an empty list
        // rather than null or the old contents.
        mo.tagList = new ArrayList<>();
        JSONArray jsontagListArray = json.optJSONArray(StringDecoder.decode(""));
        if (jsontagListArray != null) {
            for (int i = 0; i < jsontagListArray.length(); i++) {
                // Each element must be a String for the cast to succeed, and a JSON null element
                // arrives as JSONObject.NULL, not as a Java null.
                mo.tagList.add((String) jsontagListArray.opt(i));
            }
        }
        mo.keywordList = new ArrayList<>();
        JSONArray jsonkeywordListArray = json.optJSONArray(StringDecoder.decode(""));
        if (jsonkeywordListArray != null) {
            for (int i = 0; i < jsonkeywordListArray.length(); i++) {
                mo.keywordList.add((String) jsonkeywordListArray.opt(i));
            }
        }
        mo.stackList = new ArrayList<>();
        JSONArray jsonstackListArray = json.optJSONArray(StringDecoder.decode(""));
        if (jsonstackListArray != null) {
            for (int i = 0; i < jsonstackListArray.length(); i++) {
                mo.stackList.add((String) jsonstackListArray.opt(i));
            }
        }
        // optDouble returns the fallback when the key is missing or its value cannot be read as a
        // number, so ratio takes a JSON value only if it is numeric.
        mo.ratio = json.optDouble(StringDecoder.decode(""), new Double(StringDecoder.decode("")).doubleValue());
    }

    private static JSONObject toJsonObject(CrashInfo mo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        // The lists and ratio are handed to putValue unconditionally, so an empty list or a zero
        // ratio still reaches it.
        JsonUtils.putValue(json, StringDecoder.decode(""), mo.tagList);
        JsonUtils.putValue(json, StringDecoder.decode(""), mo.keywordList);
        JsonUtils.putValue(json, StringDecoder.decode(""), mo.stackList);
        JsonUtils.putValue(json, StringDecoder.decode(""), mo.ratio);
        return json;
    }
}
