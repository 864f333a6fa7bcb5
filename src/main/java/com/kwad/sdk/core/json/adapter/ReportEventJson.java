/*
 * Converts a ReportAction to and from org.json objects field by field, and gets every key name at
 * run time through StringLookup.get. The two JsonConverter entry points cast the model and pass it
 * to two private static helpers. One helper reads each field with the opt* getters, so missing
 * keys yield 0, false, empty text or null. The other writes the fields back into a JSONObject and
 * leaves out most empty values. Both helpers list the fields in the same order, so a field added
 * to one list needs a matching entry at the same spot in the other.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.report.ReportAction;
import com.kwad.sdk.core.report.counter.ReportCount;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringLookup;

import org.json.JSONObject;

/**
 * Reads a {@link ReportAction} from JSON and writes it back; when writing, zero numbers,
 * false flags and empty strings are mostly left out.
 */
public final class ReportEventJson implements JsonConverter {

    /**
     * Casts the model to ReportAction before any field is read, so any other JsonModel raises
     * ClassCastException and nothing is changed; a null object leaves the model untouched.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject object) {
        readFromJson((ReportAction) model, object);
    }

    /**
     * Casts the same way as parseJson and returns what writeToJson builds: the passed object with
     * fields added, or a new JSONObject when null is passed.
     */
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        return writeToJson((ReportAction) model, object);
    }

    /**
     * Overwrites every listed field of report from object. A key that is absent or holds the wrong
     * type gets the opt* fallback, which is 0, false, "" or null for most fields; six int fields
     * instead use a default parsed from looked-up text.
     */
    private static void readFromJson(ReportAction report, JSONObject object) {
        // With no source object the report keeps all its earlier values, because nothing is reset
        // here.
        if (object == null) {
            return;
        }
        // optLong also converts numbers given as doubles or numeric strings, so a stored 1.9 is
        // truncated to 1 rather than rejected.
        report.timestamp = object.optLong(StringLookup.get(""));
        report.sessionId = object.optString(StringLookup.get(""));
        // optString turns a JSON null into the text "null", and this check maps that back to an
        // empty string. It also blanks a real string whose content is exactly null. Every string
        // field below repeats the same pair of steps.
        if (JSONObject.NULL.toString().equals(report.sessionId)) {
            report.sessionId = "";
        }
        report.seqNum = object.optLong(StringLookup.get(""));
        report.eventTime = object.optLong(StringLookup.get(""));
        report.actionType = object.optLong(StringLookup.get(""));
        report.pageId = object.optString(StringLookup.get(""));
        if (JSONObject.NULL.toString().equals(report.pageId)) {
            report.pageId = "";
        }
        report.llsid = object.optLong(StringLookup.get(""));
        // optJSONObject gives null when the key is missing or holds a non-object, so cardJson and
        // extraJson may be null after reading.
        report.cardJson = object.optJSONObject(StringLookup.get(""));
        report.extraJson = object.optJSONObject(StringLookup.get(""));
        report.posId = object.optLong(StringLookup.get(""));
        report.contentType = object.optInt(StringLookup.get(""));
        report.realShowType = object.optInt(StringLookup.get(""));
        report.photoId = object.optLong(StringLookup.get(""));
        report.position = object.optLong(StringLookup.get(""));
        report.startTime = object.optLong(StringLookup.get(""));
        report.endTime = object.optLong(StringLookup.get(""));
        report.stayDuration = object.optLong(StringLookup.get(""));
        report.playDuration = object.optLong(StringLookup.get(""));
        report.blockDuration = object.optLong(StringLookup.get(""));
        report.blockCount = object.optLong(StringLookup.get(""));
        report.blockStartTime = object.optLong(StringLookup.get(""));
        report.loadTime = object.optLong(StringLookup.get(""));
        report.renderTime = object.optLong(StringLookup.get(""));
        // The fallback for contentSourceType comes from parsing looked-up text with new Integer.
        // If that text is not a decimal integer, the constructor throws NumberFormatException, and
        // reading stops with only the earlier fields filled. adStyle, adMode, errorCode, pageType
        // and autoPlayType get their defaults the same way.
        report.contentSourceType = object.optInt(StringLookup.get(""), new Integer(StringLookup.get("")).intValue());
        report.sourceType = object.optInt(StringLookup.get(""));
        report.entryPageSource = object.optString(StringLookup.get(""));
        if (JSONObject.NULL.toString().equals(report.entryPageSource)) {
            report.entryPageSource = "";
        }
        // A fresh URLPackage replaces any earlier one even when the key is absent, so urlPackage
        // is never null after reading; its parseJson then receives the nested object or null.
        report.urlPackage = new URLPackage();
        report.urlPackage.parseJson(object.optJSONObject(StringLookup.get("")));
        // refUrlPackage is also always recreated and filled from its own nested object.
        report.refUrlPackage = new URLPackage();
        report.refUrlPackage.parseJson(object.optJSONObject(StringLookup.get("")));
        report.photoDuration = object.optLong(StringLookup.get(""));
        report.channelId = object.optString(StringLookup.get(""));
        if (JSONObject.NULL.toString().equals(report.channelId)) {
            report.channelId = "";
        }
        // tagList and tagIds keep the JSONArray as it was read, or null when the key is missing or
        // not an array.
        report.tagList = object.optJSONArray(StringLookup.get(""));
        report.tagIds = object.optJSONArray(StringLookup.get(""));
        // Like the URL packages, reportCount is created anew before being filled, so the reference
        // held before the call is dropped.
        report.reportCount = new ReportCount();
        report.reportCount.parseJson(object.optJSONObject(StringLookup.get("")));
        report.adType = object.optInt(StringLookup.get(""));
        report.adSource = object.optInt(StringLookup.get(""));
        report.adStyle = object.optInt(StringLookup.get(""), new Integer(StringLookup.get("")).intValue());
        report.adTemplate = object.optInt(StringLookup.get(""));
        report.adMode = object.optInt(StringLookup.get(""), new Integer(StringLookup.get("")).intValue());
        report.adTitle = object.optString(StringLookup.get(""));
        if (JSONObject.NULL.toString().equals(report.adTitle)) {
            report.adTitle = "";
        }
        report.errorMsg = object.optString(StringLookup.get(""));
        if (JSONObject.NULL.toString().equals(report.errorMsg)) {
            report.errorMsg = "";
        }
        // errorCode has a looked-up default, so an absent code is not forced to 0; writeToJson
        // always emits it so that a stored 0 survives.
        report.errorCode = object.optInt(StringLookup.get(""), new Integer(StringLookup.get("")).intValue());
        report.creativeId = object.optLong(StringLookup.get(""));
        report.scene = object.optString(StringLookup.get(""));
        if (JSONObject.NULL.toString().equals(report.scene)) {
            report.scene = "";
        }
        report.sceneJson = object.optJSONObject(StringLookup.get(""));
        // sceneList, like the other JSONArray fields, is kept by reference rather than copied into
        // Java objects.
        report.sceneList = object.optJSONArray(StringLookup.get(""));
        report.downloadDuration = object.optLong(StringLookup.get(""));
        report.pageType = object.optInt(StringLookup.get(""), new Integer(StringLookup.get("")).intValue());
        report.playType = object.optInt(StringLookup.get(""));
        report.playState = object.optInt(StringLookup.get(""));
        report.playSource = object.optInt(StringLookup.get(""));
        report.playList = object.optJSONArray(StringLookup.get(""));
        // optBoolean also accepts the strings true and false in any letter case; any other value
        // or a missing key gives false.
        report.isAutoPlay = object.optBoolean(StringLookup.get(""));
        report.autoPlayTag = object.optString(StringLookup.get(""));
        if (JSONObject.NULL.toString().equals(report.autoPlayTag)) {
            report.autoPlayTag = "";
        }
        report.autoPlayType = object.optInt(StringLookup.get(""), new Integer(StringLookup.get("")).intValue());
        report.clickTime = object.optLong(StringLookup.get(""));
        report.clickCount = object.optLong(StringLookup.get(""));
        // optInt truncates a double such as 3.7 to 3 and returns 0 for text that is not numeric.
        report.clickPosition = object.optInt(StringLookup.get(""));
        report.clickTarget = object.optString(StringLookup.get(""));
        if (JSONObject.NULL.toString().equals(report.clickTarget)) {
            report.clickTarget = "";
        }
        report.clickX = object.optLong(StringLookup.get(""));
        report.clickY = object.optLong(StringLookup.get(""));
        report.downX = object.optLong(StringLookup.get(""));
        report.downY = object.optLong(StringLookup.get(""));
        report.linkUrl = object.optString(StringLookup.get(""));
        if (JSONObject.NULL.toString().equals(report.linkUrl)) {
            report.linkUrl = "";
        }
        report.deeplinkUrl = object.optString(StringLookup.get(""));
        if (JSONObject.NULL.toString().equals(report.deeplinkUrl)) {
            report.deeplinkUrl = "";
        }
        report.pkgSize = object.optLong(StringLookup.get(""));
        report.installDuration = object.optLong(StringLookup.get(""));
        report.installStatus = object.optInt(StringLookup.get(""));
        // installList is read the same way as the tag arrays and can be null when the key is
        // absent.
        report.installList = object.optJSONArray(StringLookup.get(""));
        report.installTime = object.optLong(StringLookup.get(""));
        report.exposeList = object.optJSONArray(StringLookup.get(""));
        report.exposeTag = object.optString(StringLookup.get(""));
        if (JSONObject.NULL.toString().equals(report.exposeTag)) {
            report.exposeTag = "";
        }
        report.exposeId = object.optString(StringLookup.get(""));
        if (JSONObject.NULL.toString().equals(report.exposeId)) {
            report.exposeId = "";
        }
        report.interactId = object.optString(StringLookup.get(""));
        if (JSONObject.NULL.toString().equals(report.interactId)) {
            report.interactId = "";
        }
        report.interactTag = object.optString(StringLookup.get(""));
        if (JSONObject.NULL.toString().equals(report.interactTag)) {
            report.interactTag = "";
        }
        report.interactType = object.optString(StringLookup.get(""));
        if (JSONObject.NULL.toString().equals(report.interactType)) {
            report.interactType = "";
        }
        // interactCount is an int and not a long, so a value beyond the int range is cut to fit by
        // optInt.
        report.interactCount = object.optInt(StringLookup.get(""));
        report.interactSource = object.optString(StringLookup.get(""));
        if (JSONObject.NULL.toString().equals(report.interactSource)) {
            report.interactSource = "";
        }
        report.interactTarget = object.optString(StringLookup.get(""));
        if (JSONObject.NULL.toString().equals(report.interactTarget)) {
            report.interactTarget = "";
        }
        report.trace = object.optString(StringLookup.get(""));
        if (JSONObject.NULL.toString().equals(report.trace)) {
            report.trace = "";
        }
        // traceLevel and traceCount both fall back to 0, the value writeToJson leaves out.
        report.traceLevel = object.optInt(StringLookup.get(""));
        report.traceCount = object.optInt(StringLookup.get(""));
        report.sdkVersion = object.optString(StringLookup.get(""));
        if (JSONObject.NULL.toString().equals(report.sdkVersion)) {
            report.sdkVersion = "";
        }
        report.appVersion = object.optString(StringLookup.get(""));
        if (JSONObject.NULL.toString().equals(report.appVersion)) {
            report.appVersion = "";
        }
        report.appName = object.optString(StringLookup.get(""));
        if (JSONObject.NULL.toString().equals(report.appName)) {
            report.appName = "";
        }
        // The app fields mix int, long and string getters, and each must match the type used for
        // it in writeToJson.
        report.appType = object.optInt(StringLookup.get(""));
        report.appSize = object.optLong(StringLookup.get(""));
        report.appCode = object.optLong(StringLookup.get(""));
        report.appInstallTime = object.optLong(StringLookup.get(""));
        report.appPackage = object.optString(StringLookup.get(""));
        if (JSONObject.NULL.toString().equals(report.appPackage)) {
            report.appPackage = "";
        }
        // appMd5 is the last field read, and the final step in writeToJson writes it at the
        // matching spot.
        report.appMd5 = object.optString(StringLookup.get(""));
        if (JSONObject.NULL.toString().equals(report.appMd5)) {
            report.appMd5 = "";
        }
    }

    /**
     * Adds report's fields to object and returns it. Numbers are skipped when 0, isAutoPlay when
     * false, and strings when null or empty, and each of these reads back the same through
     * readFromJson. Nested JSON values and models, and the six ints that have a looked-up read
     * default, go to JsonUtils without a check.
     */
    private static JSONObject writeToJson(ReportAction report, JSONObject object) {
        // Passing null creates a new object. Otherwise the caller's object is filled in place and
        // returned, so entries it already holds under other keys remain.
        if (object == null) {
            object = new JSONObject();
        }
        // Leaving out 0 loses nothing, because optLong gives 0 for an absent key: a timestamp of 0
        // is not written and reads back as 0.
        if (report.timestamp != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.timestamp);
        }
        // Both null and "" are left out and both read back as "", so a null sessionId comes back
        // as an empty string.
        if (report.sessionId != null && !report.sessionId.equals("")) {
            JsonUtils.putValue(object, StringLookup.get(""), report.sessionId);
        }
        if (report.seqNum != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.seqNum);
        }
        if (report.eventTime != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.eventTime);
        }
        if (report.actionType != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.actionType);
        }
        if (report.pageId != null && !report.pageId.equals("")) {
            JsonUtils.putValue(object, StringLookup.get(""), report.pageId);
        }
        if (report.llsid != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.llsid);
        }
        // cardJson and extraJson are passed to putValue unchecked, so what happens when they are
        // null depends on JsonUtils.
        JsonUtils.putValue(object, StringLookup.get(""), report.cardJson);
        JsonUtils.putValue(object, StringLookup.get(""), report.extraJson);
        if (report.posId != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.posId);
        }
        if (report.contentType != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.contentType);
        }
        if (report.realShowType != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.realShowType);
        }
        if (report.photoId != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.photoId);
        }
        if (report.position != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.position);
        }
        if (report.startTime != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.startTime);
        }
        if (report.endTime != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.endTime);
        }
        if (report.stayDuration != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.stayDuration);
        }
        if (report.playDuration != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.playDuration);
        }
        if (report.blockDuration != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.blockDuration);
        }
        if (report.blockCount != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.blockCount);
        }
        if (report.blockStartTime != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.blockStartTime);
        }
        if (report.loadTime != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.loadTime);
        }
        if (report.renderTime != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.renderTime);
        }
        // contentSourceType is always written. If 0 were left out, readFromJson would substitute
        // its looked-up default for it; for example, a default of 1 would turn a stored 0 into 1.
        JsonUtils.putValue(object, StringLookup.get(""), report.contentSourceType);
        if (report.sourceType != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.sourceType);
        }
        if (report.entryPageSource != null && !report.entryPageSource.equals("")) {
            JsonUtils.putValue(object, StringLookup.get(""), report.entryPageSource);
        }
        // Both URL packages go to putModel. readFromJson always creates them, but a report built
        // in another way may hold null here, and JsonUtils decides how that is handled.
        JsonUtils.putModel(object, StringLookup.get(""), report.urlPackage);
        JsonUtils.putModel(object, StringLookup.get(""), report.refUrlPackage);
        if (report.photoDuration != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.photoDuration);
        }
        if (report.channelId != null && !report.channelId.equals("")) {
            JsonUtils.putValue(object, StringLookup.get(""), report.channelId);
        }
        // tagList and tagIds are written without a check, matching how they were read as raw
        // arrays.
        JsonUtils.putValue(object, StringLookup.get(""), report.tagList);
        JsonUtils.putValue(object, StringLookup.get(""), report.tagIds);
        // reportCount is written through putModel, which serialises the nested model; the reverse
        // step is ReportCount.parseJson.
        JsonUtils.putModel(object, StringLookup.get(""), report.reportCount);
        if (report.adType != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.adType);
        }
        if (report.adSource != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.adSource);
        }
        // adStyle and adMode, like contentSourceType, are written even when 0, so that their read
        // defaults cannot replace a real 0.
        JsonUtils.putValue(object, StringLookup.get(""), report.adStyle);
        if (report.adTemplate != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.adTemplate);
        }
        JsonUtils.putValue(object, StringLookup.get(""), report.adMode);
        if (report.adTitle != null && !report.adTitle.equals("")) {
            JsonUtils.putValue(object, StringLookup.get(""), report.adTitle);
        }
        if (report.errorMsg != null && !report.errorMsg.equals("")) {
            JsonUtils.putValue(object, StringLookup.get(""), report.errorMsg);
        }
        // errorCode is unconditional for the same reason, so a report with error code 0 keeps that
        // value after a round trip.
        JsonUtils.putValue(object, StringLookup.get(""), report.errorCode);
        if (report.creativeId != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.creativeId);
        }
        if (report.scene != null && !report.scene.equals("")) {
            JsonUtils.putValue(object, StringLookup.get(""), report.scene);
        }
        // sceneJson and sceneList are passed through unchecked, like the other nested JSON values.
        JsonUtils.putValue(object, StringLookup.get(""), report.sceneJson);
        JsonUtils.putValue(object, StringLookup.get(""), report.sceneList);
        if (report.downloadDuration != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.downloadDuration);
        }
        // pageType and, further on, autoPlayType are the last two fields that are always written
        // because of their looked-up defaults.
        JsonUtils.putValue(object, StringLookup.get(""), report.pageType);
        if (report.playType != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.playType);
        }
        if (report.playState != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.playState);
        }
        if (report.playSource != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.playSource);
        }
        JsonUtils.putValue(object, StringLookup.get(""), report.playList);
        // isAutoPlay is written only when true; false needs no entry because optBoolean returns
        // false for a missing key.
        if (report.isAutoPlay) {
            JsonUtils.putValue(object, StringLookup.get(""), report.isAutoPlay);
        }
        if (report.autoPlayTag != null && !report.autoPlayTag.equals("")) {
            JsonUtils.putValue(object, StringLookup.get(""), report.autoPlayTag);
        }
        JsonUtils.putValue(object, StringLookup.get(""), report.autoPlayType);
        if (report.clickTime != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.clickTime);
        }
        if (report.clickCount != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.clickCount);
        }
        if (report.clickPosition != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.clickPosition);
        }
        if (report.clickTarget != null && !report.clickTarget.equals("")) {
            JsonUtils.putValue(object, StringLookup.get(""), report.clickTarget);
        }
        // Coordinates of exactly 0 are dropped, and they read back as 0, the same as a coordinate
        // that was never set.
        if (report.clickX != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.clickX);
        }
        if (report.clickY != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.clickY);
        }
        if (report.downX != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.downX);
        }
        if (report.downY != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.downY);
        }
        // URL strings follow the usual rule for strings: null and "" are both left out.
        if (report.linkUrl != null && !report.linkUrl.equals("")) {
            JsonUtils.putValue(object, StringLookup.get(""), report.linkUrl);
        }
        if (report.deeplinkUrl != null && !report.deeplinkUrl.equals("")) {
            JsonUtils.putValue(object, StringLookup.get(""), report.deeplinkUrl);
        }
        if (report.pkgSize != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.pkgSize);
        }
        if (report.installDuration != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.installDuration);
        }
        if (report.installStatus != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.installStatus);
        }
        // installList and exposeList are written unchecked, unlike the numeric and string fields
        // around them.
        JsonUtils.putValue(object, StringLookup.get(""), report.installList);
        if (report.installTime != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.installTime);
        }
        JsonUtils.putValue(object, StringLookup.get(""), report.exposeList);
        if (report.exposeTag != null && !report.exposeTag.equals("")) {
            JsonUtils.putValue(object, StringLookup.get(""), report.exposeTag);
        }
        if (report.exposeId != null && !report.exposeId.equals("")) {
            JsonUtils.putValue(object, StringLookup.get(""), report.exposeId);
        }
        if (report.interactId != null && !report.interactId.equals("")) {
            JsonUtils.putValue(object, StringLookup.get(""), report.interactId);
        }
        if (report.interactTag != null && !report.interactTag.equals("")) {
            JsonUtils.putValue(object, StringLookup.get(""), report.interactTag);
        }
        if (report.interactType != null && !report.interactType.equals("")) {
            JsonUtils.putValue(object, StringLookup.get(""), report.interactType);
        }
        // interactCount is skipped at 0 even though it sits among string fields, because it is an
        // int.
        if (report.interactCount != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.interactCount);
        }
        if (report.interactSource != null && !report.interactSource.equals("")) {
            JsonUtils.putValue(object, StringLookup.get(""), report.interactSource);
        }
        if (report.interactTarget != null && !report.interactTarget.equals("")) {
            JsonUtils.putValue(object, StringLookup.get(""), report.interactTarget);
        }
        if (report.trace != null && !report.trace.equals("")) {
            JsonUtils.putValue(object, StringLookup.get(""), report.trace);
        }
        if (report.traceLevel != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.traceLevel);
        }
        if (report.traceCount != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.traceCount);
        }
        if (report.sdkVersion != null && !report.sdkVersion.equals("")) {
            JsonUtils.putValue(object, StringLookup.get(""), report.sdkVersion);
        }
        if (report.appVersion != null && !report.appVersion.equals("")) {
            JsonUtils.putValue(object, StringLookup.get(""), report.appVersion);
        }
        if (report.appName != null && !report.appName.equals("")) {
            JsonUtils.putValue(object, StringLookup.get(""), report.appName);
        }
        // The numeric app fields each skip 0 and read back as 0 through optInt or optLong.
        if (report.appType != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.appType);
        }
        if (report.appSize != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.appSize);
        }
        if (report.appCode != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.appCode);
        }
        if (report.appInstallTime != 0) {
            JsonUtils.putValue(object, StringLookup.get(""), report.appInstallTime);
        }
        if (report.appPackage != null && !report.appPackage.equals("")) {
            JsonUtils.putValue(object, StringLookup.get(""), report.appPackage);
        }
        // appMd5 is the last entry written, and it matches the final field read in readFromJson.
        if (report.appMd5 != null && !report.appMd5.equals("")) {
            JsonUtils.putValue(object, StringLookup.get(""), report.appMd5);
        }
        // Returns the same instance that was filled, either the caller's object or the one created
        // at the top.
        return object;
    }
}
