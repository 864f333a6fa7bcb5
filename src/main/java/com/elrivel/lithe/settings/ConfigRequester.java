package com.elrivel.lithe.settings;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Fetches the remote config: for each scene the server names, the fields it sends replace those of
 * the scene's {@link AdConfigs.ConfigItem}; everything else keeps the app's own values.
 */
public final class ConfigRequester {
    public static final String PATH_CONFIG = "/config/list";
    private static final Gson GSON = new Gson();

    private ConfigRequester() {
    }

    public static void refresh() {
        RequestDispatcher.call(PATH_CONFIG, null, JsonObject.class, new RequestCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject data) {
                apply(data);
            }
        });
    }

    static void apply(JsonObject data) {
        for (Map.Entry<String, JsonElement> scene : data.entrySet()) {
            AdConfigs.ConfigItem item;
            try {
                item = AdConfigs.configMap.get(AdScenes.Scene.valueOf(scene.getKey()));
            } catch (IllegalArgumentException unknownScene) {
                continue;
            }
            if (item == null || !scene.getValue().isJsonObject()) continue;
            for (Map.Entry<String, JsonElement> value : scene.getValue().getAsJsonObject().entrySet()) {
                try {
                    Field field = AdConfigs.ConfigItem.class.getField(value.getKey());
                    field.set(item, GSON.fromJson(value.getValue(), field.getType()));
                } catch (NoSuchFieldException | IllegalAccessException unknownField) {
                    // a field this version of the app does not have
                }
            }
        }
    }
}
