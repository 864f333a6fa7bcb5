package com.elrivel.lithe.settings

/** The end of a channel that items are read from. */
interface ReadableEndpoint<out T>
