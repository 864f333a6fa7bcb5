/*
 * Converts a ScenePackageConfig, which holds a scene id string and a list of PluginPackage
 * entries, to and from a JSONObject. The JsonConverter overrides cast the model and delegate to
 * the private static methods. Reading builds one PluginPackage per array slot and hands each one
 * its JSON through parseJson. Writing passes the whole list to JsonUtils.putValue.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.pkgdownload.PluginPackage;
import com.kwad.sdk.pkgdownload.model.ScenePackageConfig;
import com.kwad.sdk.utils.JsonUtils;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SceneAdJsonParser implements JsonConverter {
    /**
     * When json is null the method returns before touching sceneId or packages, so both keep their
     * earlier values.
     */
    private static void readJson(ScenePackageConfig config, JSONObject json) {
        if (json == null) {
            return;
        }
        config.sceneId = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(config.sceneId)) {
            config.sceneId = "";
        }
        // The list is replaced on every non-null read, so entries from an earlier read are
        // dropped. A missing or non-array value leaves an empty list rather than null.
        config.packages = new ArrayList<>();
        JSONArray packageArray = json.optJSONArray(StringDecoder.decode(""));
        if (packageArray != null) {
            // One PluginPackage is added per array slot, so a three-element array always gives
            // three entries. A slot that is not an object still gets an entry, because
            // optJSONObject's result goes to parseJson unchecked.
            for (int i = 0; i < packageArray.length(); i++) {
                PluginPackage pluginPackage = new PluginPackage();
                pluginPackage.parseJson(packageArray.optJSONObject(i));
                config.packages.add(pluginPackage);
            }
        }
    }

    private static JSONObject writeJson(ScenePackageConfig config, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String sceneId = config.sceneId;
        if (sceneId != null && !sceneId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), config.sceneId);
        }
        // Unlike sceneId, packages is written without any null or empty check.
        JsonUtils.putValue(json, StringDecoder.decode(""), config.packages);
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void readJson(JsonModel jsonModel, JSONObject json) {
        readJson((ScenePackageConfig) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject writeJson(JsonModel jsonModel, JSONObject json) {
        return writeJson((ScenePackageConfig) jsonModel, json);
    }
}
