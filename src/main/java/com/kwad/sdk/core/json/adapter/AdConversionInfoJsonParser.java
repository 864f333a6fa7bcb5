/*
 * Converts a conversion-info record, covering landing page, deeplink, download and playable
 * settings, to and from a JSONObject. fromJson reads each field with the lenient opt getters, so a
 * missing or mistyped key falls back to 0, false, an empty string or a decoded default. It builds
 * the deeplink list and the two sub-models by passing their JSON to each object's own parseJson.
 * toJson writes the fields back in the same order and drops most default values. Both entry points
 * cast the model and throw ClassCastException for any other type.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdConversionInfoJsonParser implements JsonConverter {
    @Override
    public final void fromJson(JsonModel model, JSONObject object) {
        parseFields((AdInfo.AdConversionInfo) model, object);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        return writeFields((AdInfo.AdConversionInfo) model, object);
    }

    private static void parseFields(AdInfo.AdConversionInfo info, JSONObject object) {
        // A null source returns before any field is touched, so the list and the sub-models keep
        // whatever they held before.
        if (object == null) {
            return;
        }

        info.h5Url = object.optString(StringDecoder.decode(""));
        // optString returns the text "null" for a JSON null, so that text is stored as an empty
        // string. The same check follows every string field below.
        if (JSONObject.NULL.toString().equals(info.h5Url)) {
            info.h5Url = "";
        }
        info.h5Type = object.optInt(StringDecoder.decode(""));
        info.deeplinkUrl = object.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(info.deeplinkUrl)) {
            info.deeplinkUrl = "";
        }

        // The list is replaced on every parse, so a missing or non-array key gives an empty list,
        // never null, and any earlier entries are dropped.
        info.deeplinkConf = new ArrayList<>();
        JSONArray listJson = object.optJSONArray(StringDecoder.decode(""));
        if (listJson != null) {
            for (int i = 0; i < listJson.length(); i++) {
                // One item is created and added for each array element, so the list length matches
                // the array length. The item's own parseJson reads its fields.
                AdInfo.AdConversionInfo.DeeplinkItemInfo itemInfo =
                        new AdInfo.AdConversionInfo.DeeplinkItemInfo();
                itemInfo.parseJson(listJson.optJSONObject(i));
                info.deeplinkConf.add(itemInfo);
            }
        }

        info.deeplinkExtra = object.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(info.deeplinkExtra)) {
            info.deeplinkExtra = "";
        }
        info.appDownloadUrl = object.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(info.appDownloadUrl)) {
            info.appDownloadUrl = "";
        }
        info.marketUrl = object.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(info.marketUrl)) {
            info.marketUrl = "";
        }
        info.supportThirdDownload = object.optInt(StringDecoder.decode(""));
        // The second argument is the fallback used when the key is absent or not numeric. It is
        // built from a decoded string by the Integer(String) constructor, which throws
        // NumberFormatException if that string is not an integer.
        info.retryH5TimeStep =
                object.optInt(
                        StringDecoder.decode(""), new Integer(StringDecoder.decode("")));
        info.playableUrl = object.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(info.playableUrl)) {
            info.playableUrl = "";
        }
        // Both sub-models are recreated on every parse. Each one receives whatever optJSONObject
        // returns, which is null when the key is missing or holds a non-object value.
        info.playableStyleInfo = new AdInfo.PlayableStyleInfo();
        info.playableStyleInfo.parseJson(object.optJSONObject(StringDecoder.decode("")));
        info.smallAppJumpInfo = new AdInfo.SmallAppJumpInfo();
        info.smallAppJumpInfo.parseJson(object.optJSONObject(StringDecoder.decode("")));

        info.webUriSourceType = object.optInt(StringDecoder.decode(""));
        info.callbackUrl = object.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(info.callbackUrl)) {
            info.callbackUrl = "";
        }
        info.callbackUrlInfo = object.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(info.callbackUrlInfo)) {
            info.callbackUrlInfo = "";
        }
        info.blockCallbackIfSpam = object.optBoolean(StringDecoder.decode(""));
        info.needDeeplinkReplaceAdapta = object.optBoolean(StringDecoder.decode(""));
        // Both deeplink time limits use the same decoded-fallback pattern as retryH5TimeStep.
        info.h5DeeplinkLimitedTimeMs = object.optInt(StringDecoder.decode(""),
                new Integer(StringDecoder.decode("")));
        info.playableDeeplinkLimitedTimeMs = object.optInt(StringDecoder.decode(""),
                new Integer(StringDecoder.decode("")));
        info.isSupportKeepPlaying = object.optBoolean(StringDecoder.decode(""));

        // This is the long form of the same pattern: optLong with a fallback built by
        // Long(String), which throws NumberFormatException on a non-numeric string.
        info.keepPlayingBackOffTime = object.optLong(StringDecoder.decode(""),
                new Long(StringDecoder.decode("")));
    }

    private static JSONObject writeFields(AdInfo.AdConversionInfo info, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }

        // Strings are written only when they are non-null and non-empty, ints only when non-zero,
        // and booleans only when true. This matches what parsing an absent key yields.
        if (info.h5Url != null && !info.h5Url.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode(""), info.h5Url);
        }
        if (info.h5Type != 0) {
            JsonUtils.putValue(object, StringDecoder.decode(""), info.h5Type);
        }
        if (info.deeplinkUrl != null && !info.deeplinkUrl.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode(""), info.deeplinkUrl);
        }

        // The list is written without an emptiness check, so an empty list that came from an
        // absent key is still written.
        JsonUtils.putValue(object, StringDecoder.decode(""), info.deeplinkConf);
        if (info.deeplinkExtra != null && !info.deeplinkExtra.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode(""), info.deeplinkExtra);
        }
        if (info.appDownloadUrl != null && !info.appDownloadUrl.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode(""), info.appDownloadUrl);
        }
        if (info.marketUrl != null && !info.marketUrl.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode(""), info.marketUrl);
        }
        if (info.supportThirdDownload != 0) {
            JsonUtils.putValue(object, StringDecoder.decode(""), info.supportThirdDownload);
        }

        // retryH5TimeStep is written even when it is zero, so any value, including the fallback,
        // is kept explicitly on a round trip.
        JsonUtils.putValue(object, StringDecoder.decode(""), info.retryH5TimeStep);
        if (info.playableUrl != null && !info.playableUrl.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode(""), info.playableUrl);
        }

        JsonUtils.putModel(object, StringDecoder.decode(""), info.playableStyleInfo);
        JsonUtils.putModel(object, StringDecoder.decode(""), info.smallAppJumpInfo);
        if (info.webUriSourceType != 0) {
            JsonUtils.putValue(object, StringDecoder.decode(""), info.webUriSourceType);
        }
        if (info.callbackUrl != null && !info.callbackUrl.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode(""), info.callbackUrl);
        }
        if (info.callbackUrlInfo != null && !info.callbackUrlInfo.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode(""), info.callbackUrlInfo);
        }
        if (info.blockCallbackIfSpam) {
            JsonUtils.putValue(object, StringDecoder.decode(""), info.blockCallbackIfSpam);
        }
        if (info.needDeeplinkReplaceAdapta) {
            JsonUtils.putValue(object, StringDecoder.decode(""),
                    info.needDeeplinkReplaceAdapta);
        }
        // The two time limits and keepPlayingBackOffTime are also written unconditionally, like
        // retryH5TimeStep.
        JsonUtils.putValue(object, StringDecoder.decode(""), info.h5DeeplinkLimitedTimeMs);
        JsonUtils.putValue(object, StringDecoder.decode(""),
                info.playableDeeplinkLimitedTimeMs);
        if (info.isSupportKeepPlaying) {
            JsonUtils.putValue(object, StringDecoder.decode(""), info.isSupportKeepPlaying);
        }
        JsonUtils.putValue(object, StringDecoder.decode(""), info.keepPlayingBackOffTime);
        return object;
    }
}
