/*
 * Shows a rule dialog that the back key cannot close, with a text body, a native ad and close and
 * confirm buttons that both just dismiss it. The public listener is called with onComplete from
 * onCreate, before any view exists, so it only hears of the dialog if it is assigned before
 * creation. The native ad follows a ready-or-load flow: a ready ad is shown at once, otherwise one
 * is fetched and the container is revealed when it loads.
 */
package com.pelvivel.superpower.ui.dialog.common

import com.elrivel.lithe.settings.AdCallback
import com.elrivel.lithe.settings.NativeAdViewBinder
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ad.FLAdLoader
import com.`milavia`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCheckinRuleBinding
import com.elrivel.lithe.settings.RedPacketDialogListener
import com.elrivel.lithe.settings.R
import com.elrivel.lithe.settings.StringDecoder
import com.elrivel.lithe.settings.ViewUtils
import com.elrivel.lithe.settings.ResourceUtils

class CheckInRuleDialog : BaseCommonDialog<DialogCheckinRuleBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogCheckinRuleBinding
        get() = DialogCheckinRuleBinding::inflate
    /**
     * Read only in onCreate, so assigning it after that point means onComplete is never delivered
     * for this instance.
     */
    var listener: RedPacketDialogListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fires when the dialog is created, not when the user confirms; neither button notifies
        // the listener.
        listener?.onComplete()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With cancelling off, the back key does not close the dialog; the close and confirm
        // buttons dismiss it.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { dialogInterface ->
            ignoreCancel(dialogInterface)
        }
        requireBinding().tvContent.text = StringDecoder.decode("")
        // Needs the binding, so it runs after super.onViewCreated has inflated the view.
        loadNativeAd()

        requireBinding().ivClose.setOnClickListener {
            onCloseClick(it)
        }
        requireBinding().tvConfirm.setOnClickListener {
            onOkClick(it)
        }
    }

    /**
     * Builds a loader for three native ads at the rule dialog's own width resource. A ready ad is
     * shown at once into a container made visible first. Otherwise loadAndShow fetches one and
     * onAdLoaded reveals the container. Nothing is shown when the fragment has no activity.
     */
    private fun loadNativeAd() {
        val builder = FLAdLoader.LoaderBuilder(context)
        builder.expressWidth(ResourceUtils.getDimensionPixelSize(R.dimen.check_in_rule_ad_width))
        builder.sid(StringDecoder.decode(""))
        builder.adCount(3)
        builder.tag(StringDecoder.decode(""))
        val loader = builder.build()
        if (FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""))) {
            ViewUtils.setVisible(requireBinding().adContainer, true)
            loader.setCallback(SimpleAdListener())
            activity?.let { it ->
                loader.showNativeIfReady(it, requireBinding().adContainer, NativeAdViewBinder(CommonNativeAdView(it)))
            }
        } else {
            loader.setCallback(object : AdCallback() {
                override fun onAdShow() {
                    super.onAdShow()
                }

                override fun onAdLoaded(success: Boolean) {
                    super.onAdLoaded(success)
                    ViewUtils.setVisible(requireBinding().adContainer, true)
                }

                override fun onAdClick() {
                    super.onAdClick()
                }
            })
            activity?.let { it ->
                loader.loadAndShow(it, requireBinding().adContainer, NativeAdViewBinder(CommonNativeAdView(it)))
            }
        }
    }

    /**
     * Close and confirm behave the same, and neither shows a full-screen ad.
     */
    private fun onCloseClick(view: View?) {
        dismiss()
    }

    private fun onOkClick(view: View?) {
        dismiss()
    }

    // Cancelling is disabled, so there is nothing to do here.
    private fun ignoreCancel(dialogInterface: DialogInterface) {

    }

    /**
     * Callback for the ready-ad path; both overrides only defer to AdCallback.
     */
    class SimpleAdListener : AdCallback() {
        override fun onAdShow() {
            super.onAdShow()
        }

        override fun onAdClick() {
            super.onAdClick()
        }
    }


    companion object {
        /**
         * obtain and newInstance both return a new dialog with no arguments; set listener on the
         * result before it is shown so onCreate can reach it.
         */
        fun obtain() = newInstance()

        @JvmStatic
        fun newInstance() = CheckInRuleDialog().apply {
        }
    }
}
