package com.elrivel.lithe.settings;

/** Whether the app's live wallpaper is the one set, and the listeners of its changes. */
public final class StateMonitor {
    private StateMonitor() {
    }

    public interface Listener {
        void onStateChanged(boolean active);
    }

    public static boolean isActive() {
        return WallpaperState.current();
    }
}
