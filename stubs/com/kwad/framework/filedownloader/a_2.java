// Stand-in for the ad network SDK's embedded file downloader (an obfuscated copy of a download library,
// not published): a download task. tw() is its status (-3 completed, -1 failed, 0 pending).
package com.kwad.framework.filedownloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class a_2 {
    final String url;
    Object tag;
    String path;
    boolean forceReDownload;
    m listener;
    volatile int status;

    a_2(String url) {
        this.url = url;
    }

    public a_2 e(Object tag) {
        this.tag = tag;
        return this;
    }

    public a_2 aP(String path) {
        this.path = path;
        return this;
    }

    public a_2 aW(boolean forceReDownload) {
        this.forceReDownload = forceReDownload;
        return this;
    }

    public a_2 a(m listener) {
        this.listener = listener;
        return this;
    }

    public Object getTag() {
        return tag;
    }

    public int tw() {
        return status;
    }

    public void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (path == null) {
                        throw new IllegalStateException("no target path");
                    }
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    try (InputStream in = connection.getInputStream();
                         FileOutputStream out = new FileOutputStream(new File(path))) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                        }
                    } finally {
                        connection.disconnect();
                    }
                    status = -3;
                    if (listener != null) {
                        listener.c(a_2.this);
                    }
                } catch (Throwable t) {
                    status = -1;
                    if (listener != null) {
                        listener.a(a_2.this, t);
                    }
                }
            }
        }).start();
    }
}
