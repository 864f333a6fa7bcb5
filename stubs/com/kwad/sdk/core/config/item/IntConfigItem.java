// Stand-in for the ad network SDK's Integer config item (not published).
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public class IntConfigItem extends ConfigItem<Integer> {
    public IntConfigItem(String key, int defaultValue) {
        super(key, defaultValue);
    }

    @Override
    protected Integer readJson(JSONObject json, String key) {
        return json.optInt(key, getDefaultValue());
    }

    @Override
    protected String toPreference(Integer value) {
        return String.valueOf(value);
    }

    @Override
    protected Integer fromPreference(String stored) {
        return Integer.valueOf(stored);
    }

    public Integer getIntValue() {
        return getValue();
    }

    public boolean isEnabled() {
        return getValue() != null && getValue() != 0;
    }
}
