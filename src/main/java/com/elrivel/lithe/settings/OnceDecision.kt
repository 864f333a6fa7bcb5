package com.elrivel.lithe.settings

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

import kotlinx.coroutines.InternalCoroutinesApi

@InternalCoroutinesApi
internal abstract class ToWrap<T> : OpDescriptor() {

    private companion object {
        private val updater = AtomicReferenceFieldUpdater.newUpdater(
            ToWrap::class.java,
            Any::class.java,
            "_consensus"
        )
    }

    /**
     * The decided value, or [NoDecision.VALUE] while nothing has been decided yet.
     */
    @Volatile
    private var _consensus: Any = NoDecision.VALUE

    /**
     * The default implementation returns 0.
     */
    open fun getTimeout(): Long = 0

    /** Returns the candidate value to decide on. */
    abstract fun proposeCandidate(value: T): Any?

    /** Complete the operation with the given [consensus]. */
    abstract fun complete(value: T, consensus: Any?)

    @Suppress("UNCHECKED_CAST")
    final override fun perform(value: Any?): Any? {
        val curConsensus = _consensus
        val consensus = if (curConsensus !== NoDecision.VALUE) curConsensus else // fast-path read
            tryDecide(proposeCandidate(value as T))
        complete(value as T, consensus)
        return consensus
    }

    fun tryDecide(value: Any?): Any? {
        if (Assertions.enabled() && value === NoDecision.VALUE) throw AssertionError()
        val curConsensus = _consensus
        // See if we already reached consensus
        if (curConsensus !== NoDecision.VALUE) return curConsensus
        // CAS from undecided to value
        if (updater.compareAndSet(this, NoDecision.VALUE, value)) {
            return value
        }
        // Someone else's decision got in, so return that result to caller
        return _consensus // re-read consensus since somebody else wrote it
    }

    override fun atomicOp(): ToWrap<*> = this
}
