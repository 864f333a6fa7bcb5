// Stand-in for the ad network SDK's small key-value store (not published): named preference files in the
// context that ServiceProvider holds, and the record slots of the interstitial counters.
package com.kwad.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.kwad.sdk.service.ServiceProvider;

import java.io.File;
import java.io.FileInputStream;
import java.util.Collections;
import java.util.Map;

public final class FileUtils {
    private static final String RECORDS = "ksadsdk_records";
    private static final String DAILY_SHOW = "daily_show";
    private static final String PLAY = "play";
    private static final String SHOW_CLOSE = "show_close";
    private static final String CONFIG_FILE = "ksadsdk_config.json";

    private FileUtils() {
    }

    private static SharedPreferences prefs(Context context, String name) {
        if (context == null) {
            context = ServiceProvider.getContext();
        }
        return context == null ? null : context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static String getString(String file, String key, String def) {
        SharedPreferences p = prefs(null, file);
        return p == null ? def : p.getString(key, def);
    }

    public static void putString(String file, String key, String value) {
        SharedPreferences p = prefs(null, file);
        if (p != null) {
            p.edit().putString(key, value).apply();
        }
    }

    public static long getLong(String file, String key, long def) {
        SharedPreferences p = prefs(null, file);
        return p == null ? def : p.getLong(key, def);
    }

    public static void putLong(String file, String key, long value) {
        SharedPreferences p = prefs(null, file);
        if (p != null) {
            p.edit().putLong(key, value).apply();
        }
    }

    public static void remove(String file, String key) {
        SharedPreferences p = prefs(null, file);
        if (p != null) {
            p.edit().remove(key).apply();
        }
    }

    public static Map<String, ?> getAll(Context context, String file) {
        SharedPreferences p = prefs(context, file);
        return p == null ? Collections.<String, Object>emptyMap() : p.getAll();
    }

    public static String getDailyShowRecord() {
        return getString(RECORDS, DAILY_SHOW, null);
    }

    public static void saveDailyShowRecord(Context context, String record) {
        prefs(context, RECORDS).edit().putString(DAILY_SHOW, record).apply();
    }

    public static String getPlayRecord() {
        return getString(RECORDS, PLAY, null);
    }

    public static void savePlayRecord(Context context, String record) {
        prefs(context, RECORDS).edit().putString(PLAY, record).apply();
    }

    public static String getShowCloseRecord() {
        return getString(RECORDS, SHOW_CLOSE, null);
    }

    public static void saveShowCloseRecord(Context context, String record) {
        prefs(context, RECORDS).edit().putString(SHOW_CLOSE, record).apply();
    }

    /** The remote config last saved to the app's files, or null. */
    public static String loadSdkConfigJson(Context context) {
        File file = new File(context.getFilesDir(), CONFIG_FILE);
        if (!file.isFile()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int n = in.read(bytes);
            return new String(bytes, 0, Math.max(n, 0), "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    public static String getBuildTag() {
        return android.os.Build.TAGS;
    }
}
