/*
 * Shows a non-cancelable consent dialog whose body text carries two tappable, blue, non-underlined
 * links, each opening WebViewActivity with a title taken from a string resource. Showing the
 * dialog, tapping either link and pressing either action each bump a counter in AppPrefs, and the
 * confirm path also stores a confirmed flag. Callers create it through newInstance and register
 * callbacks with setOnConfirm and setOnCancel. The companion handlers dismiss the dialog first and
 * only then invoke the stored callback, passing the dialog itself.
 */
package com.pelvivel.superpower.ui.privacy

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCheckBinding
import com.pelvivel.superpower.ui.WebViewActivity
import com.elrivel.lithe.settings.AppPrefs
import com.elrivel.lithe.settings.DialogUtils
import com.elrivel.lithe.settings.R
import com.elrivel.lithe.settings.ResourceUtils
import com.elrivel.lithe.settings.StringDecoder

class CheckDialog : BaseCommonDialog<DialogCheckBinding>() {
    /**
     * Nullable so a dialog shown without a registered callback still dismisses normally; the
     * handlers skip the call when it is null.
     */
    private var confirmListener: ((dialog: CheckDialog) -> Unit)? = null
    private var cancelListener: ((dialog: CheckDialog) -> Unit)? = null

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogCheckBinding =
        DialogCheckBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DialogUtils.applyWindowStyle(this)
        // With cancelable off, back presses and outside taps do not close the dialog, so only the
        // two action handlers dismiss it.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {
            onDialogCancel(it)
        }
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        // Runs on every view creation, so a recreated dialog counts again; a stored count of 2
        // becomes 3.
        AppPrefs.setCheckDialogShown(true)
        AppPrefs.setCheckDialogShowCount(AppPrefs.getCheckDialogShowCount() + 1)
        mBinding.b.setOnClickListener {
            onConfirmClicked(this, it)
        }
        mBinding.c.setOnClickListener {
            onCancelClicked(this, it)
        }

        val spannable = SpannableString(resources.getString(R.string.ml))
        val fullText = spannable.toString()
        val linkOneText = context!!.getString(R.string.zs)
        val linkTwoText = context!!.getString(R.string.z1)
        // Only the first occurrence of each link text is styled; if a link text is absent, indexOf
        // returns -1 and setSpan rejects the negative start by throwing.
        val linkOneStartIdx = fullText.indexOf(linkOneText)
        val linkOneEndIdx = linkOneStartIdx + linkOneText.length
        val linkTwoStartIdx = fullText.indexOf(linkTwoText)
        val linkTwoEndIdx = linkTwoStartIdx + linkTwoText.length

        spannable.setSpan(
            ForegroundColorSpan(Color.BLUE),
            linkOneStartIdx,
            linkOneEndIdx,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(Color.BLUE),
            linkTwoStartIdx,
            linkTwoEndIdx,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.d.text = spannable

        // The clickable span suppresses the default underline, so the link shows only through the
        // blue color span set above. Each tap increments its own counter before opening the page,
        // and nothing opens if activity is null.
        spannable.setSpan(
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
                override fun onClick(widget: View) {
                    AppPrefs.setFirstLinkClickCount(AppPrefs.getFirstLinkClickCount() + 1)
                    activity?.let {
                        WebViewActivity.start(
                            it,
                            StringDecoder.decode(""),
                            ResourceUtils.getString(R.string.bw),
                            null
                        )
                    }
                }
            }, linkOneStartIdx, linkOneEndIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
                override fun onClick(widget: View) {
                    AppPrefs.setSecondLinkClickCount(AppPrefs.getSecondLinkClickCount() + 1)
                    activity?.let {
                        WebViewActivity.start(
                            it,
                            StringDecoder.decode(""),
                            ResourceUtils.getString(R.string.sc),
                            null
                        )

                    }
                }
            }, linkTwoStartIdx, linkTwoEndIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod, the TextView does not route touches to ClickableSpan, so the
        // links would do nothing.
        mBinding.d.movementMethod = LinkMovementMethod.getInstance()
        mBinding.d.text = spannable
    }

    /**
     * Only one callback is held; a second call replaces the first.
     */
    fun setOnConfirm(listener: ((dialog: CheckDialog) -> Unit)) {
        this.confirmListener = listener
    }
    fun setOnCancel(listener: ((dialog: CheckDialog) -> Unit)) {
        this.cancelListener = listener
    }

    companion object Factory {
        @JvmStatic
        fun newInstance(): CheckDialog {
            return CheckDialog()
        }

        /**
         * The flag is written and the counter incremented before dismissing, and the callback then
         * runs on an already dismissed dialog.
         */
        private fun onConfirmClicked(d: CheckDialog, v: View) {
            AppPrefs.setCheckConfirmed(true)
            AppPrefs.setConfirmClickCount(AppPrefs.getConfirmClickCount()+1)
            d.dismiss()
            d.confirmListener?.let { it(d) }
        }

        /**
         * Unlike confirm, cancel records only the click count and leaves the confirmed flag
         * untouched.
         */
        private fun onCancelClicked(d: CheckDialog, v: View) {
            AppPrefs.setCancelClickCount(AppPrefs.getCancelClickCount()+1)
            d.dismiss()
            d.cancelListener?.let { it(d) }
        }

        private fun onDialogCancel(dialog: DialogInterface?) {}
    }
}
