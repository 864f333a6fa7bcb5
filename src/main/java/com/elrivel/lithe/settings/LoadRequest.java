package com.elrivel.lithe.settings;

/** One queued ad load: who asked (tag), what for (slot) and who hears the result (listener). */
public class LoadRequest<T, S, L> {
    private final T tag;
    private final S slot;
    private final L listener;

    public LoadRequest(T tag, S slot, L listener) {
        this.tag = tag;
        this.slot = slot;
        this.listener = listener;
    }

    public T getTag() {
        return tag;
    }

    public S getSlot() {
        return slot;
    }

    public L getListener() {
        return listener;
    }
}
