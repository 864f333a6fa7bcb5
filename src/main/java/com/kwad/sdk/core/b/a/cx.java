/*
 * Converts DownloadParams to and from a JSONObject, with every key taken from
 * StringDecoder.decode. The reader fills each field with optString, optLong, optInt or optBoolean,
 * and turns a JSON null string into "". The writer emits a field only when it differs from its
 * default, so missing keys and default values stay the same after a round trip.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.download.DownloadParams;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

/**
 * Holds no state; the public overrides cast the JsonModel to DownloadParams, which throws
 * ClassCastException for any other model type.
 */
public final class cx implements JsonConverter {

    @Override
    public final void a(JsonModel model, JSONObject jsonObject) {
        a((DownloadParams) model, jsonObject);
    }

    @Override
    public final JSONObject b(JsonModel model, JSONObject jsonObject) {
        return b((DownloadParams) model, jsonObject);
    }

    /**
     * Overwrites every listed field of downloadParams in place; with a null source it returns at
     * once and leaves the object unchanged.
     */
    private static void a(DownloadParams downloadParams, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        // optString returns "" for a missing key, and a JSON null value comes back as "null",
        // which this check resets to "". A real "null" string is cleared as well. The same rule
        // holds for every string field here.
        downloadParams.mDownloadid = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadParams.mDownloadid)) {
            downloadParams.mDownloadid = "";
        }

        downloadParams.mAppName = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadParams.mAppName)) {
            downloadParams.mAppName = "";
        }

        downloadParams.mPkgname = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadParams.mPkgname)) {
            downloadParams.mPkgname = "";
        }

        downloadParams.mVersion = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadParams.mVersion)) {
            downloadParams.mVersion = "";
        }

        downloadParams.mVersionCode = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadParams.mVersionCode)) {
            downloadParams.mVersionCode = "";
        }

        // mAppSize is read as a long, so sizes above the int range are kept; a missing key gives
        // 0.
        downloadParams.mAppSize = jsonObject.optLong(StringDecoder.decode(""));

        downloadParams.mFileMd5 = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadParams.mFileMd5)) {
            downloadParams.mFileMd5 = "";
        }

        downloadParams.mFileUrl = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadParams.mFileUrl)) {
            downloadParams.mFileUrl = "";
        }

        downloadParams.mAppIcon = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadParams.mAppIcon)) {
            downloadParams.mAppIcon = "";
        }

        downloadParams.mShortDesc = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadParams.mShortDesc)) {
            downloadParams.mShortDesc = "";
        }

        // optInt gives 0 for a missing or non-numeric value, and a numeric string such as "7"
        // becomes 7.
        downloadParams.mTaskId = jsonObject.optInt(StringDecoder.decode(""));

        downloadParams.filePath = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadParams.filePath)) {
            downloadParams.filePath = "";
        }

        // optBoolean gives false for a missing key, and the strings "true" and "false" are coerced
        // to booleans, so both flags default to false.
        downloadParams.requestInstallPermission = jsonObject.optBoolean(StringDecoder.decode(""));

        downloadParams.downloadEnablePause = jsonObject.optBoolean(StringDecoder.decode(""));

        downloadParams.downloadPlace = jsonObject.optInt(StringDecoder.decode(""));
    }

    /**
     * Builds output only from non-default fields and returns the given object, or a new one if
     * null was passed; keys already in the object are kept.
     */
    private static JSONObject b(DownloadParams downloadParams, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }

        if (downloadParams.mDownloadid != null && !downloadParams.mDownloadid.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), downloadParams.mDownloadid);
        }

        if (downloadParams.mAppName != null && !downloadParams.mAppName.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), downloadParams.mAppName);
        }

        if (downloadParams.mPkgname != null && !downloadParams.mPkgname.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), downloadParams.mPkgname);
        }

        if (downloadParams.mVersion != null && !downloadParams.mVersion.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), downloadParams.mVersion);
        }

        if (downloadParams.mVersionCode != null && !downloadParams.mVersionCode.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), downloadParams.mVersionCode);
        }

        // mAppSize = 0 writes no key, and optLong returns 0 on the read side, so the round trip is
        // exact.
        if (downloadParams.mAppSize != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), downloadParams.mAppSize);
        }

        if (downloadParams.mFileMd5 != null && !downloadParams.mFileMd5.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), downloadParams.mFileMd5);
        }

        if (downloadParams.mFileUrl != null && !downloadParams.mFileUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), downloadParams.mFileUrl);
        }

        if (downloadParams.mAppIcon != null && !downloadParams.mAppIcon.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), downloadParams.mAppIcon);
        }

        if (downloadParams.mShortDesc != null && !downloadParams.mShortDesc.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), downloadParams.mShortDesc);
        }

        if (downloadParams.mTaskId != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), downloadParams.mTaskId);
        }

        if (downloadParams.filePath != null && !downloadParams.filePath.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), downloadParams.filePath);
        }

        // Only true is written. false is left out, and optBoolean brings a missing key back as
        // false.
        if (downloadParams.requestInstallPermission) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), downloadParams.requestInstallPermission);
        }

        if (downloadParams.downloadEnablePause) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), downloadParams.downloadEnablePause);
        }

        if (downloadParams.downloadPlace != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), downloadParams.downloadPlace);
        }

        // The same instance the caller passed in, now mutated, unless a new object was created
        // above.
        return jsonObject;
    }
}
