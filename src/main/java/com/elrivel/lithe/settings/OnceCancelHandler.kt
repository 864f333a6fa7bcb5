/*
 * Cancellation handler that runs onCancelled at most once: invoke atomically moves _invoked from 0
 * to 1 through a field updater, so repeated or concurrent calls after the first do nothing.
 */
package com.elrivel.lithe.settings

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

public class OnceCancelHandler(
   @JvmField val onCancelled:Function1<Throwable?, Unit>
) : CancelHandlerBase() {
  // looked up by name through invokedUpdater
  @Volatile
  private var _invoked = 0

  override fun invoke(cause: Throwable?) {
    if (invokedUpdater.compareAndSet(this, 0, 1))
      onCancelled.invoke(cause)
  }

  companion object {
    private val invokedUpdater: AtomicIntegerFieldUpdater<OnceCancelHandler> =
      AtomicIntegerFieldUpdater.newUpdater(OnceCancelHandler::class.java, "_invoked")
  }
}
