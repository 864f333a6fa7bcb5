/*
 * Flies the image from where it sits to the centre of an anchor view while shrinking it to 0.4 of
 * its size, then fades it out. The three setters only store the anchor and two callbacks.
 * startAnim reads them when it runs, so they must be set before the flight starts. The arrival
 * callback runs between the flight and the fade.
 */
package com.pelvivel.superpower.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/**
 * A red packet that flies to an anchor view (the balance) and fades there. [setFirstAnimEnd] runs when
 * it arrives, [setAnimEnd] when it has faded.
 */
class RedPacketFlyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var anchor: View? = null
    private var onArrived: (() -> Unit)? = null
    private var onEnd: (() -> Unit)? = null

    fun setAnimEndAnchor(view: View) {
        anchor = view
    }

    fun setFirstAnimEnd(action: () -> Unit) {
        onArrived = action
    }

    fun setAnimEnd(action: () -> Unit) {
        onEnd = action
    }

    /** Starts the flight (the same as [startAnim]). */
    fun startFly() = startAnim()

    /**
     * Visibility, alpha, translation and scale are reset first because the translation below is
     * relative. Without the reset, a second start would add to where the last flight ended.
     */
    fun startAnim() {
        visibility = VISIBLE
        alpha = 1f
        translationX = 0f
        translationY = 0f
        scaleX = 1f
        scaleY = 1f
        val target = anchor
        val dx: Float
        val dy: Float
        if (target != null) {
            val from = IntArray(2).also { getLocationInWindow(it) }
            val to = IntArray(2).also { target.getLocationInWindow(it) }
            // The offset joins the two centres in window coordinates. For example, a 100-wide view
            // at x 20 and a 40-wide anchor at x 300 give dx = (300 + 20) - (20 + 50) = 250.
            dx = (to[0] + target.width / 2f) - (from[0] + width / 2f)
            dy = (to[1] + target.height / 2f) - (from[1] + height / 2f)
        } else {
            // Without an anchor, the packet only shrinks and fades in place, and both callbacks
            // still run.
            dx = 0f
            dy = 0f
        }
        animate().translationXBy(dx).translationYBy(dy).scaleX(0.4f).scaleY(0.4f).setDuration(FLY_MS)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onArrived?.invoke()
                    // The fade is chained from the end of the flight, so onEnd follows onArrived
                    // by a further 300 ms.
                    animate().alpha(0f).setDuration(FADE_MS).setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            onEnd?.invoke()
                        }
                    })
                }
            })
    }

    companion object {
        private const val FLY_MS = 800L
        private const val FADE_MS = 300L
    }
}
