/*
 * Converts a DeviceInfoHandler.DeviceInfo to and from a flat JSONObject, with one key per field
 * and each key produced by StringDecoder.decode. fromJson and toJson only cast the JsonModel and
 * hand it to readFields or writeFields, which keep no state between calls. Reading sets every
 * field and turns a missing value into "", 0 or false. Writing leaves out those same default
 * values, so an omitted key reads back as the default it stood for.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.handler.DeviceInfoHandler;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

/**
 * Holds no fields of its own; both directions are done by the private static helpers, and the
 * public methods only cast and delegate.
 */
public final class AppInfoSerializer implements JsonConverter {
    /**
     * Overwrites every field of deviceInfo in declaration order. A key that is absent does not
     * keep the old value: it resets the field, because optString gives "", optInt gives 0 and
     * optBoolean gives false. A null json returns before any field is touched, so the model keeps
     * whatever it held.
     */
    private static void readFields(DeviceInfoHandler.DeviceInfo deviceInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        deviceInfo.sdkType = json.optString(StringDecoder.decode(""));
        // optString yields the text "null" for a JSON null value
        if (JSONObject.NULL.toString().equals(deviceInfo.sdkType)) {
            deviceInfo.sdkType = "";
        }
        // optInt also accepts a number stored as text, so "7" reads as 7, and it truncates a
        // fraction, so 7.9 reads as 7. A value that cannot be read as a number gives 0.
        deviceInfo.sdkVersionCode = json.optInt(StringDecoder.decode(""));
        deviceInfo.sdkVersionName = json.optString(StringDecoder.decode(""));
        // The same "null" check follows every optString read below, so after a read of a non-null
        // json each string field is non-null and never holds "null". A genuine string value "null"
        // is also emptied, since the two cases cannot be told apart here.
        if (JSONObject.NULL.toString().equals(deviceInfo.sdkVersionName)) {
            deviceInfo.sdkVersionName = "";
        }
        deviceInfo.apiVersion = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(deviceInfo.apiVersion)) {
            deviceInfo.apiVersion = "";
        }
        // apiVersionCode and platformType follow the optInt rules above: a missing key or
        // non-numeric value gives 0.
        deviceInfo.apiVersionCode = json.optInt(StringDecoder.decode(""));
        deviceInfo.platformType = json.optInt(StringDecoder.decode(""));
        deviceInfo.appVersion = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(deviceInfo.appVersion)) {
            deviceInfo.appVersion = "";
        }
        deviceInfo.appName = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(deviceInfo.appName)) {
            deviceInfo.appName = "";
        }
        deviceInfo.appId = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(deviceInfo.appId)) {
            deviceInfo.appId = "";
        }
        deviceInfo.channel = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(deviceInfo.channel)) {
            deviceInfo.channel = "";
        }
        deviceInfo.buildTag = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(deviceInfo.buildTag)) {
            deviceInfo.buildTag = "";
        }
        deviceInfo.sdkExtraInfo = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(deviceInfo.sdkExtraInfo)) {
            deviceInfo.sdkExtraInfo = "";
        }
        // appVersionCode is a string field, so it goes through optString and the "null" check
        // rather than optInt. A numeric JSON value comes back as its text, so 120 becomes "120".
        deviceInfo.appVersionCode = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(deviceInfo.appVersionCode)) {
            deviceInfo.appVersionCode = "";
        }
        deviceInfo.deviceBrand = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(deviceInfo.deviceBrand)) {
            deviceInfo.deviceBrand = "";
        }
        deviceInfo.model = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(deviceInfo.model)) {
            deviceInfo.model = "";
        }
        deviceInfo.deviceManufacturer = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(deviceInfo.deviceManufacturer)) {
            deviceInfo.deviceManufacturer = "";
        }
        // osType and osApiLevel are ints, so they skip the "null" check; a JSON null here reads as
        // 0.
        deviceInfo.osType = json.optInt(StringDecoder.decode(""));
        deviceInfo.osVersion = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(deviceInfo.osVersion)) {
            deviceInfo.osVersion = "";
        }
        deviceInfo.osApiLevel = json.optInt(StringDecoder.decode(""));
        deviceInfo.language = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(deviceInfo.language)) {
            deviceInfo.language = "";
        }
        deviceInfo.locale = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(deviceInfo.locale)) {
            deviceInfo.locale = "";
        }
        deviceInfo.deviceId = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(deviceInfo.deviceId)) {
            deviceInfo.deviceId = "";
        }
        // optBoolean is true only for a boolean true or the text "true" in any letter case. A
        // missing key, a number such as 1, or any other text gives false.
        deviceInfo.external = json.optBoolean(StringDecoder.decode(""));
        // Width and height are read independently, so a payload with only one of them leaves the
        // other at 0.
        deviceInfo.screenWidth = json.optInt(StringDecoder.decode(""));
        deviceInfo.screenHeight = json.optInt(StringDecoder.decode(""));
        deviceInfo.ipAddress = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(deviceInfo.ipAddress)) {
            deviceInfo.ipAddress = "";
        }
        deviceInfo.oaid = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(deviceInfo.oaid)) {
            deviceInfo.oaid = "";
        }
        deviceInfo.androidId = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(deviceInfo.androidId)) {
            deviceInfo.androidId = "";
        }
        deviceInfo.imei = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(deviceInfo.imei)) {
            deviceInfo.imei = "";
        }
        // Both bar heights read 0 when absent, which writeFields treats as "not set" and leaves
        // out.
        deviceInfo.statusBarHeight = json.optInt(StringDecoder.decode(""));
        deviceInfo.titleBarHeight = json.optInt(StringDecoder.decode(""));
        deviceInfo.sdkTag = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(deviceInfo.sdkTag)) {
            deviceInfo.sdkTag = "";
        }
    }

    /**
     * Adds a field to json only when it differs from its read default: a non-null, non-empty
     * string, a non-zero int or a true boolean. A passed-in object is written into directly, so
     * keys already in it stay, and a fresh JSONObject is built only when json is null. The object
     * written into is returned, never null.
     */
    private static JSONObject writeFields(DeviceInfoHandler.DeviceInfo deviceInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String sdkType = deviceInfo.sdkType;
        // A null or empty string is left out entirely, and readFields turns the missing key back
        // into "". So a sdkType of null or "" both come back as "".
        if (sdkType != null && !sdkType.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.sdkType);
        }
        int sdkVersionCode = deviceInfo.sdkVersionCode;
        // Zero is skipped. For example, sdkVersionCode 0 writes no key and optInt on the absent
        // key reads 0 again, while 5 is written and read back as 5.
        if (sdkVersionCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), sdkVersionCode);
        }
        String sdkVersionName = deviceInfo.sdkVersionName;
        if (sdkVersionName != null && !sdkVersionName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.sdkVersionName);
        }
        String apiVersion = deviceInfo.apiVersion;
        if (apiVersion != null && !apiVersion.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.apiVersion);
        }
        int apiVersionCode = deviceInfo.apiVersionCode;
        if (apiVersionCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), apiVersionCode);
        }
        int platformType = deviceInfo.platformType;
        if (platformType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), platformType);
        }
        String appVersion = deviceInfo.appVersion;
        if (appVersion != null && !appVersion.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.appVersion);
        }
        String appName = deviceInfo.appName;
        if (appName != null && !appName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.appName);
        }
        String appId = deviceInfo.appId;
        if (appId != null && !appId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.appId);
        }
        String channel = deviceInfo.channel;
        if (channel != null && !channel.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.channel);
        }
        String buildTag = deviceInfo.buildTag;
        if (buildTag != null && !buildTag.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.buildTag);
        }
        String sdkExtraInfo = deviceInfo.sdkExtraInfo;
        if (sdkExtraInfo != null && !sdkExtraInfo.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.sdkExtraInfo);
        }
        // appVersionCode is checked as a string like the others, so "0" is written but "" is not.
        String appVersionCode = deviceInfo.appVersionCode;
        if (appVersionCode != null && !appVersionCode.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.appVersionCode);
        }
        String deviceBrand = deviceInfo.deviceBrand;
        if (deviceBrand != null && !deviceBrand.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.deviceBrand);
        }
        String model = deviceInfo.model;
        if (model != null && !model.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.model);
        }
        String deviceManufacturer = deviceInfo.deviceManufacturer;
        if (deviceManufacturer != null && !deviceManufacturer.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.deviceManufacturer);
        }
        // osType uses the int rule, so a zero value cannot be told apart from an absent one once
        // written.
        int osType = deviceInfo.osType;
        if (osType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), osType);
        }
        String osVersion = deviceInfo.osVersion;
        if (osVersion != null && !osVersion.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.osVersion);
        }
        int osApiLevel = deviceInfo.osApiLevel;
        if (osApiLevel != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), osApiLevel);
        }
        String language = deviceInfo.language;
        if (language != null && !language.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.language);
        }
        String locale = deviceInfo.locale;
        if (locale != null && !locale.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.locale);
        }
        String deviceId = deviceInfo.deviceId;
        if (deviceId != null && !deviceId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.deviceId);
        }
        boolean external = deviceInfo.external;
        // Only true is written; false is what optBoolean reports for an absent key, so leaving it
        // out loses nothing on the reading side.
        if (external) {
            JsonUtils.putValue(json, StringDecoder.decode(""), external);
        }
        int screenWidth = deviceInfo.screenWidth;
        if (screenWidth != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), screenWidth);
        }
        int screenHeight = deviceInfo.screenHeight;
        if (screenHeight != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), screenHeight);
        }
        String ipAddress = deviceInfo.ipAddress;
        if (ipAddress != null && !ipAddress.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.ipAddress);
        }
        String oaid = deviceInfo.oaid;
        if (oaid != null && !oaid.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.oaid);
        }
        String androidId = deviceInfo.androidId;
        if (androidId != null && !androidId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.androidId);
        }
        String imei = deviceInfo.imei;
        if (imei != null && !imei.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.imei);
        }
        // Heights follow the int rule, so a 0 height produces no key rather than an explicit zero.
        int statusBarHeight = deviceInfo.statusBarHeight;
        if (statusBarHeight != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), statusBarHeight);
        }
        int titleBarHeight = deviceInfo.titleBarHeight;
        if (titleBarHeight != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), titleBarHeight);
        }
        String sdkTag = deviceInfo.sdkTag;
        if (sdkTag != null && !sdkTag.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.sdkTag);
        }
        // Returned even when no field qualified: a new object is then empty, and a passed-in
        // object is left exactly as it came in.
        return json;
    }

    /**
     * Casts to DeviceInfo before reading, so any other JsonModel type throws ClassCastException. A
     * null json leaves the model unchanged.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void fromJson(JsonModel jsonModel, JSONObject json) {
        readFields((DeviceInfoHandler.DeviceInfo) jsonModel, json);
    }

    /**
     * Same cast as fromJson. The result is the given object when it is non-null, otherwise a new
     * one holding only the non-default fields.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((DeviceInfoHandler.DeviceInfo) jsonModel, json);
    }
}
