/*
 * Shows a guide dialog that reports a guide event, plays a raw sound, fills its texts and rotates
 * a light image when its view is created. It then loads a native ad into a container. The close
 * button reports a click, runs dismissListener and dismisses. The withdraw text reports a click,
 * opens AdBoxWithdrawDialog with the same dismissListener and dismisses itself without running it.
 * The sound player lives from onViewCreated until onDestroyView releases it.
 */
package com.pelvivel.superpower.ui.dialog.adbox

import com.elrivel.lithe.settings.NativeAdViewBinder
import com.elrivel.lithe.settings.AdCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import com.ad.FLAdLoader
import com.`milavia`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogGuideFake03WithdrawalBinding
import com.elrivel.lithe.settings.EventReporter2
import com.elrivel.lithe.settings.R
import com.elrivel.lithe.settings.RaffleHelper
import com.elrivel.lithe.settings.StringDecoder
import com.elrivel.lithe.settings.startRotation
import com.elrivel.lithe.settings.ResourceUtils

class WithdrawalFake03GuideDialog : BaseCommonDialog<DialogGuideFake03WithdrawalBinding>() {

    companion object {
        fun newInstance() = create()
        fun create(): WithdrawalFake03GuideDialog {
            return WithdrawalFake03GuideDialog()
        }
    }

    /**
     * Read only in onViewCreated, so it must be set before the view is created. It swaps the title
     * and the background image.
     */
    var useAltText: Boolean = false
    var dismissListener: (() -> Unit)? = null

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogGuideFake03WithdrawalBinding {
        return DialogGuideFake03WithdrawalBinding::inflate
    }

    /**
     * Stays null when there is no context, which makes the release in onDestroyView do nothing.
     */
    private var soundPlayer: RaffleHelper? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventReporter2.reportGuideClickAsync(StringDecoder.a(""))
        context?.let { context ->
            soundPlayer = RaffleHelper(context)
            soundPlayer?.play(R.raw.guide_raffle)
        }
        requireBinding().apply {
            tvWithdraw.text = StringDecoder.a("")
            tvTitle.text =
                StringDecoder.a("")
            // Legacy HTML mode turns markup in the decoded string into styled text.
            tvDesc.text = HtmlCompat.fromHtml(StringDecoder.a(""),
                HtmlCompat.FROM_HTML_MODE_LEGACY)

            ivRotateLight.startRotation(viewLifecycleOwner)

            ivClose.setOnClickListener { onCloseClick() }
            tvWithdraw.setOnClickListener { onDetailClick() }
            // This comes after the default title assignment, so the alternate title overrides it.
            if (useAltText) {
                tvTitle.text = StringDecoder.a("")
                ivBackground.setBackgroundResource(R.mipmap.bg_withdrawal_guide_alt)
            }
        }

        loadAd()
    }

    override fun onDestroyView() {
        // Releases the player before the base class tears down the view.
        soundPlayer?.release()
        super.onDestroyView()
    }

    //region dialog click
    private fun onCloseClick() {
        EventReporter2.reportGuideClickAsync(StringDecoder.a(""), StringDecoder.a(""))
        dismissListener?.invoke()
        dismiss()
    }

    private fun onDetailClick() {
        EventReporter2.reportGuideClickAsync(StringDecoder.a(""), StringDecoder.a(""))
        showWithdrawDialog()
    }

    private fun showWithdrawDialog() {
        // Without an activity, nothing is shown and this dialog stays open.
        activity?.let {
            val dialog = AdBoxWithdrawDialog.create()
            dialog.setDismissCallback(dismissListener)
            // A tag built from the current time gives each show its own fragment tag.
            dialog.show(it.supportFragmentManager, System.currentTimeMillis().toString())
            dismiss()
        }
    }
    //endregion

    //region ad
    private fun loadAd() {
        // Without an activity, no ad is requested and the container keeps its layout visibility.
        activity?.let { activity ->
            FLAdLoader.LoaderBuilder(activity).apply {
                expressWidth(ResourceUtils.getDimensionPixelSize(R.dimen.guide_ad_width))
                sid(StringDecoder.a(""))
                tag(StringDecoder.a(""))
            }
                .build().apply {

                    // AdLoadListener is set first. In the not-ready branch, setCallback is called
                    // again with another callback.
                    setCallback(AdLoadListener())
                    // If an ad is ready, the container is shown at once and the ad is shown
                    // without loading. Otherwise the ad is loaded and shown, and the container
                    // appears only once onAdLoaded fires.
                    if (FunAdSdk.getAdFactory().isAdReady(StringDecoder.a(""))) {
                        requireBinding().flAdContainer.visibility = View.VISIBLE
                        showNativeIfReady(activity,
                            requireBinding().flAdContainer,
                            NativeAdViewBinder(
                                CommonNativeAdView(requireBinding().flAdContainer.context)))
                    } else {
                        setCallback(object : AdCallback() {
                            override fun onAdLoaded(success: Boolean) {
                                super.onAdLoaded(success)
                                // This sets the container visible whatever the success flag is.
                                requireBinding().flAdContainer.visibility = View.VISIBLE
                            }
                        })
                        loadAndShow(activity,
                            requireBinding().flAdContainer,
                            NativeAdViewBinder(
                                CommonNativeAdView(requireBinding().flAdContainer.context)))
                    }
                }
        }
    }

    /**
     * Both overrides only call the base implementation, so this callback acts like a plain
     * AdCallback.
     */
    class AdLoadListener : AdCallback() {
        override fun onAdClicked() {
            super.onAdClicked()
        }

        override fun onAdClosed() {
            super.onAdClosed()
        }

    }
    //endregion
}
