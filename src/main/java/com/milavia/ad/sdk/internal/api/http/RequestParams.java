/*
 * Holds a request payload either as ready-made text or as a map of values, and flattens it into a
 * string for the URL or into bytes for a body. Text takes priority: flatToString returns it
 * unchanged, and only without text is the map encoded as key and URL-encoded value pairs.
 */
package com.milavia.ad.sdk.internal.api.http;

import com.elrivel.lithe.settings.StringDecoder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class RequestParams {

    public final ContentType contentType;

    public String text;

    public Map<String, Object> params;

    public RequestParams(ContentType contentType) {
        this.contentType = contentType;
    }

    public RequestParams(String text, ContentType contentType) {
        this.text = text;
        this.contentType = contentType;
    }

    public RequestParams(Map<String, Object> params) {
        this.contentType = ContentType.FORMED;
        // Entries are copied into a new HashMap, so later changes to the caller's map are not seen
        // here.
        this.params = new HashMap<>();

        this.params.putAll(params);
    }

    public RequestParams(JSONArray array) {
        this(array.toString(), ContentType.JSON);
    }

    public RequestParams(JSONObject json) {
        this(json.toString(), ContentType.JSON);
    }


    /**
     * Only text yields bytes; map-only params return null, which makes a POST send no body.
     */
    public byte[] flatToBytes() {
        return text == null ? null : this.text.getBytes(Charset.forName(StringDecoder.decode("")));
    }

    /**
     * When built with only a content type, neither text nor map is set and this throws
     * IllegalStateException.
     */
    public String flatToString() {
        if (text != null)
            return text;
        else if (params == null)
            throw new IllegalStateException();

        StringBuilder s = new StringBuilder();

        for (String key : params.keySet()) {
            if (s.length() > 0) {
                s.append(StringDecoder.decode(""));
            }

            s.append(key);

            Object value = params.get(key);

            if (value != null) {
                s.append(StringDecoder.decode(""));

                try {
                    s.append(URLEncoder.encode(value.toString(), StringDecoder.decode("")));
                } catch (UnsupportedEncodingException e) {
                }
            }
        }

        return s.toString();
    }

    public String getContentType() {
        return this.contentType.toString();
    }
}
