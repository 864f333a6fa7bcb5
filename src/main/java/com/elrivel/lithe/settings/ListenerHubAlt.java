package com.elrivel.lithe.settings;

/** A second ListenerHub, for the loads FLAdLoader.loadWithListener queues. */
public final class ListenerHubAlt extends ListenerHub {
    private static final ListenerHubAlt INSTANCE = new ListenerHubAlt();

    public static ListenerHubAlt getInstance() {
        return INSTANCE;
    }
}
