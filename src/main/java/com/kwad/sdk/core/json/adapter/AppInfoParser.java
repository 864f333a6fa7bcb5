/*
 * Copies device and app description fields between an AppInfo model and a JSONObject in both
 * directions. parseJson casts the generic model and hands it to readFields, which fills every
 * field from the object; toJson casts and hands it to writeFields, which writes only fields that
 * hold a non-default value. Every key is produced at run time by StringDecoder.decode, so
 * readFields and writeFields must pass the same decoded key for a field, or a written value will
 * not be read back.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.appinfo.AppInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class AppInfoParser implements JsonConverter {
    /**
     * Entry point for reading. The cast throws ClassCastException when it is handed any JsonModel
     * that is not an AppInfo, so each converter must be paired with its own model type.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((AppInfo) jsonModel, jsonObject);
    }

    /**
     * Entry point for writing. It returns whatever writeFields returns: the caller's object when
     * one was passed, and a new object otherwise.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((AppInfo) jsonModel, jsonObject);
    }

    /**
     * Overwrites each field of appInfo in place. A key that is absent from the object does not
     * keep the old value; it resets the field to optString's empty string or to optInt's 0.
     */
    private static void readFields(AppInfo appInfo, JSONObject jsonObject) {
        // A null source leaves every field of appInfo untouched instead of resetting them.
        if (jsonObject == null) {
            return;
        }
        appInfo.imei = jsonObject.optString(StringDecoder.decode(""));
        // optString turns a JSON null into the text of JSONObject.NULL, so this check maps it back
        // to an empty string. For example, a stored null and a missing key both end as "", and so
        // does a literal string equal to that text.
        if (JSONObject.NULL.toString().equals(appInfo.imei)) {
            appInfo.imei = "";
        }
        // optInt gives 0 for a missing key or for a value it cannot convert to a number, and it
        // converts numeric strings, so a 0 here cannot be told apart from an absent field.
        appInfo.osType = jsonObject.optInt(StringDecoder.decode(""));
        appInfo.osVersion = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.osVersion)) {
            appInfo.osVersion = "";
        }
        appInfo.screenWidth = jsonObject.optInt(StringDecoder.decode(""));
        appInfo.screenHeight = jsonObject.optInt(StringDecoder.decode(""));
        appInfo.appVersion = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.appVersion)) {
            appInfo.appVersion = "";
        }
        appInfo.appName = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.appName)) {
            appInfo.appName = "";
        }
        appInfo.appId = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.appId)) {
            appInfo.appId = "";
        }
        appInfo.deviceBrand = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.deviceBrand)) {
            appInfo.deviceBrand = "";
        }
        appInfo.deviceManufacturer = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.deviceManufacturer)) {
            appInfo.deviceManufacturer = "";
        }
        appInfo.model = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.model)) {
            appInfo.model = "";
        }
        appInfo.language = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.language)) {
            appInfo.language = "";
        }
        appInfo.networkType = jsonObject.optInt(StringDecoder.decode(""));
        appInfo.networkOperator = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.networkOperator)) {
            appInfo.networkOperator = "";
        }
        appInfo.cpuCount = jsonObject.optInt(StringDecoder.decode(""));
        appInfo.romVersion = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.romVersion)) {
            appInfo.romVersion = "";
        }
        appInfo.locale = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo.locale)) {
            appInfo.locale = "";
        }
        appInfo.screenDensity = jsonObject.optInt(StringDecoder.decode(""));
        appInfo.totalMemory = jsonObject.optInt(StringDecoder.decode(""));
        appInfo.totalStorage = jsonObject.optInt(StringDecoder.decode(""));
        appInfo.sdkType = jsonObject.optInt(StringDecoder.decode(""));
    }

    /**
     * Writes appInfo into jsonObject, creating one when none is supplied. It skips any string that
     * is null or empty and any int equal to 0; those are exactly the values readFields produces
     * for a missing key, so a round trip restores the same model. Example: screenWidth 0 and
     * appName "" write no keys, and reading that output sets them back to 0 and "".
     */
    private static JSONObject writeFields(AppInfo appInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // The null test comes first so that equals is never called on a null reference.
        if (appInfo.imei != null && !appInfo.imei.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), appInfo.imei);
        }
        // Ints are dropped only when they are exactly 0, so negative values are still written.
        if (appInfo.osType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), appInfo.osType);
        }
        if (appInfo.osVersion != null && !appInfo.osVersion.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), appInfo.osVersion);
        }
        if (appInfo.screenWidth != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), appInfo.screenWidth);
        }
        if (appInfo.screenHeight != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), appInfo.screenHeight);
        }
        if (appInfo.appVersion != null && !appInfo.appVersion.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), appInfo.appVersion);
        }
        if (appInfo.appName != null && !appInfo.appName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), appInfo.appName);
        }
        if (appInfo.appId != null && !appInfo.appId.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), appInfo.appId);
        }
        if (appInfo.deviceBrand != null && !appInfo.deviceBrand.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), appInfo.deviceBrand);
        }
        if (appInfo.deviceManufacturer != null && !appInfo.deviceManufacturer.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), appInfo.deviceManufacturer);
        }
        if (appInfo.model != null && !appInfo.model.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), appInfo.model);
        }
        if (appInfo.language != null && !appInfo.language.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), appInfo.language);
        }
        if (appInfo.networkType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), appInfo.networkType);
        }
        if (appInfo.networkOperator != null && !appInfo.networkOperator.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), appInfo.networkOperator);
        }
        if (appInfo.cpuCount != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), appInfo.cpuCount);
        }
        if (appInfo.romVersion != null && !appInfo.romVersion.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), appInfo.romVersion);
        }
        if (appInfo.locale != null && !appInfo.locale.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), appInfo.locale);
        }
        if (appInfo.screenDensity != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), appInfo.screenDensity);
        }
        if (appInfo.totalMemory != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), appInfo.totalMemory);
        }
        if (appInfo.totalStorage != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), appInfo.totalStorage);
        }
        if (appInfo.sdkType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), appInfo.sdkType);
        }
        // The same instance is returned, so a caller that passed its own object sees the fields
        // added to it directly.
        return jsonObject;
    }
}
