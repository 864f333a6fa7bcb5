/*
 * Collects string fields and flattens them into one string of key and encoded-value pairs, which
 * PostRequest sends as the body through flatToBytes; it reads only its own fields map, never the
 * inherited text or params.
 */
package com.milavia.ad.sdk.internal.api.http;

import com.elrivel.lithe.settings.StringDecoder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

public class FormedParams extends RequestParams {

	public final Map<String, String> fields = new HashMap<>();

	public FormedParams() {
		super(ContentType.FORMED);
	}

	public void put(Map<String, String> fields) {
		this.fields.putAll(fields);
	}

	public void put(String key, String value) {
		this.fields.put(key, value);
	}

	@Override
	public byte[] flatToBytes() {
		return this.flatToString().getBytes(Charset.forName(StringDecoder.decode("")));
	}

	@Override
	public String flatToString() {
		StringBuilder s = new StringBuilder();

		// HashMap iteration order is unspecified, so pairs may come out in any order; keys are
		// appended as given and only values are URL-encoded, while a null value writes the key
		// alone.
		for (String key : this.fields.keySet()) {
			if (s.length() > 0) {
				s.append(StringDecoder.decode(""));
			}

			s.append(key);

			String value = this.fields.get(key);

			if (value != null) {
				s.append(StringDecoder.decode(""));
				try {
					s.append(URLEncoder.encode(value, StringDecoder.decode("")));
				} catch (UnsupportedEncodingException e) {
				}
			}
		}

		return s.toString();
	}

	@Override
	public String getContentType() {
		return ContentType.FORMED.toString();
	}
}
