package com.elrivel.lithe.settings

/** The end of a channel that items are written to. */
interface WritableEndpoint<in T>
