/*
 * Builds the loading dialog in code, a spinner beside a text, with no layout file. The fragment is
 * not cancelable, so back presses and outside taps do not close it.
 */
package com.pelvivel.superpower.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import com.pelvivel.superpower.R

/**
 * A spinner with a loading text, shown while a request runs; the caller dismisses it.
 */
class LoadingDialog : AppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        val context = requireContext()
        // This converts 24 dp to pixels and truncates the result. At density 2.75 that gives 66
        // px, used as the outer padding and as the text's left gap.
        val padding = (24 * resources.displayMetrics.density).toInt()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(context))
            addView(TextView(context).apply {
                setText(R.string.loading_text)
                setPadding(padding, 0, 0, 0)
            })
        }
        return Dialog(context).apply { setContentView(content) }
    }
}
