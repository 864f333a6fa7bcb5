/*
 * Maps a WebViewCommercialMsg to and from JSON: five string fields, two nested JSONObject fields
 * and one double rate, all under keys from StringDecoder.decode. String fields are normalised to
 * "" on read and skipped when null or empty on write. The rate is written only when non-zero, and
 * both nested objects are passed to putValue with no check. The JsonConverter methods cast the
 * model and delegate to the static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.model.WebViewCommercialMsg;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class WebViewCommercialMsgParser implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((WebViewCommercialMsg) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJsonObject(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((WebViewCommercialMsg) jsonModel, jSONObject);
    }

    private static void parseJson(WebViewCommercialMsg webViewCommercialMsg, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optString yields "" for a missing key and "null" for a JSON null, and the check maps
        // "null" back to "". The same pattern repeats for tag, primaryKey, eventId and
        // suffixRatio.
        webViewCommercialMsg.category = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.category)) {
            webViewCommercialMsg.category = "";
        }
        webViewCommercialMsg.tag = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.tag)) {
            webViewCommercialMsg.tag = "";
        }
        webViewCommercialMsg.primaryKey = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.primaryKey)) {
            webViewCommercialMsg.primaryKey = "";
        }
        // optJSONObject returns null when the key is missing or its value is not an object, so msg
        // and extraParam may be null after parsing.
        webViewCommercialMsg.msg = jSONObject.optJSONObject(StringDecoder.decode(""));
        webViewCommercialMsg.extraParam = jSONObject.optJSONObject(StringDecoder.decode(""));
        webViewCommercialMsg.eventId = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.eventId)) {
            webViewCommercialMsg.eventId = "";
        }
        // optDouble yields NaN for a missing or non-numeric value, not 0.
        webViewCommercialMsg.rate = jSONObject.optDouble(StringDecoder.decode(""));
        // suffixRatio is kept as text, not parsed into a number.
        webViewCommercialMsg.suffixRatio = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.suffixRatio)) {
            webViewCommercialMsg.suffixRatio = "";
        }
    }

    private static JSONObject toJson(WebViewCommercialMsg webViewCommercialMsg, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = webViewCommercialMsg.category;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webViewCommercialMsg.category);
        }
        String str2 = webViewCommercialMsg.tag;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webViewCommercialMsg.tag);
        }
        String str3 = webViewCommercialMsg.primaryKey;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webViewCommercialMsg.primaryKey);
        }
        // Unlike the string fields, msg and extraParam are written without any emptiness test, so
        // whatever value parseJson left, including null, goes straight to putValue.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webViewCommercialMsg.msg);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webViewCommercialMsg.extraParam);
        String str4 = webViewCommercialMsg.eventId;
        if (str4 != null && !str4.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webViewCommercialMsg.eventId);
        }
        // Only a rate different from 0.0 is written. A rate read as NaN from a missing key is not
        // equal to 0.0, so it reaches putValue.
        if (webViewCommercialMsg.rate != 0.0d) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webViewCommercialMsg.rate);
        }
        String str5 = webViewCommercialMsg.suffixRatio;
        // suffixRatio follows the same rule as the other strings: null and "" are left out.
        if (str5 != null && !str5.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webViewCommercialMsg.suffixRatio);
        }
        return jSONObject;
    }
}
