/*
 * Extensions that tie animators and Lottie views to a LifecycleOwner by adding AnimatorLCO or
 * LottieAnimationViewLCO as a lifecycle observer, returning the receiver for chaining.
 * startRotation builds an endless linear animator from 0 to 360 degrees, binds it, copies each
 * frame into the view's rotation and starts it.
 */
package com.elrivel.lithe.settings

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.lifecycle.LifecycleOwner

import com.airbnb.lottie.LottieAnimationView
import com.pelvivel.superpower.common.core.ext.AnimatorLCO
import com.pelvivel.superpower.common.core.ext.LottieAnimationViewLCO

/**
 * JvmName gives Java callers a static name distinct from the extension of the same name.
 */
@JvmName("bindAnimatorOf")
fun bindAnimator(animator: ValueAnimator, owner: LifecycleOwner) = animator.bindAnimator(owner)

fun ValueAnimator.bindAnimator(owner: LifecycleOwner): ValueAnimator {
    owner.lifecycle.addObserver(AnimatorLCO(this))
    return this
}

fun LottieAnimationView.bindLottie(owner: LifecycleOwner): LottieAnimationView {
    owner.lifecycle.addObserver(LottieAnimationViewLCO(this))
    return this
}

fun View.startRotation(owner: LifecycleOwner) {
    val rotationAnimator by lazy {
        ValueAnimator.ofFloat(0f, 360f).apply {
            // One full turn takes 6000 ms, so the view spins at 60 degrees per second.
            duration = 6000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }
    rotationAnimator.bindAnimator(owner)
    rotationAnimator.addUpdateListener { animator ->
        rotation = animator.animatedValue as Float
    }
    rotationAnimator.start()
}
