/*
 * Moves the weak-style and strong-style patch-ad display settings between a PatchAdInfo model and
 * JSON. fromJson overwrites every field from its decoded key, falling back to empty strings, zeros
 * or a decoded boolean default. toJson writes the same fields back, skipping empty strings and
 * zero numbers but writing both close flags every time. The JsonConverter overrides cast the
 * generic model and delegate, so a model of another type fails with ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class PatchAdInfoParser implements JsonConverter {
    private static void fromJson(AdStyleInfo.PlayDetailInfo.PatchAdInfo patchAdInfo, JSONObject jSONObject) {
        // With a null source nothing is overwritten, so earlier values remain.
        if (jSONObject == null) {
            return;
        }
        patchAdInfo.weakStyleIcon = jSONObject.optString(StringDecoder.decode(""));
        // optString gives "" for a missing key and the text "null" for a JSON null. This check
        // turns that text, and a literal "null" string, into "", and each string field below
        // repeats it.
        if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleIcon)) {
            patchAdInfo.weakStyleIcon = "";
        }
        patchAdInfo.weakStyleTitle = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleTitle)) {
            patchAdInfo.weakStyleTitle = "";
        }
        patchAdInfo.weakStyleDownloadingTitle = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleDownloadingTitle)) {
            patchAdInfo.weakStyleDownloadingTitle = "";
        }
        patchAdInfo.weakStyleAdMark = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleAdMark)) {
            patchAdInfo.weakStyleAdMark = "";
        }
        // optLong yields 0 when the key is missing or not numeric; a string value such as "1500"
        // is coerced to 1500.
        patchAdInfo.weakStyleAppearTime = jSONObject.optLong(StringDecoder.decode(""));
        // The fallback comes from the Boolean(String) constructor, which gives true only when the
        // decoded text equals "true" ignoring case and false otherwise. It applies only when the
        // key is missing or not a boolean.
        patchAdInfo.weakStyleEnableClose = jSONObject.optBoolean(StringDecoder.decode(""), new Boolean(StringDecoder.decode("")).booleanValue());
        patchAdInfo.typePortrait = jSONObject.optInt(StringDecoder.decode(""));
        patchAdInfo.strongStyleCardUrl = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleCardUrl)) {
            patchAdInfo.strongStyleCardUrl = "";
        }
        patchAdInfo.strongStyleAppearTime = jSONObject.optLong(StringDecoder.decode(""));
        patchAdInfo.strongStyleTitle = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleTitle)) {
            patchAdInfo.strongStyleTitle = "";
        }
        patchAdInfo.strongStyleSubTitle = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleSubTitle)) {
            patchAdInfo.strongStyleSubTitle = "";
        }
        patchAdInfo.strongStyleAdMark = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleAdMark)) {
            patchAdInfo.strongStyleAdMark = "";
        }
        // Same defaulting rule as the weak-style close flag, using its own decoded fallback text.
        patchAdInfo.strongStyleEnableClose = jSONObject.optBoolean(StringDecoder.decode(""), new Boolean(StringDecoder.decode("")).booleanValue());
        patchAdInfo.weakStyleShowTime = jSONObject.optLong(StringDecoder.decode(""));
        patchAdInfo.strongStyleShowTime = jSONObject.optLong(StringDecoder.decode(""));
    }

    private static JSONObject toJson(AdStyleInfo.PlayDetailInfo.PatchAdInfo patchAdInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            // A null target creates a new object; a non-null one is filled in place and returned,
            // so keys already present may be overwritten.
            jSONObject = new JSONObject();
        }
        String weakStyleIcon = patchAdInfo.weakStyleIcon;
        if (weakStyleIcon != null && !weakStyleIcon.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), patchAdInfo.weakStyleIcon);
        }
        String weakStyleTitle = patchAdInfo.weakStyleTitle;
        if (weakStyleTitle != null && !weakStyleTitle.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), patchAdInfo.weakStyleTitle);
        }
        String weakStyleDownloadingTitle = patchAdInfo.weakStyleDownloadingTitle;
        if (weakStyleDownloadingTitle != null && !weakStyleDownloadingTitle.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), patchAdInfo.weakStyleDownloadingTitle);
        }
        String weakStyleAdMark = patchAdInfo.weakStyleAdMark;
        if (weakStyleAdMark != null && !weakStyleAdMark.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), patchAdInfo.weakStyleAdMark);
        }
        long weakStyleAppearTime = patchAdInfo.weakStyleAppearTime;
        // Zero times are omitted; optLong returns 0 for the missing key on reading, so the
        // omission round-trips.
        if (weakStyleAppearTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), weakStyleAppearTime);
        }
        // Written even when false. On reading, a missing key falls back to the decoded default,
        // which may be true, so leaving out false could flip the flag.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), patchAdInfo.weakStyleEnableClose);
        int typePortrait = patchAdInfo.typePortrait;
        // Skipped at 0, the value optInt reports for an absent or non-numeric key.
        if (typePortrait != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), typePortrait);
        }
        String strongStyleCardUrl = patchAdInfo.strongStyleCardUrl;
        if (strongStyleCardUrl != null && !strongStyleCardUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), patchAdInfo.strongStyleCardUrl);
        }
        long strongStyleAppearTime = patchAdInfo.strongStyleAppearTime;
        if (strongStyleAppearTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), strongStyleAppearTime);
        }
        String strongStyleTitle = patchAdInfo.strongStyleTitle;
        if (strongStyleTitle != null && !strongStyleTitle.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), patchAdInfo.strongStyleTitle);
        }
        String strongStyleSubTitle = patchAdInfo.strongStyleSubTitle;
        if (strongStyleSubTitle != null && !strongStyleSubTitle.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), patchAdInfo.strongStyleSubTitle);
        }
        String strongStyleAdMark = patchAdInfo.strongStyleAdMark;
        if (strongStyleAdMark != null && !strongStyleAdMark.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), patchAdInfo.strongStyleAdMark);
        }
        // Written every time, for the same reason as the weak-style close flag.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), patchAdInfo.strongStyleEnableClose);
        long weakStyleShowTime = patchAdInfo.weakStyleShowTime;
        if (weakStyleShowTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), weakStyleShowTime);
        }
        long strongStyleShowTime = patchAdInfo.strongStyleShowTime;
        if (strongStyleShowTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), strongStyleShowTime);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((AdStyleInfo.PlayDetailInfo.PatchAdInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdStyleInfo.PlayDetailInfo.PatchAdInfo) jsonModel, jSONObject);
    }
}
