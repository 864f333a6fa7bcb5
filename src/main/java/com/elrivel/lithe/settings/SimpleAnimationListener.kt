package com.elrivel.lithe.settings

import android.view.animation.Animation

/**
 * An [Animation.AnimationListener] whose calls do nothing, for callers that need one of them.
 */
open class SimpleAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationEnd(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}
}
