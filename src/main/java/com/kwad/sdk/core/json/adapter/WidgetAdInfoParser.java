/*
 * Converts an AdStyleInfo.PlayDetailInfo.WidgetAdInfo to and from JSON: an icon string, five label
 * strings and an int type, under keys from StringDecoder.decode. The icon and type use the usual
 * empty/zero defaults and are skipped on write when default. The five labels each have a decoded
 * fallback on read and are always written, so their stored value survives a round trip even when
 * empty.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class WidgetAdInfoParser implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((AdStyleInfo.PlayDetailInfo.WidgetAdInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJsonObject(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdStyleInfo.PlayDetailInfo.WidgetAdInfo) jsonModel, jSONObject);
    }

    private static void parseJson(AdStyleInfo.PlayDetailInfo.WidgetAdInfo widgetAdInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optString returns "null" for a JSON null, so the check below turns that into "". A
        // missing key already yields "".
        widgetAdInfo.widgetAdIcon = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(widgetAdInfo.widgetAdIcon)) {
            widgetAdInfo.widgetAdIcon = "";
        }
        // Each label falls back to a decoded string when its key is missing, and that fallback is
        // built on every call. Unlike the icon, a JSON null here is not mapped to "".
        widgetAdInfo.downloadStartLabel = jSONObject.optString(StringDecoder.decode(""), new String(StringDecoder.decode("")));
        widgetAdInfo.downloadOngoingLabel = jSONObject.optString(StringDecoder.decode(""), new String(StringDecoder.decode("")));
        widgetAdInfo.downloadResumeLabel = jSONObject.optString(StringDecoder.decode(""), new String(StringDecoder.decode("")));
        widgetAdInfo.installAppLabel = jSONObject.optString(StringDecoder.decode(""), new String(StringDecoder.decode("")));
        widgetAdInfo.openAppLabel = jSONObject.optString(StringDecoder.decode(""), new String(StringDecoder.decode("")));
        // A missing or non-numeric type becomes 0.
        widgetAdInfo.type = jSONObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(AdStyleInfo.PlayDetailInfo.WidgetAdInfo widgetAdInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = widgetAdInfo.widgetAdIcon;
        // The icon is written only when non-null and non-empty, matching how parseJson reads an
        // absent icon as "".
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), widgetAdInfo.widgetAdIcon);
        }
        // The labels are written without an emptiness check, because an omitted label would parse
        // back as its decoded fallback instead of the stored value.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), widgetAdInfo.downloadStartLabel);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), widgetAdInfo.downloadOngoingLabel);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), widgetAdInfo.downloadResumeLabel);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), widgetAdInfo.installAppLabel);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), widgetAdInfo.openAppLabel);
        int i = widgetAdInfo.type;
        // Type 0 is omitted and parses back as 0, while any other value is written.
        if (i != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), i);
        }
        return jSONObject;
    }
}
