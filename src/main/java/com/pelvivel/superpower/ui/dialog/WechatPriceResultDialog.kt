/*
 * Shows the reward result for a float amount passed in the fragment arguments. It plays a sound,
 * fills the labels and amount, and loads or shows a native ad in a container. A receive button
 * appears after two seconds. Tapping it recomputes the wallet total, runs a red packet fly
 * animation and then an exit animation, posts events and shows a fullscreen ad whose close
 * dismisses the dialog. The total is derived from the ticker text, so showAmount must run before
 * updateAmount reads it.
 */
package com.pelvivel.superpower.ui.dialog

import com.elrivel.lithe.settings.AdError
import com.elrivel.lithe.settings.NativeAdViewBinder
import com.elrivel.lithe.settings.AdCallback
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.core.os.bundleOf
import com.ad.FLAdLoader
import com.`milavia`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogWechatPriceResultBinding
import com.elrivel.lithe.settings.R
import com.elrivel.lithe.settings.ReservedHolder
import com.elrivel.lithe.settings.Settings2
import com.elrivel.lithe.settings.StringDecoder
import com.elrivel.lithe.settings.AdManager
import com.elrivel.lithe.settings.RaffleHelper
import com.elrivel.lithe.settings.ViewUtils
import com.elrivel.lithe.settings.AmountFormatter
import com.elrivel.lithe.settings.SimpleAnimationListener
import com.elrivel.lithe.settings.WalletManager
import com.elrivel.lithe.settings.EventTracker
import com.elrivel.lithe.settings.PriceDialogCloseEvent
import java.lang.ref.WeakReference
import com.elrivel.lithe.settings.EventBusHelper
import com.elrivel.lithe.settings.RedPacketUpdateEvent
import com.elrivel.lithe.settings.ResourceUtils

class WechatPriceResultDialog : BaseCommonDialog<DialogWechatPriceResultBinding>() {


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogWechatPriceResultBinding
        get() = DialogWechatPriceResultBinding::inflate

    /**
     * Lazy, so the arguments are read on first use. The 6.66 fallback applies only when arguments
     * is null, because Bundle.getFloat returns 0 for a missing key.
     */
    private val mRewardPrice by lazy {
        arguments?.getFloat(StringDecoder.decode("u}TJ")) ?: 6.66f

    }
    private var mValueAnimator: ValueAnimator? = null
    private var soundPlayer: RaffleHelper? = null
    /**
     * Releases the sound player created in onViewCreated so its resources do not outlive the
     * dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        mValueAnimator?.cancel()
        soundPlayer?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The player is built with the application context, so it does not hold onto the activity.
        soundPlayer = RaffleHelper(SuperPowerApplication.getInstance())
        soundPlayer?.play(R.raw.price_result_show)
        AdManager.recordShow()

        EventTracker.trackPage(StringDecoder.decode("AgcFHAELARwdAhcHAgY="))
        // Turning off cancel and installing an empty cancel listener means the back key and
        // outside taps never close the dialog. Only the close view or the receive flow can end it.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { }
        vb().tvTitle.text = StringDecoder.decode("ve783cislqrm3A==")
        vb().tvAmountLabel.text = StringDecoder.decode("ve2U3LOu")
        vb().tvTotalLabel.text = StringDecoder.decode("ve2I36aDlMDg")
        vb().tvDescription.text = StringDecoder.decode("neiPnoWP0/na3//+hKHQ0tTk")
        showAmount(mRewardPrice)

        loadNativeAd()

        ViewUtils.setVisible(vb().ivExtra, false)
        vb().tvAmountLabel.text = StringDecoder.decode("ve2U3LOu")
        vb().tvTotalLabel.text = StringDecoder.decode("ve2I36aDlMDg")

        // Only posts a close event and does not dismiss here, so closing depends on whoever
        // receives the event.
        vb().closeView.setOnClickListener {
            EventBusHelper.getDefault().post(PriceDialogCloseEvent())
            EventTracker.track(StringDecoder.decode("AgcFHAELARwdAhcHAgY="))
        }

        vb().ivReceive.setOnClickListener {
            AdManager.recordClick()
            EventTracker.track(StringDecoder.decode("AgcFHAELARwdAhcHAgY="))
            // The block runs only after the exit animation ends, just before the dialog dismisses
            // itself.
            playRedPacketAnimation {
                EventBusHelper.getDefault().post(ReservedHolder())
                showFullscreenAd()
            }
        }

        // The two-second delay keeps the receive button hidden until it fires. The runnable is
        // posted on the root view.
        view.postDelayed({
            ViewUtils.setVisible(vb().ivReceive, true)
        }, 2000)
    }


    /**
     * Reconstructs the total from before this reward by subtracting the shown amount, scaled by
     * 10000, from the wallet cash. For example, cash 100000 with ticker "6.66" gives 33400 before
     * formatting. Unparseable text counts as 0, so the previous total equals the current one. With
     * animOnly false the old total is set directly; with true it animates from old to current. Any
     * exception leaves the view unchanged.
     */
    private fun updateAmount(animOnly: Boolean) {
        try {
            val amount = vb().tickerAmount.text.toString().toFloatOrNull() ?: 0F

            val previousAmount = AmountFormatter.format((WalletManager.getInstance().cash - amount * 10000).toLong(), 10000)
            if (animOnly) {
                val currentAmount = AmountFormatter.format(WalletManager.getInstance().cash, 10000)
                vb().tvTotalAmount.playNumberAnim(previousAmount, currentAmount)
            } else {
                vb().tvTotalAmount.text = previousAmount
            }
        } catch (e: Exception) {
            // the total is left as it is when the amount can't be read
        }

    }

    /**
     * Does nothing when the fragment is detached from an activity. Only the close callback acts:
     * it dismisses the dialog and posts the close event, while the other callbacks just call
     * super.
     */
    private fun showFullscreenAd() {
        val activity = activity
        if (activity != null) {
            FLAdLoader.showAd(
                activity,
                StringDecoder.decode("HhYEBRQWC0wKHw81AhdeETIEHxwJBFVENgghY3JwEGleHy4VLQodVAo3DiJ/bmh6dGctDCgAPVsLUQ=="),
                object : AdCallback() {
                    override fun onAdShowError(error: AdError) {
                        super.onAdShowError(error)

                    }

                    override fun onAdShow() {
                        super.onAdShow()

                    }

                    override fun onAdClose() {
                        super.onAdClose()
                        dismiss()
                        EventBusHelper.getDefault().post(PriceDialogCloseEvent())
                    }

                    override fun onAdClick() {
                        super.onAdClick()

                    }

                    override fun onAdLoadError(error: AdError) {
                        super.onAdLoadError(error)

                    }
                }
            )
        }
    }

    /**
     * First shows the pre-reward total statically, then animates it to the current total when the
     * first fly stage ends. When the whole fly ends, the content plays its exit animation. Only
     * after that does it post the update event, run actionEnd and dismiss.
     */
    private fun playRedPacketAnimation(actionEnd: () -> Unit) {
        updateAmount(false)
        soundPlayer?.play(R.raw.red_packet_fly)
        vb().redPacketFlyView.setFirstAnimEnd {
            updateAmount(true)
        }
        ViewUtils.show(vb().contentLayout)
        vb().redPacketFlyView.setAnimEndAnchor(vb().ivAnimAnchor)
        vb().redPacketFlyView.startFly()
        vb().redPacketFlyView.setAnimEnd {
            val animation = ViewUtils.startAnim(vb().contentLayout, R.anim.price_result_exit)
            animation.setAnimationListener(object : SimpleAnimationListener() {
                override fun onAnimationEnd(animation: Animation?) {
                    super.onAnimationEnd(animation)
                    EventBusHelper.getDefault().post(RedPacketUpdateEvent(Settings2.expiryMillis))
                    actionEnd()
                    dismiss()
                }
            })

        }
    }

    /**
     * If the SDK reports the ad for this key as ready, it is shown into the container at once.
     * Otherwise a load starts, and AdLoadListener calls back into this method, which then takes
     * the ready branch.
     */
    private fun loadNativeAd() {
        val key = StringDecoder.decode("HhYEBRQWC0wKHw81AhdeETIEHxwJBFVENgghY3JwEnZxDTsXPA0sCQ==")

        val builder = FLAdLoader.LoaderBuilder(activity)
        builder.expressWidth(ResourceUtils.getDimensionPixelSize(R.dimen.native_ad_width))
        builder.tag(StringDecoder.decode("HDUNACUQPQAYEhcYDTcfATUFOQQ1EwkBNgx/CAsRKA8XDnMENh0jBhkcLQM2FygMHz1zDCkHJRcfEn4bOAsqbGRtKiY2KnsaIzJvZWM6bWdtf3Y7MktkdnRrf3UDDi0jSUtm"))
        builder.sid(key)

        val ad = builder.build()
        // a cached ad is shown at once, otherwise one is loaded and shown once it arrives
        if (FunAdSdk.getAdFactory().isAdReady(key)) {
            ViewUtils.setVisible(vb().adContainer, true)
            ad.setCallback(AdLoadListener(this))
            activity?.let {
                ad.showNativeIfReady(it, vb().adContainer, NativeAdViewBinder(CommonNativeAdView(it)))
            }
        } else {
            ad.setCallback(AdLoadListener(this))
            activity?.let { ad.load(it) }

        }
    }

    /**
     * Holds the dialog weakly so a pending ad load does not keep a dismissed dialog alive. It acts
     * only while the dialog is still showing.
     */
    private class AdLoadListener(dialog: WechatPriceResultDialog) : AdCallback() {
        private val dialogRef = WeakReference(dialog)
        override fun onAdLoaded(adSource: Boolean) {
            super.onAdLoaded(adSource)
            dialogRef.get()?.let { dialog ->
                if (dialog.dialog?.isShowing == true) {
                    ViewUtils.setVisible(dialog.vb().adContainer, true)

                    dialog.loadNativeAd()
                }

            }
        }
    }

    private fun showAmount(amount: Float) {
        vb().tickerAmount.text = String.format(StringDecoder.decode("VQVAUQ=="), amount)
    }

    /**
     * newInstance stores the amount under the same key that mRewardPrice reads.
     */
    companion object Factory {
        @JvmStatic
        fun newInstance(amount: Float): WechatPriceResultDialog {
            val fragment = WechatPriceResultDialog()
            fragment.arguments = bundleOf(
                StringDecoder.decode("u}TJ") to amount
            )
            return fragment
        }
    }
}
