/*
 * Holds a URL, method, content type and body, and perform sends them with HttpURLConnection and
 * returns the status code, content type and body text as a Response. Subclasses set httpMethod,
 * contentType and requestBody in their constructors, while the base constructor only fixes the URL
 * and the gzip flag. Any failure leaves perform as an IOException or an Error, after the
 * connection and any open streams have been released.
 */
package com.milavia.ad.sdk.internal.api.http;

import com.milavia.ad.sdk.internal.api.utils.LogPrinter;
import com.elrivel.lithe.settings.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public abstract class Request {

    public static final String METHOD_GET = StringDecoder.decode("");
    public static final String METHOD_POST = StringDecoder.decode("");

    /**
     * When true, perform compresses the body in memory and adds an extra request header before
     * sending.
     */
    public final boolean gzipBody;
    public String url;
    public String contentType;
    public byte[] requestBody;
    public String httpMethod;

    public Request(String url, RequestParams params) {
        this(url, params, false);
    }

    public Request(String url, RequestParams params, boolean gzipBody) {
        if (url == null)
            throw new IllegalArgumentException(StringDecoder.decode(""));

        this.url = url;

        this.gzipBody = gzipBody;

        // Params go into the URL after one of two separators, chosen by whether the URL already
        // holds a certain substring, followed by the flattened params string.
        if (params != null) {
            this.url = this.url + (this.url.contains(StringDecoder.decode("")) ? StringDecoder.decode("") : StringDecoder.decode("")) + params.flatToString();
        }
    }

    public String getContentType() {
        return this.contentType;
    }

    public String getMethod() {
        return this.httpMethod;
    }

    public byte[] getRequestBody() {
        return this.requestBody;
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * A body is written only for the POST method with a non-null body; a POST whose body is null
     * sends no output at all.
     */
    public boolean isDoOutput() {
        return METHOD_POST.equals(this.httpMethod) && this.requestBody != null;
    }

    public Response perform() throws IOException {
        URL url = new URL(this.getUrl());

        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        Closeable in = null;
        Closeable out = null;

        try {
            try {
                // Connecting may take up to 30000 ms, and each read may block up to 8000 ms.
                connection.setConnectTimeout(30 * 1000);
                connection.setReadTimeout(8 * 1000);
                connection.setRequestMethod(this.getMethod());
                connection.setDoOutput(this.isDoOutput());

                if (this.getContentType() != null)
                    connection.setRequestProperty(StringDecoder.decode(""), this.getContentType());

                if (this.gzipBody)
                    connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));

                connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
                connection.setRequestProperty(StringDecoder.decode(""), System.getProperty(StringDecoder.decode("")));
                connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));

                connection.connect();

                // getDoOutput reflects the value set from isDoOutput above, so requestBody is
                // non-null inside this branch.
                if (connection.getDoOutput()) {
                    OutputStream outputStream = connection.getOutputStream();
                    out = outputStream;

                    if (out != null) {
                        byte[] requestBody = this.getRequestBody();

                        if (gzipBody) {
                            {
                                // Compresses the whole body into memory first and logs its length
                                // before and after, then the compressed bytes replace the original
                                // for the write below.
                                ByteArrayOutputStream outBytes = new ByteArrayOutputStream();
                                GZIPOutputStream gzipOut = new GZIPOutputStream(outBytes);
                                gzipOut.write(requestBody);
                                gzipOut.flush();
                                gzipOut.close();
                                byte[] bArr = outBytes.toByteArray();
                                LogPrinter.v(StringDecoder.decode(""), requestBody.length, bArr.length);
                                requestBody = bArr;
                            }
                        }

                        outputStream.write(requestBody);
                        outputStream.flush();
                        outputStream.close();
                    }
                }

                // the request body stream is already closed once written
                out = null;

                InputStream inputStream = connection.getInputStream();
                in = inputStream;

                String contentEncoding = connection.getContentEncoding();

                // A response whose content encoding matches the given marker, compared in lower
                // case, is unwrapped through GZIPInputStream before reading.
                if (contentEncoding != null && StringDecoder.decode("").equals(contentEncoding.toLowerCase())) {
                    inputStream = new GZIPInputStream(inputStream);
                    in = inputStream;
                }

                // Reads in chunks of 16384 bytes (1024 shifted left by 4) until end of stream, so
                // the whole response is held in memory at once.
                byte[] bytes = new byte[1024 << 4];
                int bueLength;
                ByteArrayOutputStream byteOut = new ByteArrayOutputStream();

                while ((bueLength = inputStream.read(bytes)) != -1) {
                    byteOut.write(bytes, 0, bueLength);
                }

                // byteOut.toString decodes the bytes with the platform default charset, whatever
                // the response content type says.
                Response response = new Response(
                        connection.getResponseCode(),
                        connection.getContentType(),
                        byteOut.toString()
                );

                connection.disconnect();

                // in points at the gzip wrapper when one was made, so closing it also closes the
                // underlying connection stream.
                try {
                    in.close();
                } catch (Exception e) {
                }

                if (out != null) {
                    try {
                        out.close();
                    } catch (Exception e) {
                    }
                }

                return response;
            } catch (Exception e) {
                // Every exception inside, runtime ones included, is rethrown as IOException with
                // the original as its cause, so the outer handler sees only that type or an Error.
                throw new IOException(e);
            }
        } catch (Throwable t) {
            // release everything only when the request failed
            if (connection != null)
                connection.disconnect();

            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                }
            }

            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                }
            }

            throw t;
        }
    }
}
