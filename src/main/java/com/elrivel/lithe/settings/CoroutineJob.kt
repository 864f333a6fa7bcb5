package com.elrivel.lithe.settings

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** The link from a coroutine to its parent job, cut with dispose(). */
interface ParentJobHandle : DisposableHandle

/**
 * A coroutine of the library: the continuation that receives the coroutine's result. A result is
 * handed on directly when [isDirectResumable], else dispatched; a failure goes to
 * [handleJobException] first.
 */
abstract class CoroutineJob<in T>(
    parentContext: CoroutineContext,
    initParentJob: Boolean,
    active: Boolean,
) : Continuation<T> {

    /** The coroutine's state: its link to the parent job. */
    class State(@JvmField val parent: ParentJobHandle?)

    final override val context: CoroutineContext = parentContext

    @Volatile
    var isActive: Boolean = active
        private set

    internal var state: State? = null

    init {
        if (initParentJob) {
            val handle = parentContext[Job]?.invokeOnCompletion { isActive = false }
            state = State(handle?.let { h -> object : ParentJobHandle { override fun dispose() = h.dispose() } })
        }
    }

    open val callerFrame: CallerFrame? get() = null

    open fun isDirectResumable(): Boolean = false

    open fun getStackTraceElement(): StackTraceElement? = null

    /** Hands the completion state on where the coroutine is resumed. */
    open fun resumeDirect(passedState: Any?) {}

    /** Hands the completion state on through the coroutine's dispatcher. */
    open fun dispatchResume(passedState: Any?) = resumeDirect(passedState)

    /** Deals with a failure; true when it was handled. */
    open fun handleJobException(exception: Throwable): Boolean = false

    override fun resumeWith(result: Result<T>) {
        isActive = false
        state?.parent?.dispose()
        result.exceptionOrNull()?.let { handleJobException(it) }
        if (isDirectResumable()) resumeDirect(result) else dispatchResume(result)
    }
}
