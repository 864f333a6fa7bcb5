package com.elrivel.lithe.settings;

/**
 * The reload switch of FLAdLoader: on, a shown or closed sid is reloaded at once when nothing is
 * cached for it; off (the default), every shown sid is reloaded two seconds later.
 */
public final class AdSwitch {
    private static volatile boolean enabled;

    private AdSwitch() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }
}
