package com.dravitro.common.ext

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView

/**
 * Resumes the animation on resume, pauses it on pause and cancels it on destroy, then unregisters
 * itself. animationView must be assigned before the first ON_RESUME.
 */
class LottieAnimationViewLCO : DefaultLifecycleObserver {
    lateinit var animationView: LottieAnimationView

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        animationView.resumeAnimation()
    }

    override fun onPause(owner: LifecycleOwner) {
        animationView.pauseAnimation()
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)

    }

    override fun onDestroy(owner: LifecycleOwner) {
        animationView.cancelAnimation()
        owner.lifecycle.removeObserver(this)
        super.onDestroy(owner)
    }
}
