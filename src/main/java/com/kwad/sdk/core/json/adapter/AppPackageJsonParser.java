/*
 * Converts a PluginPackage to and from a JSONObject for the JsonConverter interface. The two
 * public overrides cast the generic JsonModel and pass it to the private static readJson and
 * writeJson. Those methods map six string fields, two int fields and one boolean, each under a key
 * produced by StringDecoder.decode. Reading takes every field from optString, optInt or
 * optBoolean, so a missing key yields "", 0 or false. Writing leaves out any field holding such a
 * default, so omitted fields read back as those defaults, and no state is kept between calls.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.pkgdownload.PluginPackage;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONObject;

public final class AppPackageJsonParser implements JsonConverter {
    /**
     * A null json returns at once and every field of pluginPackage keeps its previous value.
     * Otherwise all nine fields are overwritten, even those whose key is absent.
     */
    private static void readJson(PluginPackage pluginPackage, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString turns a JSON null into the text "null", so this check maps it back to "". A
        // string value that really is "null" becomes "" as well. The same pattern repeats for each
        // string field below.
        pluginPackage.packageId = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(pluginPackage.packageId)) {
            pluginPackage.packageId = "";
        }
        pluginPackage.packageName = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(pluginPackage.packageName)) {
            pluginPackage.packageName = "";
        }
        pluginPackage.apkMd5 = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(pluginPackage.apkMd5)) {
            pluginPackage.apkMd5 = "";
        }
        pluginPackage.packageUrl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(pluginPackage.packageUrl)) {
            pluginPackage.packageUrl = "";
        }
        pluginPackage.version = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(pluginPackage.version)) {
            pluginPackage.version = "";
        }
        pluginPackage.fileHash = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(pluginPackage.fileHash)) {
            pluginPackage.fileHash = "";
        }
        // Absent or non-numeric values read as 0 and an absent flag reads as false, which are
        // exactly the values writeJson omits.
        pluginPackage.loadType = json.optInt(StringDecoder.decode(""));
        pluginPackage.packageType = json.optInt(StringDecoder.decode(""));
        pluginPackage.preload = json.optBoolean(StringDecoder.decode(""));
    }

    /**
     * Adds keys to the given object, or to a new one when json is null, and returns it; keys
     * already present in a passed object are left in place. Null or empty strings, zero ints and a
     * false preload are skipped. For example, a package with only packageName set and loadType 2
     * produces an object with just those two keys.
     */
    private static JSONObject writeJson(PluginPackage pluginPackage, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String packageId = pluginPackage.packageId;
        if (packageId != null && !packageId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), pluginPackage.packageId);
        }
        String packageName = pluginPackage.packageName;
        if (packageName != null && !packageName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), pluginPackage.packageName);
        }
        String checksum = pluginPackage.apkMd5;
        if (checksum != null && !checksum.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), pluginPackage.apkMd5);
        }
        String packageUrl = pluginPackage.packageUrl;
        if (packageUrl != null && !packageUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), pluginPackage.packageUrl);
        }
        String version = pluginPackage.version;
        if (version != null && !version.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), pluginPackage.version);
        }
        String localPath = pluginPackage.fileHash;
        if (localPath != null && !localPath.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), pluginPackage.fileHash);
        }
        int loadType = pluginPackage.loadType;
        if (loadType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), loadType);
        }
        int packageType = pluginPackage.packageType;
        if (packageType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), packageType);
        }
        boolean preload = pluginPackage.preload;
        if (preload) {
            JsonUtils.putValue(json, StringDecoder.decode(""), preload);
        }
        return json;
    }

    /**
     * The cast means any JsonModel other than a PluginPackage throws ClassCastException before
     * parsing starts.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void readJson(JsonModel jsonModel, JSONObject json) {
        readJson((PluginPackage) jsonModel, json);
    }

    /**
     * The cast makes a non-PluginPackage model fail with ClassCastException, and a null model
     * fails on the first field access in the private writeJson.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject writeJson(JsonModel jsonModel, JSONObject json) {
        return writeJson((PluginPackage) jsonModel, json);
    }
}
