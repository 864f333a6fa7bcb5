/*
 * Holds a static default SessionConfig shared by all instances and two volatile fields, active and
 * sessionId, whose writes other threads see without locking.
 */
package com.elrivel.lithe.settings;

import android.os.Bundle;

public class Session {
    public static SessionConfig defaultConfig;
    public volatile boolean active;
    public volatile String sessionId;

    public Bundle buildBundle(long eventTimestamp, long sessionDuration) {
        throw null;
    }

    public static class SessionConfig extends SessionBase {
        public SessionConfig(SessionParams params) {
        }
    }

    public void bindCallback(Event callback) {
        throw null;
    }

}
