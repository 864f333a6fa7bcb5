/*
 * Holds one ad show or click: the logger naming its slot and placement, action, unique id and web
 * flag. RcEventLogger.Reporter reports every field except extras.
 */
package com.elrivel.lithe.settings;

/** A show or click that FrequencyInterceptor saw. */
public class RcAdEvent {
    public final RcEventLogger logger;
    public final String action;
    public final String uniqueId;
    public final boolean isWeb;
    public final Object[] extras;

    public RcAdEvent(RcEventLogger logger, String action, String uniqueId, boolean isWeb, Object[] extras) {
        this.logger = logger;
        this.action = action;
        this.uniqueId = uniqueId;
        this.isWeb = isWeb;
        this.extras = extras;
    }
}
