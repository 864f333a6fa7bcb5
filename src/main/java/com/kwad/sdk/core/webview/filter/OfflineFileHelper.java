/*
 * Builds paths under one root directory inside the app's files directory and creates that root
 * whenever a path is requested. When Context.getFilesDir() is null, the root falls back to a path
 * built from the package name. The package-root path (a directory plus a fixed file name) is the
 * config file that WebResourceLoader reads, and the scene directory is where it resolves resource
 * files. Two URL helpers pull a query parameter and a name stem from a URL, returning "" when
 * parsing throws, and unzip extracts an archive into a target directory.
 */
package com.kwad.sdk.core.webview.filter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.crash.utils.IoUtils;
import com.elrivel.lithe.settings.StringDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class OfflineFileHelper {
    /**
     * Same form as getSceneDir: the root directory, a separator, then str.
     */
    public static String getPackagePath(Context context, String str) {
        String ensureRootDir = ensureRootDir(context);
        if (TextUtils.isEmpty(ensureRootDir)) {
            return null;
        }
        return ensureRootDir + File.separator + str;
    }

    public static String getVersionedPath(Context context, String str) {
        String ensureRootDir = ensureRootDir(context);
        if (TextUtils.isEmpty(ensureRootDir)) {
            return null;
        }
        // Appends a fixed suffix to the package path.
        return ensureRootDir + File.separator + str + StringDecoder.decode("");
    }

    public static String getSceneDir(Context context, String str) {
        String ensureRootDir = ensureRootDir(context);
        if (TextUtils.isEmpty(ensureRootDir)) {
            return null;
        }
        return ensureRootDir + File.separator + str;
    }

    public static String getPackageRootDir(Context context, String str) {
        String ensureRootDir = ensureRootDir(context);
        if (TextUtils.isEmpty(ensureRootDir)) {
            return null;
        }
        String str2 = File.separator;
        // Points at a fixed file name inside the str subdirectory of the root, not at the
        // directory itself.
        return ensureRootDir + str2 + str + str2 + StringDecoder.decode("");
    }

    private static File getFilesRootOrFallback(Context context) {
        File filesDir;
        if (context.getFilesDir() != null) {
            filesDir = context.getFilesDir();
        } else {
            filesDir = new File(StringDecoder.decode("") + context.getPackageName() + StringDecoder.decode(""));
        }

        return filesDir;
    }

    /**
     * Every path getter calls this, so asking for any path creates the root directory as a side
     * effect. The path string is returned whether or not mkdirs succeeds.
     */
    private static String ensureRootDir(Context context) {
        String rootDir = getFilesRootOrFallback(context) + File.separator + StringDecoder.decode("");
        File file = new File(rootDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return rootDir;
    }

    public static File createIndexFile(Context context) throws IOException {
        String ensureRootDir = ensureRootDir(context);
        if (TextUtils.isEmpty(ensureRootDir)) {
            return null;
        }
        ensureDir(ensureRootDir);
        File file = new File(ensureRootDir, StringDecoder.decode(""));
        if (!file.exists()) {
            // createNewFile can throw an IOException, which reaches the caller; an existing file
            // is returned unchanged.
            file.createNewFile();
        }
        return file;
    }

    public static String getQueryParam(String str) {
        String str2;
        try {
            // getQueryParameter yields null when the parameter is absent; only a thrown error is
            // turned into "".
            str2 = Uri.parse(str).getQueryParameter(StringDecoder.decode(""));
        } catch (Throwable e) {
            Logger.e(StringDecoder.decode(""), StringDecoder.decode("") + str);
            str2 = "";
        }
        return str2;
    }

    public static String getFileNameWithoutSuffix(String str) {
        String str2;
        try {
            List<String> pathSegments = Uri.parse(str).getPathSegments();
            if (pathSegments == null || pathSegments.size() <= 0) {
                str2 = null;
            } else {
                str2 = pathSegments.get(pathSegments.size() - 1);
            }
            // Returns "" when the URL has no path segments or the last segment lacks the marker.
            // Otherwise it returns the part before the marker's first occurrence.
            if (TextUtils.isEmpty(str2) || !str2.contains(StringDecoder.decode(""))) {
                return "";
            }
            return str2.substring(0, str2.indexOf(StringDecoder.decode("")));
        } catch (Throwable e) {
            Logger.e(StringDecoder.decode(""), StringDecoder.decode("") + str);
            return "";
        }
    }

    private static boolean ensureDir(String str) {
        File file = new File(str);
        if (!file.exists()) {
            return file.mkdirs();
        }
        return true;
    }

    public static void unzip(Context context, String str, String str2) throws IOException {
        // Entries are read in archive order from the zip at str and written under str2.
        ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(str));
        while (true) {
            ZipEntry nextEntry = zipInputStream.getNextEntry();
            if (nextEntry != null) {
                String name = nextEntry.getName();
                String ensureRootDir = ensureRootDir(context);
                // 防止条目通过 ".." 跳出目标目录
                if (!new File(str2, name).getCanonicalPath().startsWith(new File(str2).getCanonicalPath() + File.separator)) {
                    // Extraction stops at the first entry whose canonical path is not inside str2,
                    // so no later entries are extracted either.
                    break;
                } else if (nextEntry.isDirectory()) {
                    // A directory entry's name ends with '/', as isDirectory requires, and that
                    // last character is dropped before mkdirs. Names containing the marker are not
                    // created.
                    if (!name.contains(StringDecoder.decode(""))) {
                        new File(str2 + File.separator + name.substring(0, name.length() - 1)).mkdirs();
                    }
                } else {
                    File file = new File(str2 + File.separator + name);
                    if (!file.exists()) {
                        // Parent directories are created before the file because an entry can name
                        // a nested path whose directory entry has not been seen.
                        file.getParentFile().mkdirs();
                        file.createNewFile();
                    }
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    // Copies in 1024-byte chunks and flushes after each write, until read returns
                    // -1 at the end of the entry.
                    byte[] bArr = new byte[1024];
                    while (true) {
                        int read = zipInputStream.read(bArr);
                        if (read != -1) {
                            fileOutputStream.write(bArr, 0, read);
                            fileOutputStream.flush();
                        } else {
                            IoUtils.closeQuietly(fileOutputStream);
                            break;
                        }
                    }
                }
            } else {
                break;
            }
        }
        // Reached after the last entry or after an entry that falls outside str2.
        IoUtils.closeQuietly(zipInputStream);
    }
}
