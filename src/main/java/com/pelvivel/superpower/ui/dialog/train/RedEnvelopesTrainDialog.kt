/*
 * Shows a dialog that loads a native ad into its container, pulses the redeem image, slides
 * another image in on each resume and reveals the close button after a delay. Its timing comes
 * from AdConfigs for the RED_PKG_RISK scene: the close button appears after afterTime seconds, and
 * when resumeFlag is set a startTime-second countdown updates a label every second and closes the
 * dialog at zero. The nested CountdownTimer reaches back into the dialog through a weak reference
 * and reads binding, adSlot and sourcePage. Tapping close or redeem only dismisses.
 */
package com.pelvivel.superpower.ui.dialog.train

import com.elrivel.lithe.settings.NativeAdViewBinder
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import com.ad.FLAdLoader
import com.`milavia`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogTrainRedEnvelopesBinding
import com.pelvivel.superpower.utils.HeartBeatAnimatorUtils
import com.elrivel.lithe.settings.AdScenes
import com.elrivel.lithe.settings.AdCallback
import com.elrivel.lithe.settings.AdConfigs
import com.elrivel.lithe.settings.EventTracker
import com.elrivel.lithe.settings.PageSource
import com.elrivel.lithe.settings.R
import com.elrivel.lithe.settings.ResourceUtils
import com.elrivel.lithe.settings.ScreenUtils
import com.elrivel.lithe.settings.StringLookup
import com.elrivel.lithe.settings.visible
import java.lang.ref.WeakReference

class RedEnvelopesTrainDialog : BaseCommonDialog<DialogTrainRedEnvelopesBinding>() {

    /**
     * Assigned in onViewCreated before start() is called, and reading it earlier throws. It is
     * built with the fragment lifecycle.
     */
    lateinit var heartBeatUtils: HeartBeatAnimatorUtils

    /**
     * Stays null when resumeFlag is false. Otherwise it holds the running timer.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Nothing in the class reassigns this, so the finish event always reports HOME_BANNER's
     * pageFrom.
     */
    private var sourcePage: PageSource = PageSource.HOME_BANNER

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogTrainRedEnvelopesBinding {
        return DialogTrainRedEnvelopesBinding::inflate
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the slide replays whenever the dialog comes back to the
        // foreground.
        startSlideAnimation()
    }

    /**
     * Serves as the prefix of the loader tag and as the first argument of the event sent when the
     * countdown finishes.
     */
    private var adSlot: String = StringLookup.decode("")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.tvTitle.text = StringLookup.decode("")

        // Needs binding.adContainer and an attached activity. If no activity is attached, no ad is
        // shown.
        loadAd()

        heartBeatUtils = HeartBeatAnimatorUtils(lifecycle)
        heartBeatUtils.start(binding.ivRedeem)

        initPlaceholder()

        binding.ivClose.setOnClickListener {
            onCloseClick(it)
        }

        binding.ivRedeem.setOnClickListener {
            onRedeemClick(it)
        }

        // One config read drives both the close-button delay and the countdown below.
        val config = AdConfigs.getConfig(AdScenes.Scene.RED_PKG_RISK)

        // The close button only shows up after the configured delay
        binding.ivClose.postDelayed({
            // afterTime is in seconds. For example, afterTime 3 posts this reveal 3000 ms after
            // the view is created.
            binding.ivClose.visible(true)
        }, config.afterTime * 1000L)

        // Converts seconds to milliseconds, so startTime 5 gives 5000.
        val initialCountdown = config.startTime * 1000L

        // When enabled, a countdown closes the dialog by itself
        if (config.resumeFlag) {

            // Shows the starting number right away, before the first tick arrives.
            binding.tvCountdown.text = requireContext().resources.getString(R.string.red_envelope_countdown, config.startTime)
            binding.tvCountdown.visibility = View.VISIBLE
            // Ticks every 1000 ms. The timer is handed this dialog so it can update the label and
            // dismiss.
            countDownTimer = CountdownTimer(initialCountdown, 1000, this)
            countDownTimer?.start()
        } else {
            binding.tvCountdown.visibility = View.GONE
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onRedeemClick(view: View) {
        dismissIfAttached()
    }

    private fun dismissIfAttached() {
        // Calls dismiss() only while the fragment is attached to an activity.
        if (activity != null) {
            dismiss()
        }
    }

    private fun initPlaceholder() {}

    private fun loadAd() {
        val loaderBuilder = FLAdLoader.LoaderBuilder(context)
        loaderBuilder.expressWidth(ResourceUtils.getDimensionPixelSize(R.dimen.red_envelope_ad_width))
        loaderBuilder.sid(StringLookup.decode(""))
        loaderBuilder.adCount(3)
        // The tag is adSlot followed by a decoded suffix.
        loaderBuilder.tag(adSlot + StringLookup.decode(""))

        val adLoader = loaderBuilder.build()

        // The readiness is checked once, and that one result picks both the callback and the show
        // call below, so the two always match.
        val isAdReady =
            FunAdSdk.getAdFactory().isAdReady(StringLookup.decode(""))

        if (isAdReady) {
            // When an ad is ready, the container is shown before the ad is displayed. Otherwise it
            // waits for onAdLoadResult.
            binding.adContainer.visible(true)
            adLoader.setCallback(AdLoadListener())
        } else {

            adLoader.setCallback(object : AdCallback() {

                override fun onAdLoaded() {
                    super.onAdLoaded()
                }

                override fun onAdLoadResult(isTimeout: Boolean) {
                    super.onAdLoadResult(isTimeout)

                    // The container is revealed for any load result, including a timeout.
                    binding.adContainer.visible(true)
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                }
            })
        }

        // A cached ad is shown right away, otherwise it is loaded first
        if (isAdReady) {
            // A cached ad goes through showNativeIfReady. If the fragment is detached, activity is
            // null and nothing is shown.
            activity?.let { fragActivity ->
                adLoader.showNativeIfReady(
                    fragActivity,
                    binding.adContainer,
                    NativeAdViewBinder(CommonNativeAdView(fragActivity))
                )
            }
        } else {
            // Without a cached ad, the ad is loaded first and then shown in the same container.
            activity?.let { fragActivity ->
                adLoader.loadAndShow(
                    fragActivity,
                    binding.adContainer,
                    NativeAdViewBinder(CommonNativeAdView(fragActivity))
                )
            }
        }
    }

    /**
     * Used only when an ad is already ready. Each override just calls super.
     */
    private class AdLoadListener : AdCallback() {

        override fun onAdLoaded() {
            super.onAdLoaded()
        }

        override fun onAdClosed() {
            super.onAdClosed()
        }
    }

    // Slides the image in from beyond the left edge of the screen
    private fun startSlideAnimation() {
        binding.ivSlide.visible()

        // Worked example: on a 1080 px wide screen, targetLeftMargin is 405 and jumpDistance is
        // 405 + (1080 − 405) / 2 = 742.5.
        val targetLeftMargin = ScreenUtils.getScreenWidth() * 0.375f
        val jumpDistance = targetLeftMargin + (ScreenUtils.getScreenWidth() - targetLeftMargin) / 2
        val startX = -jumpDistance
        val endX = 0f
        // The image moves from 742.5 px left of its laid-out spot (in that example) back to its
        // spot over 1000 ms, and Y does not change.
        val translateAnimation = TranslateAnimation(startX, endX, 0f, 0f)
        translateAnimation.duration = 1000
        binding.ivSlide.startAnimation(translateAnimation)
    }

    // Holds the dialog weakly so a running timer does not keep it alive
    private class CountdownTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        dialogFragment: RedEnvelopesTrainDialog
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * get() returns null once the dialog has been collected, so each callback checks it before
         * use.
         */
        private val dialogRef: WeakReference<RedEnvelopesTrainDialog?> =
            WeakReference<RedEnvelopesTrainDialog?>(dialogFragment)

        @SuppressLint("StringFormatInvalid")
        override fun onTick(timeInMillis: Long) {
            val dialogFragment = dialogRef.get()
            dialogFragment?.let { fragment ->
                val secondsRemaining = (timeInMillis / 1000).toInt() + 1
                val context = fragment.context
                // Context is null after the fragment detaches, and the label is skipped then.
                if (context != null) {
                    fragment.binding.tvCountdown.text =
                        context.resources.getString(R.string.red_envelope_countdown, secondsRemaining)
                }
            }
        }

        override fun onFinish() {
            val dialogFragment = dialogRef.get()
            dialogFragment?.let { fragment ->
                if (fragment.isVisible) {
                    EventTracker.track(
                        fragment.adSlot,
                        fragment.sourcePage.pageFrom,
                        StringLookup.decode("")
                    )
                    fragment.dismissIfAttached()
                    fragment.dismiss()
                }
            }
        }
    }
}
