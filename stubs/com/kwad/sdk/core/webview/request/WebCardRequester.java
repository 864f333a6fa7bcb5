// Stand-in for the ad network SDK's web-card data requester (not published): performs the page's request
// (method, url, body) over HTTP on a background thread and hands back the body or the error.
package com.kwad.sdk.core.webview.request;

import android.text.TextUtils;

import com.kwad.sdk.core.webview.handler.WebCardDataHandler;
import com.kwad.sdk.utils.ThreadPool;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class WebCardRequester {
    public interface RequestListener {
        void onSuccess(WebCardGetDataResponse response);

        void onError(int code, String error);
    }

    public void request(final WebCardDataHandler.ApiRequest apiRequest, final RequestListener listener) {
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                if (apiRequest == null || TextUtils.isEmpty(apiRequest.url)) {
                    listener.onError(-1, "no url");
                    return;
                }
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(apiRequest.url).openConnection();
                    String method = TextUtils.isEmpty(apiRequest.method) ? "GET" : apiRequest.method.toUpperCase();
                    connection.setRequestMethod(method);
                    if ("POST".equals(method) && apiRequest.params != null) {
                        connection.setDoOutput(true);
                        try (OutputStream out = connection.getOutputStream()) {
                            out.write(apiRequest.params.getBytes(StandardCharsets.UTF_8));
                        }
                    }
                    int code = connection.getResponseCode();
                    if (code / 100 != 2) {
                        listener.onError(code, connection.getResponseMessage());
                        return;
                    }
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    try (InputStream in = connection.getInputStream()) {
                        byte[] buf = new byte[4096];
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            body.write(buf, 0, n);
                        }
                    }
                    WebCardGetDataResponse response = new WebCardGetDataResponse();
                    response.data = body.toString("UTF-8");
                    listener.onSuccess(response);
                } catch (Exception e) {
                    listener.onError(-1, String.valueOf(e.getMessage()));
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
    }
}
