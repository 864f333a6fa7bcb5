package com.elrivel.lithe.settings;

/** One falling red packet of the rain: its place in the list, type (1 normal, 2 risk), position and fall per frame. */
public class RedPacketItem {
    public int index;
    public int type;
    public float x;
    public float y;
    /** Pixels the packet falls per frame. */
    public float speed;
}
