package com.pelvivel.superpower.utils

import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Makes a view beat like a heart (grow by a tenth and back, without end) until [stop] is called or
 * the lifecycle it was given is destroyed.
 */
class HeartBeatAnimatorUtils(private val lifecycle: Lifecycle) : DefaultLifecycleObserver {

    private var animator: ValueAnimator? = null

    fun start(view: View) {
        stop()
        animator = ValueAnimator.ofFloat(1f, 1.1f, 1f).apply {
            duration = 800L
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                val scale = it.animatedValue as Float
                view.scaleX = scale
                view.scaleY = scale
            }
            start()
        }
        lifecycle.addObserver(this)
    }

    fun stop() {
        animator?.cancel()
        animator = null
        lifecycle.removeObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        stop()
    }
}
