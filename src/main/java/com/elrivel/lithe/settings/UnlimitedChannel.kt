/*
 * Send channel backed by an unbounded FIFO deque that is locked on its own monitor. It never runs
 * out of space: isBufferFull is always false, and a base-class offer that fails becomes a queued
 * success. Polls take from the deque first and consult the base class only when it is empty.
 */
package com.elrivel.lithe.settings

internal open class UnlimitedChannel<E>(
  onUndeliveredElement: Function1<@UnsafeVariance E, Unit>?
) : SendChannelBase<E>(onUndeliveredElement) {
  private val buffer = ArrayDeque<E>()

  final override val isBufferEmpty: Boolean get() = synchronized(buffer) { buffer.isEmpty() }

  final override val isBufferFull: Boolean get() = false

  final override val isFullOffer: Boolean get() = false

  final override val isEmptyOffer: Boolean get() = true

  // hands the element to a waiting receiver, otherwise buffers it
  override fun offerInternal(element: E): Any {
    val result = super.offerInternal(element)
    if (result !== OFFER_FAILED) return result
    synchronized(buffer) { buffer.addLast(element) }
    return OFFER_SUCCESS
  }

  override fun pollInternal(): Any? = synchronized(buffer) { if (buffer.isEmpty()) super.pollInternal() else buffer.removeFirst() }
}
