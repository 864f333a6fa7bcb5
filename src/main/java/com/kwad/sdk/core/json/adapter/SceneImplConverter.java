/*
 * Converts a SceneImpl to and from a JSONObject. It carries long ids, int counts, sizes and
 * styles, several strings, two long rates and four nested models. Reading builds a fresh object
 * for each nested model and lets it parse its own sub-object, and reads scalars with org.json
 * defaults. Writing mirrors the same field order. Nested models always go through
 * JsonUtils.putModel, while scalars are skipped when they equal the read default. Zeros and empty
 * strings are therefore absent from the output and come back unchanged on the next read.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.internal.api.AdLabelImpl;
import com.kwad.sdk.internal.api.NativeAdExtraDataImpl;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.internal.api.SplashExtraDataImpl;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class SceneImplConverter implements JsonConverter {

    @Override
    public final void fillFromJson(JsonModel obj, JSONObject json) {
        // The cast throws ClassCastException for any other JsonModel type.
        fillFromJson((SceneImpl) obj, json);
    }

    @Override
    public final JSONObject writeJson(JsonModel obj, JSONObject json) {
        return writeJson((SceneImpl) obj, json);
    }

    private static void fillFromJson(SceneImpl sceneImpl, JSONObject json) {
        // A null source returns before anything is touched, so the existing nested objects are not
        // replaced either.
        if (json == null) {
            return;
        }
        // The previous urlPackage is always discarded. When the key is missing or not an object,
        // optJSONObject gives null and that null goes to parseJson.
        sceneImpl.urlPackage = new URLPackage();
        sceneImpl.urlPackage.parseJson(json.optJSONObject(StringDecoder.decode("")));
        // posId and entryScene are longs read with optLong, so a missing value becomes 0L.
        sceneImpl.posId = json.optLong(StringDecoder.decode(""));
        sceneImpl.entryScene = json.optLong(StringDecoder.decode(""));
        sceneImpl.adNum = json.optInt(StringDecoder.decode(""));
        sceneImpl.action = json.optInt(StringDecoder.decode(""));
        sceneImpl.width = json.optInt(StringDecoder.decode(""));
        sceneImpl.height = json.optInt(StringDecoder.decode(""));
        sceneImpl.adStyle = json.optInt(StringDecoder.decode(""));
        sceneImpl.screenOrientation = json.optInt(StringDecoder.decode(""));
        // The ad label, splash extra data and native extra data follow the same pattern: each is
        // replaced with a new instance on every read, whether or not its key is present.
        sceneImpl.mKsAdLabel = new AdLabelImpl();
        sceneImpl.mKsAdLabel.parseJson(json.optJSONObject(StringDecoder.decode("")));
        sceneImpl.splashExtraData = new SplashExtraDataImpl();
        sceneImpl.splashExtraData.parseJson(json.optJSONObject(StringDecoder.decode("")));
        sceneImpl.nativeAdExtraData = new NativeAdExtraDataImpl();
        sceneImpl.nativeAdExtraData.parseJson(json.optJSONObject(StringDecoder.decode("")));
        sceneImpl.promoteId = json.optString(StringDecoder.decode(""));
        // A JSON null would otherwise be stored as the text "null"; it is cleared to "" instead.
        if (JSONObject.NULL.toString().equals(sceneImpl.promoteId)) {
            sceneImpl.promoteId = "";
        }
        sceneImpl.comment = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(sceneImpl.comment)) {
            sceneImpl.comment = "";
        }
        // Both commission rates are longs; a missing key reads as 0L and is then left out by
        // writeJson.
        sceneImpl.userCommRateBuying = json.optLong(StringDecoder.decode(""));
        sceneImpl.userCommRateSharing = json.optLong(StringDecoder.decode(""));
        sceneImpl.backUrl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(sceneImpl.backUrl)) {
            sceneImpl.backUrl = "";
        }
        sceneImpl.bidResponse = json.optString(StringDecoder.decode(""));
        // Both bid response strings get the same mapping, so a JSON null in either comes back as
        // "" and is omitted on the next write.
        if (JSONObject.NULL.toString().equals(sceneImpl.bidResponse)) {
            sceneImpl.bidResponse = "";
        }
        sceneImpl.bidResponseV2 = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(sceneImpl.bidResponseV2)) {
            sceneImpl.bidResponseV2 = "";
        }
    }

    private static JSONObject writeJson(SceneImpl sceneImpl, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The nested URL package is written with no check here, unlike the scalar fields that
        // follow.
        JsonUtils.putModel(json, StringDecoder.decode(""), sceneImpl.urlPackage);
        // For example, posId = 0 writes no key, while posId = 12345 writes 12345; reading either
        // output returns the same posId.
        if (sceneImpl.posId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), sceneImpl.posId);
        }
        if (sceneImpl.entryScene != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), sceneImpl.entryScene);
        }
        if (sceneImpl.adNum != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), sceneImpl.adNum);
        }
        if (sceneImpl.action != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), sceneImpl.action);
        }
        if (sceneImpl.width != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), sceneImpl.width);
        }
        if (sceneImpl.height != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), sceneImpl.height);
        }
        if (sceneImpl.adStyle != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), sceneImpl.adStyle);
        }
        if (sceneImpl.screenOrientation != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), sceneImpl.screenOrientation);
        }
        // The three nested extra-data models are written unconditionally, in the same order they
        // are parsed.
        JsonUtils.putModel(json, StringDecoder.decode(""), sceneImpl.mKsAdLabel);
        JsonUtils.putModel(json, StringDecoder.decode(""), sceneImpl.splashExtraData);
        JsonUtils.putModel(json, StringDecoder.decode(""), sceneImpl.nativeAdExtraData);
        // Null and "" strings are both skipped, and both read back as "".
        if (sceneImpl.promoteId != null && !sceneImpl.promoteId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), sceneImpl.promoteId);
        }
        if (sceneImpl.comment != null && !sceneImpl.comment.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), sceneImpl.comment);
        }
        if (sceneImpl.userCommRateBuying != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), sceneImpl.userCommRateBuying);
        }
        if (sceneImpl.userCommRateSharing != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), sceneImpl.userCommRateSharing);
        }
        if (sceneImpl.backUrl != null && !sceneImpl.backUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), sceneImpl.backUrl);
        }
        if (sceneImpl.bidResponse != null && !sceneImpl.bidResponse.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), sceneImpl.bidResponse);
        }
        if (sceneImpl.bidResponseV2 != null && !sceneImpl.bidResponseV2.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), sceneImpl.bidResponseV2);
        }
        // Returns the caller's object when one was given, so keys already in it survive.
        return json;
    }
}
