package com.elrivel.lithe.settings;

/** A replaceable reference to the callback a load or show reports to. */
public class CallbackHolder<T> {
    private volatile T value;

    public CallbackHolder(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }
}
