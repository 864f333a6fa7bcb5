/*
 * Wraps a single header value string; the three shared constants are the values RequestParams and
 * its subclasses report as their content type, and toString returns the value unchanged.
 */
package com.milavia.ad.sdk.internal.api.http;

import com.elrivel.lithe.settings.StringDecoder;

public class ContentType {

	public static final ContentType JSON = new ContentType(StringDecoder.decode(""));

	public static final ContentType FORMED = new ContentType(StringDecoder.decode(""));

	public static final ContentType TEXT_PLAIN = new ContentType(StringDecoder.decode(""));

	public ContentType(String value) {
		this.value = value;
	}

	public final String value;

	@Override
	public String toString() {
		return this.value;
	}
}
