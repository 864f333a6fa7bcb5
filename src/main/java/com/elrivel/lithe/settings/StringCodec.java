package com.elrivel.lithe.settings;

/**
 * Hidden-string accessor. Each call returns its argument as given (no decoding).
 */
public final class StringCodec {
    private StringCodec() {
    }

    public static String decode(String s) {
        return s;
    }
}
