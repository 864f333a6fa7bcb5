/*
 * Joins readable and writable endpoints and adds an offer that reports success as a Boolean.
 */
package com.elrivel.lithe.settings

public interface ChannelEndpoint<T> : ReadableEndpoint<T>, WritableEndpoint<T> {
    fun offer(item: T): Boolean
}
