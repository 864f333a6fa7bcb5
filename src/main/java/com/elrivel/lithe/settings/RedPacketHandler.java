package com.elrivel.lithe.settings;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * Drives a {@link RedPacketRenderer} on its render thread: message 1 draws a frame (at most one per
 * {@value #FRAME_MILLIS} ms), message 2 pauses the rain.
 */
public class RedPacketHandler extends Handler {
    public static final int MSG_FRAME = 1;
    public static final int MSG_PAUSE = 2;
    static final long FRAME_MILLIS = 16L;

    private final RedPacketRenderer renderer;
    private long lastFrame;

    public RedPacketHandler(Looper looper, RedPacketRenderer renderer) {
        super(looper);
        this.renderer = renderer;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_FRAME) {
            long wait = lastFrame + FRAME_MILLIS - SystemClock.uptimeMillis();
            if (wait > 0) {
                sendEmptyMessageDelayed(MSG_FRAME, wait);
                return;
            }
            lastFrame = SystemClock.uptimeMillis();
            renderer.drawFrame();
        } else if (msg.what == MSG_PAUSE) {
            renderer.stopLoop();
        }
    }
}
