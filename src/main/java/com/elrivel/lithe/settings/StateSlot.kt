package com.elrivel.lithe.settings

import kotlinx.coroutines.channels.Channel

/** A collector's slot of an ObservableStateFlow: marked when the state changes. */
class StateSlot {
    private val pending = Channel<Unit>(Channel.CONFLATED)

    fun markPending() {
        pending.trySend(Unit)
    }

    /** Takes a pending update; false when there is none. */
    fun consumeUpdate(): Boolean = pending.tryReceive().isSuccess

    /** Waits until the state changes. */
    suspend fun awaitPending() {
        pending.receive()
    }
}
