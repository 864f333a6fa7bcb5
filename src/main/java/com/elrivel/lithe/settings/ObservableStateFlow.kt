/*
 * Holds one current value observed by many collectors: writers swap the state under the object's
 * lock, then mark every registered StateSlot pending. Each collector owns a slot, suspends on it,
 * and on waking emits only the latest state, and only if it differs from the last one it emitted.
 * Null is stored as NullMarker.VALUE and turned back into null on emission.
 */
package com.elrivel.lithe.settings

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow

class ObservableStateFlow(initialValue: Any)
    : SlotFlow<StateSlot>(),
    MutableValueFlow<Any?>,
    ValueStream<Any?>,
    FusibleStream<Any?> {

    /**
     * Even when no writer is notifying slots, odd while one is; e.g. 0 becomes 1 during
     * notification and 2 after.
     */
    private var sequence = 0

    @Volatile
    private var _state: Any = initialValue

    override fun tryEmitValue(value: Any?): Boolean {
        setValue(value)
        return true
    }

    /**
     * A null expect sets unconditionally; returns false only when expect differs from the current
     * state.
     */
    fun compareAndSetState(expect: Any?, convert: Any): Boolean {
        var currentSlots = slots
        var seq: Int
        synchronized(this) {
            val oldState = _state
            if (expect != null && oldState != expect) return false
            if (oldState == convert) return true
            _state = convert
            seq = sequence
            // An odd sequence means another caller is already notifying the slots
            if ((seq and 1) != 0) {
                // Adding 2 keeps it odd but changes it, so the running notifier sees the change
                // and loops again.
                sequence = seq + 2
                return true
            }
            seq++
            sequence = seq
            currentSlots = slots
        }
        while (true) {
            currentSlots?.forEach { slot ->
                slot?.markPending()
            }
            synchronized(this) {
                // An unchanged sequence means no write arrived during the pass; otherwise repeat
                // with the newer slots.
                if (sequence == seq) {
                    sequence = seq + 1
                    return true
                }
                seq = sequence
                currentSlots = slots
            }
        }
    }

    override fun setValue(value: Any?) {
        compareAndSetState(null, value ?: NullMarker.VALUE)
    }

    override suspend fun emit(value: Any?) {
        setValue(value)
    }

    override fun fuseFlow(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ValueStream<Any?> {
        return ChannelUtils2.buffered(this, context, capacity, onBufferOverflow)
    }

    override fun createSlot(): StateSlot = StateSlot()

    override fun createSlotArray(size: Int): Array<StateSlot?> = arrayOfNulls(size)

    override suspend fun collectSlots(collector: ValueCollector<Any?>) {
        val slot = allocateSlot()
        try {
            if (collector is SubscribedCollector<*>) collector.notifySubscribed()
            val job = coroutineContext[Job]
            // Last emitted state; an equal state is not emitted again
            var oldState: Any? = null
            while (true) {
                val newState = _state
                job?.let { JobChecks.checkActive(it) }
                // Only values read at wake-up are seen, so quick successive writes may be skipped.
                if (oldState == null || oldState != newState) {
                    collector.emit(if (newState === NullMarker.VALUE) null
                        else newState)
                    oldState = newState
                }

                // Suspend until the state changes
                if (!slot.consumeUpdate()) {
                    slot.awaitPending()
                }
            }
        } finally {
            freeSlot(slot)
        }
    }
}
