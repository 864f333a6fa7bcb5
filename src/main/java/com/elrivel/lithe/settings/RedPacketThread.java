package com.elrivel.lithe.settings;

import android.os.HandlerThread;

/** The red-packet rain's render thread. */
public class RedPacketThread extends HandlerThread {
    public RedPacketThread() {
        super("red-packet-rain");
    }
}
