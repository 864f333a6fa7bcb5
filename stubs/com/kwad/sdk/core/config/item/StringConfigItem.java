// Stand-in for the ad network SDK's String config item (not published).
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public class StringConfigItem extends ConfigItem<String> {
    public StringConfigItem(String key, String defaultValue) {
        super(key, defaultValue);
    }

    @Override
    protected String readJson(JSONObject json, String key) {
        return json.optString(key, getDefaultValue());
    }

    @Override
    protected String toPreference(String value) {
        return String.valueOf(value);
    }

    @Override
    protected String fromPreference(String stored) {
        return stored;
    }
}
