/*
 * Ties a ValueAnimator to a lifecycle owner. It pauses the animator on pause and resumes it on
 * resume. On destroy it cancels the animator and unregisters itself. The create, start and stop
 * callbacks only call super.
 */
package com.pelvivel.superpower.common.core.ext

import android.animation.ValueAnimator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AnimatorLCO constructor(val animator: ValueAnimator) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        animator.cancel()
        // Removing itself on destroy stops the owner's lifecycle from keeping this observer and
        // its animator reachable.
        owner.lifecycle.removeObserver(this)
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        animator.pause()
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        animator.resume()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
