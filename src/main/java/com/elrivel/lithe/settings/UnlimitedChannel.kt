package com.elrivel.lithe.settings

internal open class UnlimitedChannel<E>(
  onUndeliveredElement: Function1<@UnsafeVariance E, Unit>?
) : SendChannelBase<E>(onUndeliveredElement) {
  final override val isBufferEmpty: Boolean get() = true

  final override val isBufferFull: Boolean get() = true

  final override val isFullOffer: Boolean get() = true

  final override val isEmptyOffer: Boolean get() = true
}
