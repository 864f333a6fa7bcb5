package com.elrivel.lithe.settings;

/**
 * The app's hidden-string accessor. Its strings stay hidden in this source: each call returns its
 * argument as given (no decoding).
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String s) {
        return s;
    }

    public static String decodeString(String s) {
        return s;
    }

    public static String a(String s) {
        return s;
    }
}
