package com.elrivel.lithe.settings;

/** Base class of Session.SessionConfig. */
public class SessionBase {
}
