// Stand-in for the ad network SDK's Double config item (not published).
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public class DoubleConfigItem extends ConfigItem<Double> {
    public DoubleConfigItem(String key, double defaultValue) {
        super(key, defaultValue);
    }

    @Override
    protected Double readJson(JSONObject json, String key) {
        return json.optDouble(key, getDefaultValue());
    }

    @Override
    protected String toPreference(Double value) {
        return String.valueOf(value);
    }

    @Override
    protected Double fromPreference(String stored) {
        return Double.valueOf(stored);
    }
}
