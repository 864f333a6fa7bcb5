package com.elrivel.lithe.settings;

/** A failed request: no usable answer came, or the server answered with a refusal ({@code answered}). */
public class HttpException extends Exception {
    public final int code;
    public final boolean answered;

    public HttpException(int code, String message) {
        this(code, message, false);
    }

    public HttpException(int code, String message, boolean answered) {
        super(message);
        this.code = code;
        this.answered = answered;
    }
}
