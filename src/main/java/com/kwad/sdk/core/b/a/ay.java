/*
 * Converts one model with eleven fields between its object form and a JSONObject: an int status,
 * five strings including url and downloadId, three longs including downloadTime, and two further
 * ints. The public pair casts the generic model and calls the private static reader or writer. The
 * reader sets each field to the JSON value or its default, and the writer adds a key only when the
 * field differs from that default, so reading back what was written keeps each set field. Each key
 * is produced by StringDecoder at its point of use, in reading and writing alike.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class ay implements JsonConverter {
    @Override
    public final void a(JsonModel jsonModel, JSONObject json) {
        // Any other JsonModel subtype causes a ClassCastException.
        a((com.kwad.sdk.commercial.b.b) jsonModel, json);
    }

    @Override
    public final JSONObject b(JsonModel jsonModel, JSONObject json) {
        return b((com.kwad.sdk.commercial.b.b) jsonModel, json);
    }

    private static void a(com.kwad.sdk.commercial.b.b downloadInfo, JSONObject json) {
        // With a null object nothing is assigned and the model keeps its prior values.
        if (json != null) {
            downloadInfo.status = json.optInt(StringDecoder.decode(""));
            // optString gives an empty string for a missing key and the text form of numbers or
            // booleans, so a numeric url value arrives as its digits.
            downloadInfo.url = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(downloadInfo.url)) {
                downloadInfo.url = "";
            }
            downloadInfo.anc = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(downloadInfo.anc)) {
                downloadInfo.anc = "";
            }
            downloadInfo.downloadId = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(downloadInfo.downloadId)) {
                downloadInfo.downloadId = "";
            }
            downloadInfo.and = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(downloadInfo.and)) {
                downloadInfo.and = "";
            }
            downloadInfo.ane = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(downloadInfo.ane)) {
                downloadInfo.ane = "";
            }
            // optLong returns 0 for a missing key and also parses numeric strings, so "1500"
            // becomes 1500.
            downloadInfo.anf = json.optLong(StringDecoder.decode(""));
            downloadInfo.downloadTime = json.optLong(StringDecoder.decode(""));
            downloadInfo.ang = json.optLong(StringDecoder.decode(""));
            downloadInfo.anh = json.optInt(StringDecoder.decode(""));
            downloadInfo.ani = json.optInt(StringDecoder.decode(""));
        }
    }

    /**
     * The given object is filled in place and returned, or a new one is made when it is null.
     */
    private static JSONObject b(com.kwad.sdk.commercial.b.b downloadInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero, null and empty values are the defaults the reader produces for absent keys, which
        // is why each check below skips them.
        if (downloadInfo.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadInfo.status);
        }
        if (!(downloadInfo.url == null || downloadInfo.url.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadInfo.url);
        }
        if (!(downloadInfo.anc == null || downloadInfo.anc.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadInfo.anc);
        }
        if (!(downloadInfo.downloadId == null || downloadInfo.downloadId.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadInfo.downloadId);
        }
        if (!(downloadInfo.and == null || downloadInfo.and.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadInfo.and);
        }
        if (!(downloadInfo.ane == null || downloadInfo.ane.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadInfo.ane);
        }
        // The long fields are compared with the int literal 0, which is widened to long, so only
        // an exact zero is skipped.
        if (downloadInfo.anf != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadInfo.anf);
        }
        if (downloadInfo.downloadTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadInfo.downloadTime);
        }
        if (downloadInfo.ang != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadInfo.ang);
        }
        if (downloadInfo.anh != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadInfo.anh);
        }
        if (downloadInfo.ani != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadInfo.ani);
        }
        return json;
    }
}
