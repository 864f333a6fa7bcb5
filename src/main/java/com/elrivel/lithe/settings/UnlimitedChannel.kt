package com.elrivel.lithe.settings

internal open class UnlimitedChannel<E>(
  onUndeliveredElement: OneArgFunction<@UnsafeVariance E, UnitValue>?
) : SendChannelBase<E>(onUndeliveredElement) {
  final override val isBufferEmpty: Boolean get() = true

  final override val isBufferFull: Boolean get() = true

  final override val isFullOffer: Boolean get() = true

  final override val isEmptyOffer: Boolean get() = true
}
