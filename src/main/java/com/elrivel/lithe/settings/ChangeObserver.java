package com.elrivel.lithe.settings;

import android.database.ContentObserver;

public class ChangeObserver extends ContentObserver
{
    public int changeId;
    public String changeKey;
    public ChangeListener listener;

    public ChangeObserver(ChangeListener listener, int changeId, String changeKey)
    {
        super(null);
        this.listener = listener;
        this.changeId = changeId;
        this.changeKey = changeKey;
    }

    @Override
    public void onChange(boolean selfChange)
    {
        ChangeListener listener = this.listener;
        if (listener != null) {
            listener.onContentChanged(changeId, changeKey);
        }
    }
}
