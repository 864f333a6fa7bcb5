package com.elrivel.lithe.settings

/** Something a channel can be called through. */
interface Callable
