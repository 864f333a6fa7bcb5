/*
 * Maps a web card description between WebCardInfo and JSON: flags, type and status codes, a
 * duration, a nested WebCardExtra, a creative id, a title, an orientation and an ad style. Most
 * fields treat zero, false or empty as absent. Duration, clickable, creativeId and adStyle instead
 * read with explicit defaults and are always written. The nested extra is handled by its own
 * parseJson and by JsonUtils.putModel. The JsonConverter overrides cast to WebCardInfo and forward
 * to the private overloads.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class WebCardInfoParser implements JsonConverter {

    private static void parseFromJson(com.kwad.sdk.core.webview.handler.model.WebCardInfo webCardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        webCardInfo.enabled = jSONObject.optBoolean(StringDecoder.decode(""));
        webCardInfo.cardType = jSONObject.optInt(StringDecoder.decode(""));
        webCardInfo.status = jSONObject.optInt(StringDecoder.decode(""));
        // The fallback for a missing key is built by parsing a decoded string on every call, so a
        // missing key takes that parsed default rather than optInt's plain 0.
        webCardInfo.duration = jSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        // A new WebCardExtra replaces any existing one on each parse, even when the nested object
        // is absent.
        webCardInfo.cardInfo = new com.kwad.sdk.core.webview.handler.model.WebCardExtra();
        webCardInfo.cardInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
        // clickable and creativeId also take their missing-key defaults from decoded strings
        // rather than false and 0.
        webCardInfo.clickable = jSONObject.optBoolean(StringDecoder.decode(""), new Boolean(StringDecoder.decode("")).booleanValue());
        webCardInfo.creativeId = jSONObject.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")).longValue());
        webCardInfo.cardTitle = jSONObject.optString(StringDecoder.decode(""));
        // optString yields the text "null" for a JSON null, which is turned into "" so that toJson
        // omits the title.
        if (JSONObject.NULL.toString().equals(webCardInfo.cardTitle)) {
            webCardInfo.cardTitle = "";
        }
        webCardInfo.orientation = jSONObject.optInt(StringDecoder.decode(""));
        // adStyle follows the same explicit-default pattern as duration.
        webCardInfo.adStyle = jSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        webCardInfo.closable = jSONObject.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject toJson(com.kwad.sdk.core.webview.handler.model.WebCardInfo webCardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (webCardInfo.enabled) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webCardInfo.enabled);
        }
        if (webCardInfo.cardType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webCardInfo.cardType);
        }
        if (webCardInfo.status != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webCardInfo.status);
        }
        // Duration is written unconditionally, unlike the zero-checked ints above. Its reader has
        // its own default, so skipping 0 could make a stored 0 come back as that default instead.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webCardInfo.duration);
        JsonUtils.putModel(jSONObject, StringDecoder.decode(""), webCardInfo.cardInfo);
        // clickable and creativeId are always written for the same reason, since their readers
        // also use explicit defaults.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webCardInfo.clickable);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webCardInfo.creativeId);
        if (webCardInfo.cardTitle != null && !webCardInfo.cardTitle.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webCardInfo.cardTitle);
        }
        if (webCardInfo.orientation != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webCardInfo.orientation);
        }
        // adStyle is always written so that a stored value cannot be replaced by its parse
        // default.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webCardInfo.adStyle);
        if (webCardInfo.closable) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webCardInfo.closable);
        }
        return jSONObject;
    }

    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFromJson((com.kwad.sdk.core.webview.handler.model.WebCardInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((com.kwad.sdk.core.webview.handler.model.WebCardInfo) jsonModel, jSONObject);
    }
}
