package com.pelvivel.superpower.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A one-line ticker that shows its lines one after another: [setLines] sets the lines, [start]
 * starts the ticker, [stop] stops it.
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
    fun setLines(items: List<String>) {
        lines.clear()
        lines.addAll(items)
        index = 0
        text = lines.firstOrNull() ?: ""
    }

    /** Starts showing the lines in turn. */
    fun start() {
        if (running) return
        running = true
        ticker.post(next)
    }

    /** Stops the ticker on the line it shows. */
    fun stop() {
        running = false
        ticker.removeCallbacks(next)
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val INTERVAL_MS = 3000L
    }
}
