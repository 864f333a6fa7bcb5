/*
 * Draws a rounded-rectangle outline stroked with a sweep gradient. An infinite linear animator
 * drives its rotation from 0 to 360 degrees. Each animation frame stores the angle and
 * invalidates, and draw rebuilds the shader at that angle. start and stop bracket the animation;
 * without start, the border is drawn still at angle 0.
 */
package com.elrivel.lithe.settings

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.SweepGradient
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator

/** A rounded border whose gradient of [colors] runs around the bounds once per [periodMs] while started. */
class BorderDrawable(
    private val radiusX: Float,
    private val radiusY: Float,
    private val periodMs: Long,
    private val colors: IntArray,
) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // The stroke is half of radiusX, but never below 0.5. For example, radiusX 24 gives a
        // 12-pixel stroke.
        strokeWidth = radiusX.coerceAtLeast(1f) / 2
    }
    private val rect = RectF()
    private val rotation = Matrix()
    private var angle = 0f
    private var animator: ValueAnimator? = null

    fun start() {
        // A second start while the animation runs is ignored, so only one animator drives the
        // angle.
        if (animator != null) return
        animator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = periodMs
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                angle = it.animatedValue as Float
                invalidateSelf()
            }
            start()
        }
    }

    fun stop() {
        animator?.cancel()
        animator = null
    }

    override fun draw(canvas: Canvas) {
        // Insets by half the stroke, because a stroke is centred on its path; this keeps the whole
        // line inside bounds.
        val half = paint.strokeWidth / 2
        rect.set(bounds.left + half, bounds.top + half, bounds.right - half, bounds.bottom - half)
        // Appending the first colour closes the sweep, so the gradient's end blends back into its
        // start. colors must not be empty, or first() throws.
        val shader = SweepGradient(rect.centerX(), rect.centerY(), colors + colors.first(), null)
        rotation.setRotate(angle, rect.centerX(), rect.centerY())
        shader.setLocalMatrix(rotation)
        paint.shader = shader
        canvas.drawRoundRect(rect, radiusX, radiusY, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
