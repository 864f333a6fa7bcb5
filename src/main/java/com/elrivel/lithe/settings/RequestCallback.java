package com.elrivel.lithe.settings;

/**
 * Answer of one request to the app's server. {@link #onSuccess} gets the parsed data; a failed request
 * (the server refused it, or no answer came) is reported through every failure method, each caller
 * overrides the spelling it needs. All answers arrive on the main thread.
 */
public interface RequestCallback<T> {
    void onSuccess(T data);

    default void onFailure(RequestResult result) {
    }

    default void onFailure(String message) {
    }

    default void onError(RequestResult result) {
    }

    default void onError(String message) {
    }

    default void onMessage(String message) {
    }

    /** Called with the result of a failed request. */
    default void onResult(RequestResult result) {
    }
}
