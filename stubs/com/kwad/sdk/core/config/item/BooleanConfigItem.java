// Stand-in for the ad network SDK's Boolean config item (not published).
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public class BooleanConfigItem extends ConfigItem<Boolean> {
    public BooleanConfigItem(String key, boolean defaultValue) {
        super(key, defaultValue);
    }

    @Override
    protected Boolean readJson(JSONObject json, String key) {
        return json.optBoolean(key, getDefaultValue());
    }

    @Override
    protected String toPreference(Boolean value) {
        return String.valueOf(value);
    }

    @Override
    protected Boolean fromPreference(String stored) {
        return Boolean.valueOf(stored);
    }

    public boolean getBooleanValue() {
        return getValue();
    }
}
