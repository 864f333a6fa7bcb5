/*
 * Shows a login dialog that cannot be cancelled, where login depends on an agreement checkbox kept
 * in agreed. The login button drops fast repeat clicks, records the tap, and shows a toast while
 * the agreement is unchecked. Otherwise it calls AccountManager.login with the host activity and
 * dismisses. agreed starts false and is preset to true when
 * SuperPowerApplication.needsLaunchPrompt() returns true. The agreement text gets coloured,
 * clickable spans over the service and privacy titles, and each opens WebViewActivity.
 */
package com.pelvivel.superpower.ui.dialog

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
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogWechatLoginBinding
import com.pelvivel.superpower.ui.WebViewActivity
import com.elrivel.lithe.settings.FastClickUtils
import com.elrivel.lithe.settings.R
import com.elrivel.lithe.settings.StringDecoder
import com.elrivel.lithe.settings.ToastUtils
import com.elrivel.lithe.settings.AccountManager
import com.elrivel.lithe.settings.EventTracker

/**
 *微信登陆
 */
class WechatLoginDialog : BaseCommonDialog<DialogWechatLoginBinding>() {
    /**
     * Starts false for each new instance, is flipped by the check view, and is checked on every
     * login tap.
     */
    var agreed: Boolean = false

    companion object {
        /**
         * create is only another name for newInstance.
         */
        fun create() = newInstance()
        fun newInstance(): WechatLoginDialog {
            return WechatLoginDialog()
        }
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogWechatLoginBinding = DialogWechatLoginBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back and outside taps do nothing, so the dialog closes only through the close button or
        // a successful login path.
        dialog?.setCancelable(false)

        EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
        binding.loginButton.setOnClickListener {
            // A rapid repeat tap returns here, before tracking, so it is not recorded.
            if (FastClickUtils.isFastClick(it)) {
                return@setOnClickListener
            }
            EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            // While unchecked, the user gets a toast and the dialog stays open.
            if (!agreed) {
                context?.run {
                    ToastUtils.show(this, R.string.agreement_not_checked_tip)
                }
                return@setOnClickListener
            }
            // If the fragment has no activity, neither login nor dismiss happens.
            activity?.run {
                AccountManager.login(this)
                dismiss()
            }
        }

        binding.closeButton.setOnClickListener { dismiss() }

        if (SuperPowerApplication.needsLaunchPrompt()) {
            agreed = true
            // Inside this branch agreed is true, so the checked image is always chosen; otherwise
            // the layout's own image stays.
            binding.agreeCheckView.setImageResource(if (!agreed) R.mipmap.ic_agreement_unchecked else R.mipmap.ic_agreement_checked)
        }

        binding.agreeCheckView.setOnClickListener {
            EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            // The state and the image are changed together, so the icon always matches agreed.
            agreed = !agreed
            binding.agreeCheckView.setImageResource(if (!agreed) R.mipmap.ic_agreement_unchecked else R.mipmap.ic_agreement_checked)
        }

        initAgreementText()
    }

    /**
     * Finds both localized titles inside the decoded text and puts a colour span and a click span
     * over the same range for each, then binds the result to agreementText.
     */
    fun initAgreementText() {
        val text = SpannableString(StringDecoder.decode(""))
        val stringText = text.toString()
        val privacyStr = getString(R.string.privacy_policy)
        val service = getString(R.string.service_agreement)
        // The decoded text must contain both titles. If one is missing, indexOf gives -1 and
        // setSpan rejects the negative start. For a title found at 10 with length 6, the span
        // covers 10 to 16, with 16 excluded.
        val serviceStartIndex = stringText.indexOf(service)
        val serviceEndIndex = serviceStartIndex + service.length
        val privacyStartIndex = stringText.indexOf(privacyStr)
        val privacyEndIndex = privacyStartIndex + privacyStr.length
        text.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder.decode(""))),
            serviceStartIndex,
            serviceEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder.decode(""))),
            privacyStartIndex,
            privacyEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens a web page with a decoded address and the localized service agreement
                // title.
                WebViewActivity.start(context, StringDecoder.decode(""), getString(R.string.service_agreement), null)
            }

            override fun updateDrawState(ds: TextPaint) {
                // super is not called, so the default link colour and underline are not applied;
                // the ForegroundColorSpan colour stays and no underline is drawn.
                ds.isUnderlineText = false
            }
        }, serviceStartIndex, serviceEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.start(context, StringDecoder.decode(""), getString(R.string.privacy_policy), null)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }

        }, privacyStartIndex, privacyEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the spans would still be drawn, but taps would never reach
        // their onClick.
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
        binding.agreementText.text = text
    }
}
