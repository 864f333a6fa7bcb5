/*
 * Job that wraps a continuation and passes its completion state on to it, after ResultRecovery
 * turns that state into a Result. resumeDirect resumes the delegate in the calling thread, while
 * dispatchResume routes the intercepted delegate through DispatchUtils. It reports itself as
 * directly resumable, exposes the delegate as its caller frame only when the delegate is a
 * CallerFrame, and supplies no stack trace element.
 */
package com.elrivel.lithe.settings

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmField

internal open class ResumableContinuation<T>(
  context: CoroutineContext,
  @JvmField val delegate: Continuation<T>
) : CoroutineJob<T>(context,  true,  true), CallerFrame {


  final override val callerFrame: CallerFrame?
    get() = delegate as? CallerFrame

  final override fun isDirectResumable(): Boolean = true

  final override fun getStackTraceElement(): StackTraceElement? = null

  override fun resumeDirect(passedState: Any?) {

    delegate.resumeWith(ResultRecovery.recover(passedState, delegate))
  }
  override fun dispatchResume(passedState: Any?) {
    DispatchUtils.dispatch(IntrinsicsUtils.intercepted(delegate), ResultRecovery.recover(passedState, delegate))
  }
  internal val parentJob: ParentJobHandle? get() = state?.parent
}
