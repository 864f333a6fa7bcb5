/*
 * Sets a view's visibility and selection, runs animations on it and draws it into a bitmap. It
 * offers these both as null-tolerant static helpers for Java callers and as View extensions.
 * Hiding always means GONE, which frees the view's layout space; only the invisible helpers keep
 * that space.
 */
package com.elrivel.lithe.settings

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes

/** Shows and hides views. */
object ViewUtils {

    @JvmStatic
    fun visible(view: View?) = show(view)

    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun invisible(view: View?) {
        view?.visibility = View.INVISIBLE
    }

    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Starts the animation on the view and returns it. */
    @JvmStatic
    fun startAnim(view: View, @AnimRes animRes: Int): Animation {
        val animation = AnimationUtils.loadAnimation(view.context, animRes)
        view.startAnimation(animation)
        return animation
    }

    /** Draws the laid-out view into a bitmap. */
    @JvmStatic
    fun toBitmap(view: View): Bitmap {
        // A view not yet laid out has a width or height of 0, which createBitmap rejects, so each
        // side is at least 1 pixel.
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.visible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/** Shows the view in its checked (selected) state. */
fun View.markChecked() {
    // The selected state lets selector drawables and colors show their checked look.
    isSelected = true
}
