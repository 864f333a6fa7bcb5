package com.elrivel.lithe.settings;

/**
 * Hidden-string accessor of the SDK parts. Each call returns its argument as given (no decoding).
 */
public final class StringLookup {
    private StringLookup() {
    }

    public static String a(String s) {
        return s;
    }

    public static String decode(String s) {
        return s;
    }

    public static String decrypt(String s) {
        return s;
    }

    public static String get(String s) {
        return s;
    }

    public static String lookup(String s) {
        return s;
    }
}
