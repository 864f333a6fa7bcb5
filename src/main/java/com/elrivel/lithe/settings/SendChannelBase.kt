package com.elrivel.lithe.settings

/** Returned by offerInternal when the element was handed over or buffered. */
internal val OFFER_SUCCESS = Symbol("OFFER_SUCCESS")

/** Returned by offerInternal when there was nobody to take the element and no room for it. */
internal val OFFER_FAILED = Symbol("OFFER_FAILED")

/** Returned by pollInternal when there was nothing to take. */
internal val POLL_FAILED = Symbol("POLL_FAILED")

/** Returned by Receive.tryResumeReceive when the receiver took the element. */
internal val RESUME_TOKEN = Symbol("RESUME_TOKEN")

internal val assertionsEnabled: Boolean get() = Assertions.enabled()

/** A receiver waiting on a channel. */
internal interface Receive<in E> {
    /** What offerInternal answers once this receiver has taken an element. */
    val offerResult: Any

    /** Tries to give [value] to the receiver; RESUME_TOKEN when it took it, null when it is gone. */
    fun tryResumeReceive(value: E, otherOp: Any?): Any?

    /** Completes the hand-over that tryResumeReceive started. */
    fun completeResumeReceive(value: E)

    /** The channel was closed while the receiver waited. */
    fun resumeReceiveClosed(closed: Closed<*>)
}

/** Marks a closed channel; [cause] is why, null for a normal close. */
internal class Closed<in E>(@JvmField val closeCause: Throwable?) : Receive<E> {
    override val offerResult: Any get() = this
    override fun tryResumeReceive(value: E, otherOp: Any?): Any? = RESUME_TOKEN
    override fun completeResumeReceive(value: E) {}
    override fun resumeReceiveClosed(closed: Closed<*>) {}
    override fun toString(): String = "Closed[$closeCause]"
}

/** An element that a channel dropped could not be handed to the undelivered-element callback. */
internal class UndeliveredElementException(message: String, cause: Throwable) : RuntimeException(message, cause)

/** Calls the callback with [element]; what it throws comes back as an UndeliveredElementException. */
internal fun <E> ((E) -> Unit).callUndeliveredElementCatchingException(element: E): UndeliveredElementException? =
    try {
        invoke(element)
        null
    } catch (e: Throwable) {
        UndeliveredElementException("Exception in undelivered element handler for $element", e)
    }

/**
 * A channel's sending side: receivers wait in a queue, subclasses decide how elements are
 * buffered. [onUndeliveredElement] is told about elements the channel drops.
 */
internal abstract class SendChannelBase<E>(@JvmField val onUndeliveredElement: ((E) -> Unit)?) {
    private val receivers = ArrayDeque<Receive<E>>()

    /** Set once the channel is closed. */
    protected var closedForSend: Closed<E>? = null
        private set

    abstract val isBufferEmpty: Boolean
    open val isBufferFull: Boolean get() = false
    open val isBufferAlwaysEmpty: Boolean get() = false
    open val isBufferAlwaysFull: Boolean get() = false
    open val isFullOffer: Boolean get() = isBufferFull
    open val isEmptyOffer: Boolean get() = isBufferEmpty
    open val bufferDescription: String get() = ""

    /** Queues a receiver; false once the channel is closed. */
    open fun enqueueReceiveInternal(receive: Receive<E>): Boolean = synchronized(receivers) {
        if (closedForSend != null) return false
        receivers.addLast(receive)
        true
    }

    /** The first waiting receiver, taken off the queue, or the Closed mark of a closed channel. */
    protected fun takeFirstReceiveOrPeekClosed(): Receive<E>? = synchronized(receivers) {
        closedForSend ?: receivers.removeFirstOrNull()
    }

    /** Hands [element] to a waiting receiver: OFFER_SUCCESS, OFFER_FAILED or the Closed mark. */
    open fun offerInternal(element: E): Any {
        while (true) {
            val receive = takeFirstReceiveOrPeekClosed() ?: return OFFER_FAILED
            if (receive is Closed<*>) return receive
            if (receive.tryResumeReceive(element, null) != null) {
                receive.completeResumeReceive(element)
                return receive.offerResult
            }
        }
    }

    /** Takes a buffered element: the element, POLL_FAILED or the Closed mark. */
    open fun pollInternal(): Any? = closedForSend ?: POLL_FAILED

    /** Called once when the channel closes. */
    open fun onClosed(cancelled: Boolean) {}

    fun offer(element: E): Boolean = offerInternal(element) === OFFER_SUCCESS

    /** Closes the channel and tells the waiting receivers; false when it was closed already. */
    fun close(cause: Throwable? = null): Boolean {
        val closed = Closed<E>(cause)
        val waiting = synchronized(receivers) {
            if (closedForSend != null) return false
            closedForSend = closed
            receivers.toList().also { receivers.clear() }
        }
        waiting.forEach { it.resumeReceiveClosed(closed) }
        onClosed(cause != null)
        return true
    }
}
