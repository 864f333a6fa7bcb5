package com.elrivel.lithe.settings;

/** A value computed when asked for (a config item's condition). */
public interface ValueSupplier<T> {
    T call();
}
