package com.elrivel.lithe.settings

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * The channel that buffers at most one element and conflates all subsequent sends,
 * so that the receiver always gets the last element sent.
 * A buffered element that is replaced before being received is lost and passed to the
 * undelivered-element callback.
 */
internal open class ConflatedChannel<E>(onUndeliveredElement: ((E) -> Unit)?) :
    SendChannelBase<E>(onUndeliveredElement) {

    private val lock = ReentrantLock()

    private var state: Any? = EMPTY

    override fun enqueueReceiveInternal(receive: Receive<E>): Boolean =
        lock.withLock { super.enqueueReceiveInternal(receive) }

    final override val isBufferEmpty: Boolean
        get() = state === EMPTY

    override fun onClosed(cancelled: Boolean) {
        val undeliveredElementException = lock.withLock { swapState(EMPTY) }
        super.onClosed(cancelled)
        if (undeliveredElementException != null) throw undeliveredElementException
    }

    // result is `E | POLL_FAILED | Closed`
    override fun pollInternal(): Any? {
        val result = lock.withLock {
            val value = state
            if (value === EMPTY) return closedForSend ?: POLL_FAILED
            state = EMPTY
            value
        }
        return result
    }

    private fun swapState(value: Any?): UndeliveredElementException? {
        val old = state
        var exception: UndeliveredElementException? = null
        if (old !== EMPTY) {
            @Suppress("UNCHECKED_CAST")
            exception = onUndeliveredElement?.callUndeliveredElementCatchingException(old as E)
        }
        state = value
        return exception
    }

    override val bufferDescription: String
        get() = "(value=$state)"

    // hands the element to a waiting receiver, otherwise replaces the buffered one;
    // result is `OFFER_SUCCESS | Closed`
    override fun offerInternal(element: E): Any {
        val receive = lock.withLock {
            closedForSend?.let { return it }
            if (state === EMPTY) {
                loop@ while (true) {
                    val candidate = takeFirstReceiveOrPeekClosed() ?: break@loop
                    if (candidate is Closed<*>) return candidate
                    val token = candidate.tryResumeReceive(element, null)
                    if (token != null) {
                        if (assertionsEnabled && token !== RESUME_TOKEN) throw AssertionError()
                        return@withLock candidate
                    }
                }
            }
            val exception = swapState(element)
            if (exception != null) throw exception
            return OFFER_SUCCESS
        }
        // complete the resumed receiver outside the lock
        receive.completeResumeReceive(element)
        return receive.offerResult
    }

    final override val isBufferAlwaysEmpty: Boolean
        get() = false

    final override val isBufferAlwaysFull: Boolean
        get() = false

    final override val isBufferFull: Boolean
        get() = false
}
