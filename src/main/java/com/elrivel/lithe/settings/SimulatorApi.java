/*
 * Links this device to a remote simulator session through a QR code and sends events to it over
 * HTTP. request performs each call: it logs in debug builds, asks for gzip and, for text
 * responses, merges the Set-Cookie header into the returned JSON. requestBody wraps request for
 * text responses and is used by sendLog, tryLink and login. tryLink polls until the server ends or
 * completes the link, carrying sync_id from each reply into the next. Bodies are serialized JSON
 * passed through RequestEncoder.encode, and buildHeaders picks the Content-Type from
 * CommonParams.isBodyEncrypted.
 */
package com.elrivel.lithe.settings;

import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SimulatorApi {

    /**
     * Every endpoint URL is built by appending a path to this value at call time, so changing it
     * redirects all later requests.
     */
    public static String baseUrl = "https://databyterangers.com.cn";
    /**
     * Indexed by methodIndex: 0 is GET and 1 is POST.
     */
    public static final String[] methods = {"GET", "POST"};
    public static final String[] headerKeys = {"", "app_version", "tt_data", "device_id"};
    public static final String[] versionKeys = {"", "version_code", "ab_version", "", "device_platform"};
    public static final String[] dataKeys = {"tt_data", "device_platform"};

    public static JSONObject sharedPayload;

    /**
     * body stays null unless a 200 response is read as text.
     */
    public static class HttpResponse {
        public String body;

        public HttpResponse(int requestType) {
        }
    }

    /**
     * Throws HttpException only for a non-200 status. Every other failure, including a bad URL, an
     * IO error or a methodIndex outside 0..1 (which fails at the methods lookup), is logged and
     * swallowed, and the response comes back with a null body.
     */
    public static HttpResponse request(int methodIndex, String url, HashMap<String, String> headers, byte[] data, int requestType, int timeout) throws HttpException {
        DataOutputStream out = null;
        InputStream inputStream = null;
        BufferedReader br = null;
        ByteArrayOutputStream byteArrayOutputStream = null;

        if (DebugConfig.isDebug()) {
            Logger.log("http: " + url, null);

            if (null != headers) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                        Logger.log(TextBuilder.b("http headers key:").append(entry.getKey()).append(" value:").append(entry.getValue()).toString(), null);
                    }
                }
            }

            if (null != data) {
                Logger.log(TextBuilder.b("http data length:").append(data.length).toString(), null);
            }
        }
        HttpResponse response = new HttpResponse(requestType);

        try {
            URL requestUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) requestUrl.openConnection();
            // Only the connect timeout is set; a value of zero or below keeps the connection's
            // default, and all shown callers pass -1.
            if (timeout > 0) {
                conn.setConnectTimeout(timeout);
            }

            if (0 == methodIndex) {
                conn.setDoOutput(false);
            } else if (1 == methodIndex) {
                conn.setDoOutput(true);
            } else {
                Logger.log("U SHALL NOT PASS!", null);
            }

            conn.setRequestMethod(methods[methodIndex]);

            if (null != headers && !headers.isEmpty()) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                        conn.addRequestProperty(entry.getKey(), entry.getValue());
                    } else {
                        Logger.log("U SHALL NOT PASS!", null);
                    }
                }
            }

            // Setting Accept-Encoding explicitly stops HttpURLConnection from decompressing
            // transparently, which is why the reads below check Content-Encoding and wrap the
            // stream in GZIPInputStream themselves.
            conn.setRequestProperty("Accept-Encoding", "gzip");

            // The body is written only when data is non-empty.
            if (null != data && data.length > 0) {
                out = new DataOutputStream(conn.getOutputStream());
                out.write(data);
                out.flush();
                out.close();
            }

            int code = conn.getResponseCode();
            if (HttpURLConnection.HTTP_OK == code) {
                switch (requestType) {
                    case 0: // text base
                        // Only responses declaring fewer than 10240 bytes are read; an unknown
                        // length of -1 also passes. A larger response leaves body null.
                        if (conn.getContentLength() < 10 * 1024) {
                            inputStream = conn.getInputStream();
                            if ("gzip".equalsIgnoreCase(conn.getContentEncoding())) {
                                br = new BufferedReader(new InputStreamReader(new GZIPInputStream(inputStream)));
                            } else {
                                br = new BufferedReader(new InputStreamReader(inputStream));
                            }
                            // available() is only a capacity hint for the builder and does not
                            // limit how much is read.
                            StringBuilder builder = new StringBuilder(inputStream.available());
                            String line;
                            while ((line = br.readLine()) != null) {
                                // Each line gets a trailing newline, so the raw body always ends
                                // with one.
                                builder.append(line).append("\n");
                            }
                            response.body = builder.toString();

                            // The body must be a JSON object. If it is not, the JSONException is
                            // caught below and body keeps the raw text set just above. A missing
                            // Set-Cookie header gives null, and org.json's put then removes that
                            // key rather than storing it.
                            JSONObject json = new JSONObject(response.body);
                            json.put("Set-Cookie", conn.getHeaderField("Set-Cookie"));
                            response.body = json.toString();
                        } else {
                            Logger.log("U SHALL NOT PASS!", null);
                        }
                        break;
                    default:
                        // Other request types read the whole, possibly decompressed, stream into
                        // memory but never set body.
                        inputStream = conn.getInputStream();
                        if ("gzip".equalsIgnoreCase(conn.getContentEncoding())) {
                            inputStream = new GZIPInputStream(inputStream);
                        }
                        byteArrayOutputStream = new ByteArrayOutputStream();
                        int bytesRead;
                        byte[] buffer = new byte[1024];
                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                            byteArrayOutputStream.write(buffer, 0, bytesRead);
                        }
                        byteArrayOutputStream.toByteArray();
                        break;
                }


            } else {
                // Re-thrown by the catch below, so the caller sees the status code and message.
                throw new HttpException(code, conn.getResponseMessage());
            }
        } catch (Throwable tr) {
            Logger.log("U SHALL NOT PASS!", tr);
            if (tr instanceof HttpException) {
                throw (HttpException) tr;
            }
        } finally {
            // Runs whether or not the request succeeded; each stream is null unless its step was
            // reached.
            IoUtils.closeQuietly(out);
            IoUtils.closeQuietly(br);
            IoUtils.closeQuietly(inputStream);
            IoUtils.closeQuietly(byteArrayOutputStream);
        }
        return response;
    }

    /**
     * Sends one event wrapped as header plus an event_v3 array; a null event sends an empty array.
     * Returns false when the request, the JSON parse or the data.keep lookup fails. Otherwise it
     * returns true, and when keep is false it first passes false and the cookie to
     * CommonParams.setLinkCookie.
     */
    public static boolean sendLog(JSONObject event, String cookie) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject header = CommonParams.commonHeader();
            jsonObject.put("header", header);

            JSONArray event_v3 = new JSONArray();
            if (event != null) {
                event_v3.put(event);
            }
            jsonObject.put("event_v3", event_v3);
        } catch (JSONException e) {
        }

        HashMap<String, String> headers = buildHeaders();
        // A null or empty cookie is skipped by request's header loop, so no Cookie header is sent.
        headers.put("Cookie", cookie);
        boolean keep;
        try {
            String responseBody = requestBody(1,
                    baseUrl + "/simulator/mobile/log",
                    headers, RequestEncoder.encode(jsonObject.toString()), -1);

            JSONObject json = new JSONObject(responseBody);
            keep = json.getJSONObject("data").getBoolean("keep");
        } catch (Exception e) {
            return false;
        }
        if (!keep) {
            CommonParams.setLinkCookie(false, cookie);
        }

        return true;
    }

    /**
     * Content-Type is the only header; encrypted bodies are sent as an octet stream, and plain
     * ones as UTF-8 JSON.
     */
    public static HashMap<String, String> buildHeaders() {
        HashMap<String, String> header = new HashMap<>(2);
        header.put("Content-Type", CommonParams.isBodyEncrypted() ? "application/octet-stream;tt-data=a" : "application/json; charset=utf-8");
        return header;
    }

    /**
     * The header combines buildParams, the common header, the screen size, the device id and
     * Build.MODEL. A retry value of 0 returns null, 2 ends polling successfully, and any other
     * value polls again with the new sync_id. The first request sends an empty sync_id. If the
     * task is cancelled, the last response received, if any, is still parsed and returned.
     */
    public static JSONObject tryLink(AsyncTask<?, ?, ?> task, String qrUrl, String appName,
                                     int width, int height, String deviceId) {
        JSONObject json = new JSONObject();
        try {
            JSONObject header = buildParams(qrUrl, appName);
            IoUtils.putAll(header, CommonParams.commonHeader());
            header.put("width", width);
            header.put("height", height);
            header.put("device_id", deviceId);
            header.put("device_model", Build.MODEL);

            json.put("header", header);
        } catch (JSONException e) {
            Logger.log("U SHALL NOT PASS!", e);
            return null;
        }

        HashMap<String, String> headers = buildHeaders();
        String responseBody = null;
        String syncId = "";
        JSONObject data = null;
        int retry;
        // Poll the server at most once per second until it stops the link or the task is cancelled
        while (!task.isCancelled()) {
            long startTime = System.currentTimeMillis();
            try {
                json.put("sync_id", syncId);
                responseBody = requestBody(1,
                        baseUrl + "/simulator/limited_mobile/try_link",
                        headers, RequestEncoder.encode(json.toString()), -1);

                data = new JSONObject(responseBody);
                retry = data.getJSONObject("data").getInt("retry");
                if (retry == 0) {
                    return null;
                } else if (retry == 2) {
                    break;
                }

                syncId = data.getJSONObject("data").getString("sync_id");
            } catch (Exception e) {
                e.printStackTrace();
            }

            long endTime = System.currentTimeMillis();
            // Pads each round to one second: a request taking 300 ms is followed by a 700 ms
            // sleep, and one taking 1000 ms or more by none. An interrupt is printed and does not
            // end the loop.
            if (endTime - startTime < 1000) {
                try {
                    Thread.sleep(1000 - (endTime - startTime));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        if (TextUtils.isEmpty(responseBody)) {
            return null;
        }

        try {
            return new JSONObject(responseBody);
        } catch (JSONException e) {
            Logger.log("U SHALL NOT PASS!", e);
            return null;
        }
    }

    /**
     * Makes one POST of the header and qr_param; unlike tryLink it does not merge the common
     * header. An HTTP error, an empty body or a non-object body all give null.
     */
    public static JSONObject login(String qrUrl, String appName, int width, int height,
                                   String deviceId, String qrParam) {
        JSONObject json = new JSONObject();
        try {
            JSONObject header = buildParams(qrUrl, appName);
            header.put("width", width);
            header.put("height", height);
            header.put("device_id", deviceId);

            json.put("header", header);
            json.put("qr_param", qrParam);
        } catch (JSONException e) {
            Logger.log("U SHALL NOT PASS!", e);
            return null;
        }

        HashMap<String, String> headers = buildHeaders();
        String responseBody = null;
        try {
            responseBody = requestBody(1,
                    baseUrl + "/simulator/mobile/login",
                    headers, RequestEncoder.encode(json.toString()), -1);
        } catch (HttpException e) {
        }
        if (TextUtils.isEmpty(responseBody)) {
            return null;
        }

        try {
            return new JSONObject(responseBody);
        } catch (JSONException e) {
            Logger.log("U SHALL NOT PASS!", e);
            return null;
        }
    }

    /**
     * Always requests type 0, so the body is text and may be null.
     */
    public static String requestBody(int methodIndex, String url, HashMap<String, String> headers, byte[] data, int timeout) throws HttpException {
        return request(methodIndex, url, headers, data, 0, timeout).body;
    }

    /**
     * os_version is the numeric SDK level as a string, and appName is stored under app_version.
     */
    public static JSONObject buildParams(String qrUrl, String appName) throws JSONException {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("", qrUrl);
        jsonObj.put("", "Android");
        jsonObj.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
        jsonObj.put("sdk_version", "6.2.2");
        jsonObj.put("app_version", appName);
        return jsonObj;
    }
}
