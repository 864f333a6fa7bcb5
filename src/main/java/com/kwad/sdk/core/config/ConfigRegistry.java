/*
 * Keeps a process-wide registry of config items grouped by key and moves their values between
 * those items, one lazily fetched SharedPreferences file, and incoming JSON. Items must be
 * registered through registerItem before any save, load or JSON pass can reach them. saveAll
 * stages every item into one editor and commits it, while loadAll and loadItemFrom read values
 * back. applyJsonValues hands a JSON object to the items whose key it contains. All of these paths
 * share the cached preferences handle, and a failing load is logged per item so the remaining
 * items still load.
 */
package com.kwad.sdk.core.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.kwad.sdk.core.config.item.ConfigItem;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.utils.PreferencesUtils;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public final class ConfigRegistry {
    // Registered config items, grouped by their config key
    public static final Map<String, Set<ConfigItem>> configItemsByKey = new ConcurrentHashMap();
    /**
     * Cached handle filled on the first getPreferences call; if the lookup returns null, it is
     * retried on the next call.
     */
    private static SharedPreferences preferences = null;

    /**
     * Items with a null or empty key are dropped without notice, and an item equal to one already
     * in its key's set is not added twice.
     */
    public static <T> void registerItem(@NonNull ConfigItem<T> configItem) {
        String key = configItem.getKey();
        if (!TextUtils.isEmpty(key)) {
            Set<ConfigItem> itemsByKey = getItemsByKey(key);
            if (itemsByKey == null) {
                // A copy-on-write set lets the save, load and JSON loops iterate while other
                // threads add items, without ConcurrentModificationException.
                itemsByKey = new CopyOnWriteArraySet<>();
                configItemsByKey.put(key, itemsByKey);
            }
            itemsByKey.add(configItem);
        }
    }

    /**
     * Returns the result of commit, or false when no preferences are available; commit writes
     * synchronously, which is why this is marked for a worker thread.
     */
    @WorkerThread
    public static synchronized boolean saveAll(Context context) {
        synchronized (ConfigRegistry.class) {
            SharedPreferences prefs = getPreferences();
            if (prefs != null) {
                SharedPreferences.Editor editor = prefs.edit();
                writeItemsTo(editor);
                return editor.commit();
            }
            return false;
        }
    }

    @WorkerThread
    public static synchronized void loadAll(Context context) {
        synchronized (ConfigRegistry.class) {
            SharedPreferences prefs = getPreferences();
            if (prefs != null) {
                readItemsFrom(prefs);
            }
        }
    }

    @Nullable
    private static Set<ConfigItem> getItemsByKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return configItemsByKey.get(key);
    }

    /**
     * Each matching item receives the whole JSON object, not just its own value, and items run
     * only when their key is present. Exceptions from loadFromJson are not caught here, so they
     * reach the caller.
     */
    public static void applyJsonValues(JSONObject json) {
        if (json == null) {
            return;
        }
        for (String key : configItemsByKey.keySet()) {
            Set<ConfigItem> set = configItemsByKey.get(key);
            if (set != null && !set.isEmpty() && json.has(key)) {
                for (ConfigItem configItem : set) {
                    if (configItem != null) {
                        configItem.loadFromJson(json);
                    }
                }
            }
        }
    }

    private static SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = PreferencesUtils.getSharedPreferences(StringDecoder.decode(""));
        }
        return preferences;
    }

    /**
     * Only stages writes on the editor; nothing is persisted until the caller commits it.
     */
    private static void writeItemsTo(SharedPreferences.Editor editor) {
        if (editor == null) {
            return;
        }
        for (String key : configItemsByKey.keySet()) {
            Set<ConfigItem> set = configItemsByKey.get(key);
            if (set != null && !set.isEmpty()) {
                for (ConfigItem configItem : set) {
                    if (configItem != null) {
                        configItem.saveTo(editor);
                    }
                }
            }
        }
    }

    private static void readItemsFrom(SharedPreferences sharedPreferences) {
        if (sharedPreferences == null) {
            return;
        }
        for (String key : configItemsByKey.keySet()) {
            Set<ConfigItem> set = configItemsByKey.get(key);
            if (set != null && !set.isEmpty()) {
                for (ConfigItem configItem : set) {
                    if (configItem != null) {
                        // Catching per item keeps one bad stored value from stopping the remaining
                        // items from loading.
                        try {
                            configItem.loadFrom(sharedPreferences);
                        } catch (Exception e) {
                            Logger.printStackTraceOnly(e);
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads a single item, and is a no-op when the item is null or no preferences are available.
     */
    public static void loadItemFrom(Context context, ConfigItem<?> configItem) {
        SharedPreferences prefs;
        if (configItem == null || (prefs = getPreferences()) == null) {
            return;
        }
        try {
            configItem.loadFrom(prefs);
        } catch (Exception e) {
            Logger.printStackTraceOnly(e);
        }
    }
}
