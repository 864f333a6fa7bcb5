/*
 * An IOException that carries only a message, passed unchanged to IOException; the message may be
 * null.
 */
package com.elrivel.lithe.settings;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class JsonSyntaxIOException extends IOException {
    public JsonSyntaxIOException(@Nullable String message) {
        super(message);
    }
}
