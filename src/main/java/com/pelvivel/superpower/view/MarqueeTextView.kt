package com.pelvivel.superpower.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A one-line ticker that shows its lines one after another. The screens call it under short names:
 * [u] sets the lines, [j] starts the ticker, [k] stops it.
 */
class MarqueeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val lines = mutableListOf<String>()
    private var index = 0
    private var running = false
    private val ticker = Handler(Looper.getMainLooper())
    private val next = object : Runnable {
        override fun run() {
            if (!running || lines.isEmpty()) return
            text = lines[index % lines.size]
            index++
            ticker.postDelayed(this, INTERVAL_MS)
        }
    }

    /** Sets the lines to show; the first one shows at once. */
    fun u(items: List<String>) {
        lines.clear()
        lines.addAll(items)
        index = 0
        text = lines.firstOrNull() ?: ""
    }

    /** Starts showing the lines in turn. */
    fun j() {
        if (running) return
        running = true
        ticker.post(next)
    }

    /** Stops the ticker on the line it shows. */
    fun k() {
        running = false
        ticker.removeCallbacks(next)
    }

    override fun onDetachedFromWindow() {
        k()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val INTERVAL_MS = 3000L
    }
}
