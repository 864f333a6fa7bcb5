// Stand-in for the ad network SDK's Float config item (not published).
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public class FloatConfigItem extends ConfigItem<Float> {
    public FloatConfigItem(String key, float defaultValue) {
        super(key, defaultValue);
    }

    @Override
    protected Float readJson(JSONObject json, String key) {
        return (float) json.optDouble(key, getDefaultValue());
    }

    @Override
    protected String toPreference(Float value) {
        return String.valueOf(value);
    }

    @Override
    protected Float fromPreference(String stored) {
        return Float.valueOf(stored);
    }

    public float getFloatValue() {
        return getValue();
    }
}
