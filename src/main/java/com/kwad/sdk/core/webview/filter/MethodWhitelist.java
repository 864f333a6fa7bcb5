/*
 * Holds a fixed set of allowed method names, decoded once when the class loads, and answers
 * membership checks against it; the set is filled only in the static initializer and never changed
 * afterwards.
 */
package com.kwad.sdk.core.webview.filter;

import com.elrivel.lithe.settings.StringDecoder;

import java.util.ArrayList;
import java.util.List;

final public class MethodWhitelist {
	private static final List<String> methodNames;

	//初始化
	static {
		methodNames = new ArrayList<>();
		methodNames.add(StringDecoder.decode(""));
		methodNames.add(StringDecoder.decode(""));
		methodNames.add(StringDecoder.decode(""));
		methodNames.add(StringDecoder.decode(""));
		methodNames.add(StringDecoder.decode(""));
		methodNames.add(StringDecoder.decode(""));
		methodNames.add(StringDecoder.decode(""));
		methodNames.add(StringDecoder.decode(""));
		methodNames.add(StringDecoder.decode(""));
		methodNames.add(StringDecoder.decode(""));
		methodNames.add(StringDecoder.decode(""));
		methodNames.add(StringDecoder.decode(""));
		methodNames.add(StringDecoder.decode(""));
		methodNames.add(StringDecoder.decode(""));
		methodNames.add(StringDecoder.decode(""));
	}

	/**
	 * Matching is exact and case-sensitive, by String.equals over a linear scan of the fifteen
	 * entries.
	 */
	public static boolean isAllowed(String name) {
		return methodNames.contains(name);
	}
}
