// Stand-in for the ad network SDK's Long config item (not published).
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public class LongConfigItem extends ConfigItem<Long> {
    public LongConfigItem(String key, long defaultValue) {
        super(key, defaultValue);
    }

    public LongConfigItem(String key) {
        this(key, 0L);
    }

    @Override
    protected Long readJson(JSONObject json, String key) {
        return json.optLong(key, getDefaultValue());
    }

    @Override
    protected String toPreference(Long value) {
        return String.valueOf(value);
    }

    @Override
    protected Long fromPreference(String stored) {
        return Long.valueOf(stored);
    }

    public long getLongValue() {
        return getValue();
    }
}
