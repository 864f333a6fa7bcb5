package com.elrivel.lithe.settings

/** The session snapshot [Settings2.sessionState] keeps (stored as JSON). */
class SessionState
