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

    private val minDelta = 0.01f
    private val durationMs = 1000
    private var formatter = DecimalFormat(StringDecoder.decode(""))
    private var currentText: String? = null

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RunningTextView)
            val str = typedArray.getString(R.styleable.RunningTextView_formatter)
            if (!TextUtils.isEmpty(str)) {
                formatter = DecimalFormat(str)
            }
            typedArray.recycle()
        }
    }

    fun animateTo(str1: String, str2: String) {
        try {
            val bigDecimal = BigDecimal(str1)
            val bigDecimal2 = BigDecimal(str2)
            if (bigDecimal2.toFloat() < minDelta) {
                text = formatter.format(str2.toDouble())
            } else {
                val ofObject = ValueAnimator.ofObject(DecimalEvaluator(), bigDecimal, bigDecimal2)
                ofObject.duration = durationMs.toLong()
                ofObject.addUpdateListener {
                    updateText(this, it)
                }
                ofObject.start()
            }
        } catch (e: Exception) {
            try {
                text = formatter.format(str2.toDouble())
            } catch (e2: Exception) {
                text = str2
            }
        }
    }

    fun setAnimatedText(str: String, str2: String) {
        if (TextUtils.isEmpty(str2)) return
        if (TextUtils.equals(str, str2)) return
        val textToAnimate = if (TextUtils.isEmpty(str)) StringDecoder.decode("") else str
        animateTo(textToAnimate, str2)
    }

    fun setContent(str: String) {
        if (TextUtils.isEmpty(str)) {
            return
        }
        if (!TextUtils.equals(currentText, str)) {
            val startText = StringDecoder.decode("")
            animateTo(startText, str)
            currentText = str
        }
    }

    fun setTextFormat(format: String) {
        if (!TextUtils.isEmpty(format)) {
            formatter = DecimalFormat(format)
        }
    }

    companion object {
        private fun updateText(view: RunningTextView, ofObject: ValueAnimator) {
            val animatedValue = ofObject.animatedValue
                ?: throw NullPointerException(StringDecoder.decode(""))
            view.text = view.formatter.format((animatedValue as BigDecimal).toString().toDouble())
        }
    }
}
