/*
 * Ties a LottieAnimationView's playback to a lifecycle owner. The animation pauses when the owner
 * pauses and resumes when it resumes. On destroy, the animation is cancelled and this observer
 * unregisters itself. The create, start and stop callbacks only call super.
 */
package com.pelvivel.superpower.common.core.ext

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView

class LottieAnimationViewLCO constructor(val animationView: LottieAnimationView) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        animationView.cancelAnimation()
        // Unregistering here stops the destroyed owner's lifecycle from holding this observer and
        // its view.
        owner.lifecycle.removeObserver(this)
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        animationView.pauseAnimation()
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        animationView.resumeAnimation()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
