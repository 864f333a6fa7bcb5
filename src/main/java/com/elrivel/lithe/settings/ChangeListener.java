package com.elrivel.lithe.settings;

/** Told by a ChangeObserver when the content it watches changes. */
public interface ChangeListener {
    void onContentChanged(int changeId, String changeKey);
}
