// Stand-in for the ad network SDK's disk-cache download helper (not published): fetches a url into a cache
// entry, and finds the file of a cached entry.
package com.kwad.sdk.core.diskcache.manager;

import com.jakewharton.disklrucache.DiskLruCache;
import com.kwad.sdk.core.network.download.result.ResponseCallback;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DiskCacheHelper {
    private DiskCacheHelper() {
    }

    public static boolean download(DiskLruCache cache, String url, String key) {
        return download(cache, url, key, null);
    }

    public static boolean download(DiskLruCache cache, String url, String key, ResponseCallback callback) {
        DiskLruCache.Editor editor = null;
        HttpURLConnection connection = null;
        try {
            editor = cache.edit(key);
            if (editor == null) {
                return false;
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() / 100 != 2) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = editor.newOutputStream(0)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            }
            editor.commit();
            cache.flush();
            return true;
        } catch (Exception e) {
            if (callback != null) {
                callback.msg = e.getMessage();
            }
            if (editor != null) {
                try {
                    editor.abort();
                } catch (Exception ignored) {
                }
            }
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static File getFile(DiskLruCache cache, String key) {
        try {
            DiskLruCache.Snapshot snapshot = cache.get(key);
            if (snapshot == null) {
                return null;
            }
            snapshot.close();
            return new File(cache.getDirectory(), key + ".0");
        } catch (Exception e) {
            return null;
        }
    }
}
