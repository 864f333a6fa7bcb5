// Stand-in for the ad network SDK's video cache (not published): keeps the first bytes of a video in a
// file per url, so playback can start from them.
package com.kwad.sdk.core.videocache;

import com.kwad.sdk.core.diskcache.manager.CacheKeyGenerator;
import com.kwad.sdk.core.network.download.result.ResponseCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class VideoCacheProxy {
    private final File dir;

    public VideoCacheProxy(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    private File fileFor(String url) {
        return new File(dir, CacheKeyGenerator.generate(url));
    }

    public boolean isCached(String url) {
        File file = fileFor(url);
        return file.isFile() && file.length() > 0;
    }

    public boolean preCache(String url, int bytes, ResponseCallback callback, Object extra) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestProperty("Range", "bytes=0-" + (bytes - 1));
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new java.io.IOException("HTTP " + code);
            }
            try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(fileFor(url))) {
                byte[] buf = new byte[8192];
                int left = bytes;
                int n;
                while (left > 0 && (n = in.read(buf, 0, Math.min(buf.length, left))) != -1) {
                    out.write(buf, 0, n);
                    left -= n;
                }
            }
            return true;
        } catch (Exception e) {
            if (callback != null) {
                callback.msg = e.getMessage();
            }
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
