package com.elrivel.lithe.settings;

/** A callback bound to a Session. */
public interface Event {
}
