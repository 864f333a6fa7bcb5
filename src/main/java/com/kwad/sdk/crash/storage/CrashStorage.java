/*
 * Resolves the directory and files used for local crash storage. init stores the application
 * context and an optional custom directory in static fields; it must run before getCacheDir when
 * no custom directory is given, because the fallback path is built from that context. The log,
 * dump and info getters each name a looked-up file inside the cache directory without creating the
 * file.
 */
package com.kwad.sdk.crash.storage;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import static com.elrivel.lithe.settings.StringLookup.lookup;

import java.io.File;

/**
 * 崩溃信息本地存储管理
 */
public final class CrashStorage {

    private static Context appContext;
    private static String customDir;

    // 初始化
    public static void init(@NonNull Context context, @Nullable String dir) {
        appContext = context;
        customDir = dir;
    }

    /**
     * 确保目录存在
     */
    public static boolean ensureDir(File file) {
        if (file == null) {
            return false;
        }
        // Returns true if the path already exists or mkdirs creates it along with any missing
        // parents, and false for null.
        return file.exists() || file.mkdirs();
    }

    /**
     * 获取缓存文件夹
     */
    public static File getCacheDir() {
        // A non-empty custom directory wins; otherwise a looked-up subfolder of the app data
        // directory is used, and it is created if absent.
        File file = !TextUtils.isEmpty(customDir) ? new File(customDir) :
                new File(getDataDir(appContext), lookup(""));
        if (!file.exists()) {
            file.mkdir();
        }
        return file;
    }

    public static File getLogFile() {
        return new File(CrashStorage.getCacheDir(), lookup(""));
    }

    public static File getDumpFile() {
        return new File(CrashStorage.getCacheDir(), lookup(""));
    }

    public static File getInfoFile() {
        return new File(CrashStorage.getCacheDir(), lookup(""));
    }

    private static File getDataDir(Context context) {
        File dataDir = null;
        // On Q and later the app-specific external files dir is used, and on N to P the app data
        // dir. Below N, or when that call returns null, a path is built from the system data
        // directory and the package name; if that does not exist, a second looked-up path with the
        // package name is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dataDir = context.getExternalFilesDir(null);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            dataDir = context.getDataDir();
        }
        if (dataDir == null) {
            dataDir = new File(Environment.getDataDirectory().getPath() + lookup("") +
                    context.getPackageName());
            if (!dataDir.exists()) {
                dataDir = new File(lookup("") + context.getPackageName());
            }
        }
        return dataDir;
    }
}
