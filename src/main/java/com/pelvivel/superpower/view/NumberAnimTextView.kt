package com.pelvivel.superpower.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

/**
 * A text that counts from one amount up (or down) to another; amounts are shown with two decimals.
 */
class NumberAnimTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun playNumberAnim(from: String, to: String) {
        val start = from.toFloatOrNull()
        val end = to.toFloatOrNull()
        if (start == null || end == null) {
            text = to
            return
        }
        ValueAnimator.ofFloat(start, end).apply {
            duration = 1000L
            addUpdateListener { text = String.format(Locale.US, "%.2f", it.animatedValue as Float) }
            start()
        }
    }
}
