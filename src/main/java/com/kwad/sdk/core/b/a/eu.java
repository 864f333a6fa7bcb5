/*
 * Converts an ImpInfo request model to and from JSON. It covers long and int scene, position, size
 * and rate fields, several text fields, and a nested URLPackage handled by that type's own
 * parseJson and by JsonUtils.putModel. The reader defaults numbers to 0 and strings to "", and the
 * writer omits each scalar still at that default. The nested package is always created on read and
 * always handed to putModel on write, without a check.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class eu implements JsonConverter {

    @Override
    public void a(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast throws ClassCastException for any other model type.
        a((ImpInfo) jsonModel, jsonObject);
    }

    @Override
    public JSONObject b(JsonModel jsonModel, JSONObject jsonObject) {
        return b((ImpInfo) jsonModel, jsonObject);
    }

    private static void a(ImpInfo impInfo, JSONObject jsonObject) {
        // A null source leaves every field, urlPackage included, as it was.
        if (jsonObject == null) {
            return;
        }
        // optLong returns 0 for a missing or non-numeric key. A fractional JSON number is cut to
        // its integer part, so 12.9 becomes 12.
        impInfo.pageScene = jsonObject.optLong(StringDecoder.decode(""));
        impInfo.subPageScene = jsonObject.optLong(StringDecoder.decode(""));
        impInfo.sdkExtraData = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(impInfo.sdkExtraData)) {
            impInfo.sdkExtraData = "";
        }
        impInfo.posId = jsonObject.optLong(StringDecoder.decode(""));
        impInfo.entryScene = jsonObject.optLong(StringDecoder.decode(""));
        // These int fields use optInt, so missing or non-numeric values also become 0.
        impInfo.adNum = jsonObject.optInt(StringDecoder.decode(""));
        impInfo.action = jsonObject.optInt(StringDecoder.decode(""));
        impInfo.width = jsonObject.optInt(StringDecoder.decode(""));
        impInfo.height = jsonObject.optInt(StringDecoder.decode(""));
        // cpmBidFloor is read as a long, so the same 0 default and truncation apply.
        impInfo.cpmBidFloor = jsonObject.optLong(StringDecoder.decode(""));
        impInfo.adStyle = jsonObject.optInt(StringDecoder.decode(""));
        // Each parse creates a new URLPackage, dropping any earlier one. optJSONObject gives null
        // when the key is missing or not an object, and that null is passed to parseJson as is.
        impInfo.urlPackage = new URLPackage();
        impInfo.urlPackage.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        // Text fields fold a JSON null, which optString returns as "null", into "". A missing key
        // already gives "".
        impInfo.promoteId = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(impInfo.promoteId)) {
            impInfo.promoteId = "";
        }
        impInfo.comment = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(impInfo.comment)) {
            impInfo.comment = "";
        }
        impInfo.backUrl = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(impInfo.backUrl)) {
            impInfo.backUrl = "";
        }
        // Both rates are read as longs, with 0 for a missing key.
        impInfo.userCommRateBuying = jsonObject.optLong(StringDecoder.decode(""));
        impInfo.userCommRateSharing = jsonObject.optLong(StringDecoder.decode(""));
        // An orientation of 0 is indistinguishable from a missing key.
        impInfo.screenOrientation = jsonObject.optInt(StringDecoder.decode(""));
        impInfo.extraData = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(impInfo.extraData)) {
            impInfo.extraData = "";
        }
    }

    private static JSONObject b(ImpInfo impInfo, JSONObject jsonObject) {
        // A null target makes the writer create and return a new object.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Each numeric field is written only when non-zero. For example, a pageScene of 0 writes
        // no key, and reading the output back gives 0 again.
        if (impInfo.pageScene != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), impInfo.pageScene);
        }
        if (impInfo.subPageScene != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), impInfo.subPageScene);
        }
        // Text fields are written only when non-null and non-empty, which mirrors the reader's ""
        // default.
        if (impInfo.sdkExtraData != null && !impInfo.sdkExtraData.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), impInfo.sdkExtraData);
        }
        if (impInfo.posId != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), impInfo.posId);
        }
        if (impInfo.entryScene != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), impInfo.entryScene);
        }
        if (impInfo.adNum != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), impInfo.adNum);
        }
        if (impInfo.action != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), impInfo.action);
        }
        if (impInfo.width != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), impInfo.width);
        }
        if (impInfo.height != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), impInfo.height);
        }
        if (impInfo.cpmBidFloor != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), impInfo.cpmBidFloor);
        }
        if (impInfo.adStyle != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), impInfo.adStyle);
        }
        // urlPackage is passed to putModel with no null or default check, unlike the scalar
        // fields.
        JsonUtils.putModel(jsonObject, StringDecoder.decode(""), impInfo.urlPackage);
        if (impInfo.promoteId != null && !impInfo.promoteId.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), impInfo.promoteId);
        }
        if (impInfo.comment != null && !impInfo.comment.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), impInfo.comment);
        }
        if (impInfo.backUrl != null && !impInfo.backUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), impInfo.backUrl);
        }
        if (impInfo.userCommRateBuying != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), impInfo.userCommRateBuying);
        }
        if (impInfo.userCommRateSharing != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), impInfo.userCommRateSharing);
        }
        if (impInfo.screenOrientation != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), impInfo.screenOrientation);
        }
        if (impInfo.extraData != null && !impInfo.extraData.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), impInfo.extraData);
        }
        // The caller's object is returned when one was given.
        return jsonObject;
    }
}
