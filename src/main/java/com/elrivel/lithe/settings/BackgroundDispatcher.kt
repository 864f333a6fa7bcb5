/*
 * Coroutine dispatcher that sends every task to the global Scheduler as blocking-kind work.
 */
package com.elrivel.lithe.settings

import kotlinx.coroutines.InternalCoroutinesApi

internal object BackgroundDispatcher : DispatcherBase() {
  /**
   * 重写dispatch转进scheduler
   */
  override fun dispatch(context: CoroutineContext, runnable: Runnable) {
    Scheduler.global.submit(runnable, TaskKinds.blocking, false)
  }

  @InternalCoroutinesApi
  override fun dispatchYield(context: CoroutineContext, runnable: Runnable) {
    // Yielded tasks differ from normal dispatch only by passing true as the last submit argument.
    Scheduler.global.submit(runnable, TaskKinds.blocking, true)
  }
}
