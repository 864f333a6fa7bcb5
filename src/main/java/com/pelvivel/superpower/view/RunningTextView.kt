/*
 * A TextView that counts a number up from a start value to a target, formatting every frame with a
 * DecimalFormat. The formatter starts from a decoded pattern. A non-empty formatter XML attribute
 * or setTextFormat replaces it. setContent and setAnimatedText drop empty or unchanged input and
 * pass a start and target string to animateTo. That method parses both as BigDecimal and runs a
 * one-second ValueAnimator, and each frame goes through updateText.
 */
package com.pelvivel.superpower.view

import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.pelvivel.superpower.R
import com.elrivel.lithe.settings.DecimalEvaluator
import com.elrivel.lithe.settings.StringDecoder
import java.math.BigDecimal
import java.text.DecimalFormat

class RunningTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * Targets below this are shown at once without animation, e.g. "0.005" or any negative value
     * such as "-3".
     */
    private val minDelta = 0.01f
    private val durationMs = 1000
    /**
     * Reassignable, and updateText reads it on every frame, so calling setTextFormat during an
     * animation changes the remaining frames.
     */
    private var formatter = DecimalFormat(StringDecoder.decode(""))
    /**
     * Only setContent reads and writes this; setAnimatedText and animateTo leave it untouched.
     */
    private var currentText: String? = null

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RunningTextView)
            val str = typedArray.getString(R.styleable.RunningTextView_formatter)
            if (!TextUtils.isEmpty(str)) {
                formatter = DecimalFormat(str)
            }
            // The typed array is recycled even when the attribute is empty.
            typedArray.recycle()
        }
    }

    fun animateTo(from: String, to: String) {
        try {
            // A non-numeric string throws here and falls through to the catch, so no animator is
            // started.
            val fromValue = BigDecimal(from)
            val toValue = BigDecimal(to)
            if (toValue.toFloat() < minDelta) {
                text = formatter.format(to.toDouble())
            } else {
                val animator = ValueAnimator.ofObject(DecimalEvaluator(), fromValue, toValue)
                animator.duration = durationMs.toLong()
                animator.addUpdateListener {
                    updateText(this, it)
                }
                animator.start()
            }
        } catch (e: Exception) {
            // The fallback formats the target directly. If the target is not a number either, e.g.
            // "abc", the raw string is shown.
            try {
                text = formatter.format(to.toDouble())
            } catch (e2: Exception) {
                text = to
            }
        }
    }

    fun setAnimatedText(oldText: String, newText: String) {
        if (TextUtils.isEmpty(newText)) return
        if (TextUtils.equals(oldText, newText)) return
        // An empty old value is replaced by the decoded start text, so the count begins from that
        // fixed value.
        val textToAnimate = if (TextUtils.isEmpty(oldText)) StringDecoder.decode("") else oldText
        animateTo(textToAnimate, newText)
    }

    fun setContent(str: String) {
        if (TextUtils.isEmpty(str)) {
            return
        }
        if (!TextUtils.equals(currentText, str)) {
            // Every change of content animates from this same start text, not from the previously
            // shown value.
            val startText = StringDecoder.decode("")
            animateTo(startText, str)
            // Recorded even when animateTo fell back to plain text, so passing the same string
            // again does nothing.
            currentText = str
        }
    }

    fun setTextFormat(format: String) {
        if (!TextUtils.isEmpty(format)) {
            formatter = DecimalFormat(format)
        }
    }

    companion object {
        private fun updateText(view: RunningTextView, animator: ValueAnimator) {
            val animatedValue = animator.animatedValue
                ?: throw NullPointerException(StringDecoder.decode(""))
            // The value is turned into a string and then a double before formatting, so the shown
            // digits follow double precision, not BigDecimal precision.
            view.text = view.formatter.format((animatedValue as BigDecimal).toString().toDouble())
        }
    }
}
