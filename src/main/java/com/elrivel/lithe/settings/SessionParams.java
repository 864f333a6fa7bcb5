package com.elrivel.lithe.settings;

/** The parameters a Session.SessionConfig is made from. */
public class SessionParams {
}
