/*
 * Shows the overlay in two steps: show() attaches it and, after layout, places the custom view
 * against the target's bounds, then onDraw dims everything and clears a rectangle or circle over
 * those same bounds. Both steps use targetBounds(), which turns window positions into the
 * overlay's own coordinates, so the hole and the custom view line up. The Builder only collects
 * settings, and build() passes the Builder itself, so the overlay reads its current values each
 * time it lays out or draws.
 */
package com.elrivel.lithe.settings

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A guide overlay: dims the screen except a hole over the target view and shows a custom view next
 * to the hole. Built with [Builder]; [show] adds it to a parent (usually the window's decor view),
 * [dismiss] removes it. Touches outside the custom view are swallowed while it shows.
 */
@SuppressLint("ViewConstructor")
class Guide private constructor(context: Context, private val builder: Builder) : FrameLayout(context) {

    enum class Gravity { TOP, BOTTOM, LEFT, RIGHT }

    enum class Shape { RECTANGULAR, CIRCULAR }

    private val dimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#B3000000") }
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val hole = RectF()

    init {
        // A FrameLayout skips onDraw by default, and this turns it on.
        setWillNotDraw(false)
        // A software layer makes the CLEAR paint erase only this view's own pixels, so the target
        // shows through the dimming.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        isClickable = true
    }

    fun show(parent: ViewGroup) {
        // Showing an overlay that already has a parent does nothing.
        if (this.parent != null) return
        parent.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Posted so the overlay is laid out before window positions and sizes are read.
        post { placeCustomView() }
    }

    fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
    }

    /** The target's bounds in this overlay's coordinates. */
    private fun targetBounds(): Rect {
        val target = builder.targetView ?: return Rect()
        val targetPos = IntArray(2).also { target.getLocationInWindow(it) }
        val ownPos = IntArray(2).also { getLocationInWindow(it) }
        // A target at window position (100, 400) under an overlay at (0, 80) gives left 100 and
        // top 320.
        val left = targetPos[0] - ownPos[0]
        val top = targetPos[1] - ownPos[1]
        return Rect(left, top, left + target.width, top + target.height)
    }

    private fun placeCustomView() {
        val custom = builder.customView ?: return
        if (custom.parent == null) {
            addView(custom, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
        // Measured without limits to learn the size it wants, which the TOP and LEFT cases
        // subtract.
        custom.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        val bounds = targetBounds()
        val params = custom.layoutParams as LayoutParams
        when (builder.gravity) {
            Gravity.BOTTOM -> { params.leftMargin = bounds.left; params.topMargin = bounds.bottom }
            // Above the target: with top 320 and a view 60 pixels high, topMargin becomes 260.
            Gravity.TOP -> { params.leftMargin = bounds.left; params.topMargin = bounds.top - custom.measuredHeight }
            Gravity.LEFT -> { params.leftMargin = bounds.left - custom.measuredWidth; params.topMargin = bounds.top }
            Gravity.RIGHT -> { params.leftMargin = bounds.right; params.topMargin = bounds.top }
        }
        params.leftMargin += builder.offsetX
        params.topMargin += builder.offsetY
        custom.layoutParams = params
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dimPaint)
        // With no target the whole overlay stays dimmed.
        if (builder.targetView == null) return
        hole.set(targetBounds())
        when (builder.shape) {
            // The radius is half the hole's larger side, so a 200 × 100 target gets radius 100 and
            // the circle spills past its shorter sides.
            Shape.CIRCULAR -> canvas.drawCircle(hole.centerX(), hole.centerY(),
                maxOf(hole.width(), hole.height()) / 2f, clearPaint)
            Shape.RECTANGULAR -> canvas.drawRoundRect(hole, builder.radius.toFloat(), builder.radius.toFloat(), clearPaint)
        }
    }

    /**
     * Consuming every touch here keeps taps from reaching the views beneath the overlay.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = true

    class Builder private constructor(private val context: Context) {
        internal var targetView: View? = null
        internal var customView: View? = null
        internal var gravity = Gravity.BOTTOM
        internal var shape = Shape.RECTANGULAR
        internal var offsetX = 0
        internal var offsetY = 0
        internal var radius = 0

        fun setTargetView(view: View) = apply { targetView = view }
        fun setCustomView(view: View) = apply { customView = view }
        fun setGravity(gravity: Gravity) = apply { this.gravity = gravity }
        fun setShape(shape: Shape) = apply { this.shape = shape }
        fun setOffset(x: Int, y: Int) = apply { offsetX = x; offsetY = y }
        fun setRadius(radius: Int) = apply { this.radius = radius }
        fun build() = Guide(context, this)

        companion object {
            // A null context fails at once with IllegalArgumentException.
            @JvmStatic
            fun newInstance(context: Context?): Builder =
                Builder(requireNotNull(context) { "a guide needs a context" })
        }
    }
}
