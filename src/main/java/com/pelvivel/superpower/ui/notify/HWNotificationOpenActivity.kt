/*
 * Shows a full-width, bottom-anchored guide screen that plays the animation in animView and closes
 * itself when that animation ends or as soon as the activity is paused. onCreate sets up the
 * window, asks for one repeat of the animation and attaches a listener whose end callback calls
 * finish. Every close goes through the overridden finish, so the custom exit animation always
 * plays.
 */
package com.pelvivel.superpower.ui.notify

import android.animation.Animator
import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

import com.pelvivel.superpower.databinding.ActivityNotificationSetBinding
import com.elrivel.lithe.settings.R

/**
 * 通知指引界面
 */
class HWNotificationOpenActivity : Activity() {

    /**
     * Inflated on first use, which is the setContentView call in onCreate.
     */
    private val binding: ActivityNotificationSetBinding by lazy { ActivityNotificationSetBinding.inflate(layoutInflater) }

    override fun finish() {
        super.finish()
        // Called right after super.finish so the cs exit animation replaces the default one, with
        // no enter animation for the screen underneath.
        overridePendingTransition(0, R.anim.cs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.decorView.setBackgroundColor(resources.getColor(R.color.jr))
        // Changes the window's own attributes so the content sits at the bottom edge and spans the
        // full width.
        window.attributes.gravity = Gravity.BOTTOM
        window.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        // The animation runs once more after its first pass, so finish comes only after the
        // repeated run.
        binding.animView.repeatCount = 1
        binding.animView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                finish()
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationRepeat(animation: Animator?) {

            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen for any reason closes the guide, so it never stays on the back stack.
        finish()
    }
}
