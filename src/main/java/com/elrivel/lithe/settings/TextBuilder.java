/*
 * Starts a StringBuilder that already holds the given opening text.
 */
package com.elrivel.lithe.settings;

/** Starts a log line. */
public final class TextBuilder {
    private TextBuilder() {
    }

    public static StringBuilder b(String start) {
        return new StringBuilder(start);
    }
}
