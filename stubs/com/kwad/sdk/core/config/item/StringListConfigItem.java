// Stand-in for the ad network SDK's string-list config item (not published).
package com.kwad.sdk.core.config.item;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class StringListConfigItem extends ConfigItem<List<String>> {
    public StringListConfigItem(String key, List<String> defaultValue) {
        super(key, defaultValue);
    }

    private static List<String> toList(JSONArray array) {
        List<String> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    @Override
    protected List<String> readJson(JSONObject json, String key) {
        return toList(json.optJSONArray(key));
    }

    @Override
    protected String toPreference(List<String> value) {
        return new JSONArray(value).toString();
    }

    @Override
    protected List<String> fromPreference(String stored) throws Exception {
        return toList(new JSONArray(stored));
    }

    public List<String> getStringList() {
        List<String> value = getValue();
        return value != null ? value : new ArrayList<String>();
    }
}
