package com.pelvivel.superpower.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows a balance changing: the old amount first, the new one a moment later.
 */
class BalanceChangeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun showBalanceChange(from: String, to: String) {
        text = from
        postDelayed({ text = to }, CHANGE_DELAY_MS)
    }

    companion object {
        private const val CHANGE_DELAY_MS = 600L
    }
}
