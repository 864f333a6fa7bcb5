package com.elrivel.lithe.settings;

/** Result of a failed request: the server's code and message, or a client-side code when no answer came. */
public class RequestResult {
    /** No answer from the server (connection, timeout, unreadable body). */
    public static final int CODE_NETWORK = -1;

    public int code;
    public String message;
    public String detail;

    public RequestResult(int code, String message, String detail) {
        this.code = code;
        this.message = message;
        this.detail = detail;
    }
}
