package com.elrivel.lithe.settings;

import java.nio.charset.StandardCharsets;

/** Turns an analytics request body into the bytes sent (plain UTF-8, see {@link CommonParams#c()}). */
public final class RequestEncoder {
    private RequestEncoder() {
    }

    public static byte[] encode(String body) {
        return body.getBytes(StandardCharsets.UTF_8);
    }
}
