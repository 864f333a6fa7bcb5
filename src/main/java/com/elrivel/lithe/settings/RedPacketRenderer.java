package com.elrivel.lithe.settings;

/** A view that draws the red-packet rain frame by frame on {@link RedPacketThread}. */
public interface RedPacketRenderer {
    /** Draws one frame and asks for the next. */
    void drawFrame();

    /** Stops asking for frames. */
    void stopLoop();
}
