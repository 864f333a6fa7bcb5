/*
 * Sends params as the request body rather than in the URL; a map-only RequestParams yields a null
 * body, so isDoOutput turns false and nothing is written.
 */
package com.milavia.ad.sdk.internal.api.http;

import com.elrivel.lithe.settings.StringDecoder;

public class PostRequest extends Request {

	public PostRequest(String url, RequestParams params) {
		this(url, params, false);
	}

	public PostRequest(String url, RequestParams params, boolean gzipBody) {
		super(url, null, gzipBody);

		if (params == null) {
			throw new IllegalArgumentException(StringDecoder.decode(""));
		}

		httpMethod = StringDecoder.decode("");
		contentType = params.getContentType();
		requestBody = params.flatToBytes();
	}
}
