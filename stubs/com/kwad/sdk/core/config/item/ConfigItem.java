// Stand-in for the ad network SDK's remote-config item (not published): a typed value under a config key,
// with a default; it registers itself with ConfigRegistry, which fills it from the remote JSON and keeps
// it in preferences.
package com.kwad.sdk.core.config.item;

import android.content.SharedPreferences;

import com.kwad.sdk.core.config.ConfigRegistry;

import org.json.JSONObject;

public abstract class ConfigItem<T> {
    private final String key;
    private final T defaultValue;
    private T value;

    public ConfigItem(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.value = defaultValue;
        ConfigRegistry.registerItem(this);
    }

    public String getKey() {
        return key;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public T getDefaultValue() {
        return defaultValue;
    }

    /** The value under this item's key in the remote JSON (which has the key). */
    protected abstract T readJson(JSONObject json, String key);

    protected abstract String toPreference(T value);

    protected abstract T fromPreference(String stored) throws Exception;

    public void loadFromJson(JSONObject json) {
        if (json != null && json.has(key)) {
            setValue(readJson(json, key));
        }
    }

    public void saveTo(SharedPreferences.Editor editor) {
        if (value != null) {
            editor.putString(key, toPreference(value));
        } else {
            editor.remove(key);
        }
    }

    public void loadFrom(SharedPreferences prefs) throws Exception {
        String stored = prefs.getString(key, null);
        if (stored != null) {
            setValue(fromPreference(stored));
        }
    }
}
