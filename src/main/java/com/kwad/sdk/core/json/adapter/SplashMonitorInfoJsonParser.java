/*
 * Copies a splash monitoring record between a SplashMonitorInfo object and a JSONObject in both
 * directions. parseJson and toJson cast the generic JsonModel and pass it to readFromJson and
 * writeToJson, which do the field work. Reading fills every field from a key produced by
 * StringDecoder.decode, falling back to 0, false or an empty string when a key is missing, and
 * rebuilds the four list fields from JSON arrays. Writing leaves out scalar fields that hold those
 * same defaults and always passes the lists, so a write followed by a read gives back the same
 * scalar values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads and writes the fields of {@link SplashMonitorInfo} from and to JSON.
 */
public final class SplashMonitorInfoJsonParser implements JsonConverter {

    /**
     * The cast means only a SplashMonitorInfo may be passed; any other JsonModel throws
     * ClassCastException before any field is read.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFromJson((SplashMonitorInfo) jsonModel, jsonObject);
    }

    /**
     * Returns the object built by writeToJson, which is the caller's own jsonObject when one is
     * given, or a new one when it is null.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeToJson((SplashMonitorInfo) jsonModel, jsonObject);
    }

    /**
     * A null json returns at once and leaves the model unchanged. Otherwise every field is
     * assigned, so a value already in the model is overwritten even when its key is missing.
     */
    private static void readFromJson(SplashMonitorInfo splashMonitorInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt, optLong and optBoolean return 0 or false for a missing or unconvertible key, so
        // absence and an explicit zero end up the same.
        splashMonitorInfo.status = json.optInt(StringDecoder.decode(""));
        splashMonitorInfo.type = json.optInt(StringDecoder.decode(""));
        // optString returns an empty string for a missing key but the text "null" for a JSON null.
        // Comparing with JSONObject.NULL.toString() turns that text back into an empty string, and
        // a real string value "null" is emptied the same way.
        splashMonitorInfo.preloadId = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.preloadId)) {
            splashMonitorInfo.preloadId = "";
        }
        splashMonitorInfo.checkStatus = json.optInt(StringDecoder.decode(""));
        splashMonitorInfo.loadDataTime = json.optLong(StringDecoder.decode(""));
        splashMonitorInfo.beforeLoadDataTime = json.optLong(StringDecoder.decode(""));
        splashMonitorInfo.checkDataTime = json.optLong(StringDecoder.decode(""));
        splashMonitorInfo.loadAndCheckDataTime = json.optLong(StringDecoder.decode(""));
        splashMonitorInfo.costTime = json.optLong(StringDecoder.decode(""));
        // A new list replaces the old one before the array is looked up, so after parsing, ids is
        // never null and holds only this array's entries. It stays empty when the key is absent or
        // does not hold an array.
        splashMonitorInfo.ids = new ArrayList();
        JSONArray idsArray = json.optJSONArray(StringDecoder.decode(""));
        if (idsArray != null) {
            // The index runs from 0 to length minus one. For a three-element array it adds indices
            // 0, 1 and 2, then stops when index reaches 3.
            int i = 0;
            while (true) {
                int index = i;
                if (index >= idsArray.length()) {
                    break;
                }
                // Every element must be a String. A number fails the cast, and so does a JSON
                // null, which opt returns as JSONObject.NULL. Either throws ClassCastException and
                // ends the parse, with the fields before it already set and the ones after it
                // unread.
                splashMonitorInfo.ids.add((String) idsArray.opt(index));
                i = index + 1;
            }
        }
        splashMonitorInfo.count = json.optInt(StringDecoder.decode(""));
        splashMonitorInfo.cacheValidTime = json.optLong(StringDecoder.decode(""));
        splashMonitorInfo.size = json.optLong(StringDecoder.decode(""));
        splashMonitorInfo.url = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.url)) {
            splashMonitorInfo.url = "";
        }
        splashMonitorInfo.creativeId = json.optLong(StringDecoder.decode(""));
        splashMonitorInfo.materialType = json.optInt(StringDecoder.decode(""));
        splashMonitorInfo.totalCount = json.optInt(StringDecoder.decode(""));
        // creativeIds and preloadIds follow the same pattern as ids: a fresh list each time and a
        // String cast on each element.
        splashMonitorInfo.creativeIds = new ArrayList();
        JSONArray creativeIdsArray = json.optJSONArray(StringDecoder.decode(""));
        if (creativeIdsArray != null) {
            int i = 0;
            while (true) {
                int index = i;
                if (index >= creativeIdsArray.length()) {
                    break;
                }
                splashMonitorInfo.creativeIds.add((String) creativeIdsArray.opt(index));
                i = index + 1;
            }
        }
        splashMonitorInfo.preloadIds = new ArrayList();
        JSONArray preloadIdsArray = json.optJSONArray(StringDecoder.decode(""));
        if (preloadIdsArray != null) {
            int i = 0;
            while (true) {
                int index = i;
                if (index >= preloadIdsArray.length()) {
                    break;
                }
                splashMonitorInfo.preloadIds.add((String) preloadIdsArray.opt(index));
                i = index + 1;
            }
        }
        splashMonitorInfo.posId = json.optLong(StringDecoder.decode(""));
        splashMonitorInfo.viewSource = json.optInt(StringDecoder.decode(""));
        splashMonitorInfo.elementTypes = new ArrayList();
        JSONArray elementTypesArray = json.optJSONArray(StringDecoder.decode(""));
        if (elementTypesArray != null) {
            int i = 0;
            while (true) {
                int index = i;
                if (index >= elementTypesArray.length()) {
                    break;
                }
                // Elements must be Integer. org.json produces Integer for whole numbers that fit
                // in an int, but a larger value arrives as Long and fails the cast, as do doubles
                // and strings.
                splashMonitorInfo.elementTypes.add((Integer) elementTypesArray.opt(index));
                i = index + 1;
            }
        }
        splashMonitorInfo.interactiveStyle = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.interactiveStyle)) {
            splashMonitorInfo.interactiveStyle = "";
        }
        splashMonitorInfo.interactivityDefaultStyle = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.interactivityDefaultStyle)) {
            splashMonitorInfo.interactivityDefaultStyle = "";
        }
        splashMonitorInfo.showEndTime = json.optLong(StringDecoder.decode(""));
        // optBoolean gives false when the key is missing, which matches writeToJson writing this
        // flag only when it is true.
        splashMonitorInfo.isRotateComposeTimeout = json.optBoolean(StringDecoder.decode(""));
        splashMonitorInfo.tkDefaultTimeout = json.optLong(StringDecoder.decode(""));
        splashMonitorInfo.soSource = json.optInt(StringDecoder.decode(""));
        splashMonitorInfo.soLoadTime = json.optLong(StringDecoder.decode(""));
        splashMonitorInfo.offlineSource = json.optInt(StringDecoder.decode(""));
        splashMonitorInfo.offlineLoadTime = json.optLong(StringDecoder.decode(""));
        splashMonitorInfo.tkFileLoadTime = json.optLong(StringDecoder.decode(""));
        splashMonitorInfo.tkInitTime = json.optLong(StringDecoder.decode(""));
        splashMonitorInfo.tkRenderTime = json.optLong(StringDecoder.decode(""));
        splashMonitorInfo.nativeLoadTime = json.optLong(StringDecoder.decode(""));
        splashMonitorInfo.isWebTimeout = json.optBoolean(StringDecoder.decode(""));
        splashMonitorInfo.webLoadTime = json.optLong(StringDecoder.decode(""));
        splashMonitorInfo.templateId = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(splashMonitorInfo.templateId)) {
            splashMonitorInfo.templateId = "";
        }
        splashMonitorInfo.templateVersionCode = json.optInt(StringDecoder.decode(""));
        splashMonitorInfo.tkTotalTime = json.optLong(StringDecoder.decode(""));
        splashMonitorInfo.actionType = json.optInt(StringDecoder.decode(""));
        splashMonitorInfo.callbackType = json.optInt(StringDecoder.decode(""));
        // tkRenderType and loadProcessType are read with optLong, so a fractional JSON number is
        // cut to its whole part.
        splashMonitorInfo.tkRenderType = json.optLong(StringDecoder.decode(""));
        splashMonitorInfo.loadProcessType = json.optLong(StringDecoder.decode(""));
    }

    /**
     * Writes into the given object when there is one, so keys it already holds survive. A field
     * that is zero here is not written, and any earlier value under its key stays in place.
     */
    private static JSONObject writeToJson(SplashMonitorInfo splashMonitorInfo, JSONObject json) {
        JSONObject result;
        if (json == null) {
            result = new JSONObject();
        } else {
            result = json;
        }
        // Scalars equal to 0 are skipped. readFromJson maps the missing key back to 0, so the
        // round trip still holds: with status 0 nothing is written, and reading back gives 0.
        if (splashMonitorInfo.status != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.status);
        }
        if (splashMonitorInfo.type != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.type);
        }
        // Strings are written only when non-null and non-empty, which matches the empty-string
        // result readFromJson gives for a missing key.
        if (splashMonitorInfo.preloadId != null && !splashMonitorInfo.preloadId.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.preloadId);
        }
        if (splashMonitorInfo.checkStatus != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.checkStatus);
        }
        if (splashMonitorInfo.loadDataTime != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.loadDataTime);
        }
        if (splashMonitorInfo.beforeLoadDataTime != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.beforeLoadDataTime);
        }
        if (splashMonitorInfo.checkDataTime != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.checkDataTime);
        }
        if (splashMonitorInfo.loadAndCheckDataTime != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.loadAndCheckDataTime);
        }
        if (splashMonitorInfo.costTime != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.costTime);
        }
        // The list fields go to JsonUtils.putValue without a check, unlike the scalars, so a list
        // emptied by parsing is still passed on.
        JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.ids);
        if (splashMonitorInfo.count != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.count);
        }
        if (splashMonitorInfo.cacheValidTime != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.cacheValidTime);
        }
        if (splashMonitorInfo.size != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.size);
        }
        if (splashMonitorInfo.url != null && !splashMonitorInfo.url.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.url);
        }
        if (splashMonitorInfo.creativeId != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.creativeId);
        }
        if (splashMonitorInfo.materialType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.materialType);
        }
        if (splashMonitorInfo.totalCount != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.totalCount);
        }
        JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.creativeIds);
        JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.preloadIds);
        if (splashMonitorInfo.posId != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.posId);
        }
        if (splashMonitorInfo.viewSource != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.viewSource);
        }
        JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.elementTypes);
        if (splashMonitorInfo.interactiveStyle != null && !splashMonitorInfo.interactiveStyle.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.interactiveStyle);
        }
        if (splashMonitorInfo.interactivityDefaultStyle != null && !splashMonitorInfo.interactivityDefaultStyle.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.interactivityDefaultStyle);
        }
        if (splashMonitorInfo.showEndTime != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.showEndTime);
        }
        // Flags are written only when true; false is left as an absent key, which optBoolean reads
        // back as false.
        if (splashMonitorInfo.isRotateComposeTimeout) {
            JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.isRotateComposeTimeout);
        }
        if (splashMonitorInfo.tkDefaultTimeout != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.tkDefaultTimeout);
        }
        if (splashMonitorInfo.soSource != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.soSource);
        }
        if (splashMonitorInfo.soLoadTime != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.soLoadTime);
        }
        if (splashMonitorInfo.offlineSource != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.offlineSource);
        }
        if (splashMonitorInfo.offlineLoadTime != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.offlineLoadTime);
        }
        if (splashMonitorInfo.tkFileLoadTime != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.tkFileLoadTime);
        }
        if (splashMonitorInfo.tkInitTime != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.tkInitTime);
        }
        if (splashMonitorInfo.tkRenderTime != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.tkRenderTime);
        }
        if (splashMonitorInfo.nativeLoadTime != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.nativeLoadTime);
        }
        if (splashMonitorInfo.isWebTimeout) {
            JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.isWebTimeout);
        }
        if (splashMonitorInfo.webLoadTime != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.webLoadTime);
        }
        if (splashMonitorInfo.templateId != null && !splashMonitorInfo.templateId.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.templateId);
        }
        if (splashMonitorInfo.templateVersionCode != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.templateVersionCode);
        }
        if (splashMonitorInfo.tkTotalTime != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.tkTotalTime);
        }
        if (splashMonitorInfo.actionType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.actionType);
        }
        if (splashMonitorInfo.callbackType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.callbackType);
        }
        if (splashMonitorInfo.tkRenderType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.tkRenderType);
        }
        if (splashMonitorInfo.loadProcessType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(""), splashMonitorInfo.loadProcessType);
        }
        // The same object that received the puts is returned, so a caller that passed its own
        // JSONObject can ignore the return value.
        return result;
    }
}
