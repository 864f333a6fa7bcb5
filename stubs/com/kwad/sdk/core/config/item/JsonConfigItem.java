// Stand-in for the ad network SDK's JSON-object config item (not published).
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public class JsonConfigItem extends ConfigItem<JSONObject> {
    public JsonConfigItem(String key, JSONObject defaultValue) {
        super(key, defaultValue);
    }

    @Override
    protected JSONObject readJson(JSONObject json, String key) {
        JSONObject value = json.optJSONObject(key);
        return value != null ? value : getDefaultValue();
    }

    @Override
    protected String toPreference(JSONObject value) {
        return value.toString();
    }

    @Override
    protected JSONObject fromPreference(String stored) throws Exception {
        return new JSONObject(stored);
    }
}
