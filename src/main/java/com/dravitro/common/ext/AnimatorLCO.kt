/*
 * Binds a ValueAnimator to a lifecycle. The animator resumes on ON_RESUME and pauses on ON_PAUSE.
 * On ON_DESTROY it is cancelled, and then the observer unregisters itself. animator is lateinit,
 * so it must be assigned before the first ON_RESUME is delivered, or reading it throws.
 */
package com.dravitro.common.ext

import android.animation.ValueAnimator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AnimatorLCO : DefaultLifecycleObserver {
    lateinit var animator: ValueAnimator

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        animator.resume()
    }

    override fun onPause(owner: LifecycleOwner) {
        animator.pause()
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)

    }

    override fun onDestroy(owner: LifecycleOwner) {
        animator.cancel()
        owner.lifecycle.removeObserver(this)
        super.onDestroy(owner)
    }
}
