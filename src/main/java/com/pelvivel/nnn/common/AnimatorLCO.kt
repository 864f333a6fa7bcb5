/*
 * Ties a ValueAnimator to a lifecycle owner by pausing and resuming it with the owner. On destroy
 * it cancels the animator and unregisters itself.
 */
package com.pelvivel.nnn.common

import android.animation.ValueAnimator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 随宿主生命周期暂停、恢复和取消动画
 */
class AnimatorLCO : DefaultLifecycleObserver {
    /**
     * Must be assigned before any callback runs, because every callback reads it.
     */
    lateinit var animator: ValueAnimator

    override fun onDestroy(owner: LifecycleOwner) {
        animator.cancel()
        owner.lifecycle.removeObserver(this)
        super.onDestroy(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        animator.resume()
    }

    override fun onPause(owner: LifecycleOwner) {
        animator.pause()
        super.onPause(owner)
    }
}
