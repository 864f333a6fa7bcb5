/*
 * Shows a non-cancelable dialog that invites the user to open a red packet, plays a sound,
 * animates a ticket progress bar and may run a countdown. Opening happens when the user taps the
 * button, or when the countdown finishes while the dialog is visible. Either way this dialog is
 * dismissed and CommonRedPacketLoadingDialog is shown with the same listener. Closing cancels the
 * countdown, requests an interstitial whose close or failure calls the listener's onResult, and
 * then calls onCancel. Callers should set the listener and any remote countdown after create and
 * before the view is created, because onViewCreated reads them once.
 */
package com.pelvivel.superpower.ui.dialog.common

import com.elrivel.lithe.settings.NativeAdViewBinder
import com.elrivel.lithe.settings.AdCallback
import com.elrivel.lithe.settings.AdError
import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.ad.FLAdLoader
import com.`milavia`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCommonRedPacketOpenBinding
import com.pelvivel.superpower.utils.HeartBeatAnimatorUtils
import com.elrivel.lithe.settings.AdScenes
import com.elrivel.lithe.settings.AdConfigs
import com.elrivel.lithe.settings.R
import com.elrivel.lithe.settings.RaffleController
import com.elrivel.lithe.settings.RaffleHelper
import com.elrivel.lithe.settings.RedPacketDialogListener
import com.elrivel.lithe.settings.RewardAdHelper
import com.elrivel.lithe.settings.RedPacketParams
import com.elrivel.lithe.settings.Settings2
import com.elrivel.lithe.settings.StringDecoder
import com.elrivel.lithe.settings.ViewUtils
import java.lang.ref.WeakReference
import com.elrivel.lithe.settings.ResourceUtils
import com.elrivel.lithe.settings.TimeUtils
import com.elrivel.lithe.settings.EventTracker

class CommonRedPacketOpenDialog : BaseCommonDialog<DialogCommonRedPacketOpenBinding>() {

    /**
     * The fallback applies only when the fragment has no arguments at all, since a Bundle's getInt
     * returns 0 for a missing key rather than null.
     */
    private val sceneType: Int by lazy { arguments?.getInt(StringDecoder.decode("")) ?: if (Settings2.firstRunDone) 1 else 0 }
    /**
     * Prefixes every tracking event and ad tag in this dialog, so it is empty when no arguments
     * were set.
     */
    private val sourceTag: String by lazy { arguments?.getString(StringDecoder.decode("")) ?: "" }
    private var soundPlayer: RaffleHelper? = null
    private var progressAnimator: ValueAnimator? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * When null, closing may show a reward ad instead, and the loading dialog gets no callback.
     */
    @set:JvmName("assignListener") var listener: RedPacketDialogListener? = null

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogCommonRedPacketOpenBinding {
        return DialogCommonRedPacketOpenBinding::inflate
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player created in onViewCreated, which plays for as long as the fragment
        // lives.
        soundPlayer?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = StringDecoder.decode("")
        soundPlayer = RaffleHelper(SuperPowerApplication.getInstance()).apply { play(R.raw.z) }
        // Back presses and outside touches do nothing, so only the open button, the close button
        // or the countdown can leave the dialog.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {}
        EventTracker.trackPage(sourceTag + StringDecoder.decode(""))
        HeartBeatAnimatorUtils(viewLifecycleOwner.lifecycle).start(binding.openButton)

        binding.openButton.setOnClickListener {
            EventTracker.track(StringDecoder.decode(""))
            EventTracker.track(sourceTag + StringDecoder.decode(""))
            showLoadingDialog()
        }

        // The non-null assertion throws if no config exists for this scene.
        val redPacketConfig = AdConfigs.getConfig(AdScenes.Scene.RED_PKG_RISK)!!
        // With splashFlag set, the close button appears after afterTime seconds, for example
        // afterTime 3 gives 3000 ms.
        if (redPacketConfig.splashFlag) {
            binding.closeButton.postDelayed({
                ViewUtils.setVisible(binding.closeButton, true)
            }, redPacketConfig.afterTime * 1000L)
        }
        // This is true when the stored timestamp falls on another day. The timestamp is rewritten
        // at the end of this method, so only the first display each day counts as first.
        val isFirstOfDay = !TimeUtils.isSameDay(Settings2.offsetSeconds, System.currentTimeMillis())
        // A countdown passed in by the caller wins over the configured durations
        var remainingTime = if (useRemoteCountdown && remoteCountdown > 0) remoteCountdown * 1000L
        else if (isFirstOfDay) redPacketConfig.uploadTime * 1000L else redPacketConfig.startTime * 1000L

        // The countdown is hidden only when resumeFlag is off and either this is not the first
        // display of the day or uploadTime is not positive.
        if (!redPacketConfig.resumeFlag && (!isFirstOfDay || redPacketConfig.uploadTime <= 0)) {
            binding.countdownText.visibility = View.GONE
        } else {
            // This text uses startTime until the first tick replaces it with the seconds actually
            // remaining.
            binding.countdownText.text = getString(R.string.mo, redPacketConfig.startTime)
            binding.countdownText.visibility = View.VISIBLE
            // The timer holds the dialog weakly, so pending ticks do not keep a dismissed dialog
            // in memory.
            countDownTimer = RedPacketCountDownTimer(remainingTime, 1000L, this)
            countDownTimer!!.start()
        }
        binding.closeButton.setOnClickListener {
            EventTracker.track(sourceTag + StringDecoder.decode(""))
            // The timer is cancelled before dismissing so that its onFinish cannot open the
            // loading dialog after the user has closed this one.
            countDownTimer?.cancel()
            countDownTimer = null
            loadInterstitialAd()
            dismiss()
            // The reward ad is a fallback used only when no listener is attached and the hosting
            // context can be cast to FragmentActivity.
            if (listener == null && context != null && RewardAdHelper.isAdReady()) {
                RewardAdHelper.showRewardAd(context as FragmentActivity, 0f, sourceTag, null)
            }
            listener?.onCancel()
        }
        loadNativeAd()
        startProgressAnimation()
        Settings2.offsetSeconds = System.currentTimeMillis()
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        // Only this dismiss path cancels the animator; the plain dismiss used elsewhere leaves it
        // running.
        progressAnimator?.cancel()
    }

    /**
     * Alias of setCallback.
     */
    fun setListener(listener: RedPacketDialogListener) = setCallback(listener)
    fun setCallback(callback: RedPacketDialogListener) {
        this.listener = callback
    }

    private fun startProgressAnimation() {
        val limit = RaffleController.getRequiredTickets()
        val count = RaffleController.getCurrentTickets()
        val widget = binding.progressBar
        widget.max = 100
        // For example, 3 of 4 tickets gives a target of 75.
        val progress = (count.toFloat() / limit * 100f).toInt()
        binding.progressText.text = "$count/$limit"
        progressAnimator = ValueAnimator.ofInt(0, 100).apply {
            // The animator runs from 0 to 100 and is scaled to the target, so an animated value of
            // 40 with a target of 75 shows 30.
            addUpdateListener { updateProgress(binding, progress, it) }
            duration = 1000L
            interpolator = AccelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // ValueAnimator also calls onAnimationEnd after a cancel, so a cancelled
                    // animation still leaves the bar at its target.
                    binding.progressBar.progress = progress
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }

    private fun showLoadingDialog() {
        countDownTimer?.cancel()
        countDownTimer = null
        // The countdown is stopped first so it cannot trigger a second loading dialog. The current
        // time is used as the fragment tag, which keeps each show's tag distinct.
        dismiss()
        activity?.let {
            val loadingDialog = CommonRedPacketLoadingDialog.create(sceneType, RedPacketParams.generate(0), sourceTag + StringDecoder.decode(""))
            listener?.let { cb -> loadingDialog.setCallback(cb) }
            loadingDialog.show(it.supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    private fun loadInterstitialAd() {
        // Both a closed and a failed interstitial call onResult, so the listener hears back
        // whichever way the ad ends.
        FLAdLoader.showAd(activity, sourceTag + StringDecoder.decode(""), object : AdCallback() {
            override fun onAdLoaded() {
                super.onAdLoaded()
            }

            override fun onAdClosed() {
                super.onAdClosed()
                listener?.onResult()
            }

            override fun onAdFailed(error: AdError?) {
                super.onAdFailed(error)
                listener?.onResult()
            }

            override fun onAdShown() {
                super.onAdShown()
            }

            override fun onAdClicked(info: AdError?) {
                super.onAdClicked(info)
            }
        })
    }

    private fun loadNativeAd() {
        val builder = FLAdLoader.LoaderBuilder(context)
        builder.expressWidth(ResourceUtils.getDimensionPixelSize(R.dimen.rwy))
        builder.sid(StringDecoder.decode(""))
        builder.adCount(3)
        builder.tag(sourceTag + StringDecoder.decode(""))
        val loader = builder.build()
        // If an ad is already cached, the container is shown at once and the ad is placed
        // directly. Otherwise the container is made visible in onAdReady, whatever the ready flag
        // says, while loadAndShow fetches the ad.
        if (FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""))) {
            ViewUtils.setVisible(binding.adContainer, true)
            loader.setCallback(PreloadAdListener())
            activity?.let { loader.showNativeIfReady(it, binding.adContainer, NativeAdViewBinder(CommonNativeAdView(it))) }
        } else {
            loader.setCallback(object : AdCallback() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                }

                override fun onAdReady(ready: Boolean) {
                    super.onAdReady(ready)
                    ViewUtils.setVisible(binding.adContainer, true)
                }

                override fun onAdShown() {
                    super.onAdShown()
                }
            })
            activity?.let { loader.loadAndShow(it, binding.adContainer, NativeAdViewBinder(CommonNativeAdView(it))) }
        }
    }

    /**
     * This must be called before the view is created, because the countdown duration is computed
     * once in onViewCreated.
     */
    fun setRemoteCountdown(useRemote: Boolean, totalSeconds: Int) {
        this.useRemoteCountdown = useRemote
        this.remoteCountdown = totalSeconds
    }

    private var useRemoteCountdown: Boolean = false
    private var remoteCountdown: Int = 0

    companion object {
        /**
         * Returns the companion object itself. newInstance is an alias of create.
         */
        val factory get() = this
        fun newInstance(i: Int, str: String) = create(i, str)
        fun create(i: Int, str: String): CommonRedPacketOpenDialog {
            return CommonRedPacketOpenDialog().apply {
                arguments = bundleOf(
                    StringDecoder.decode("") to i,
                    StringDecoder.decode("") to str
                )
            }
        }

        private fun updateProgress(binding: DialogCommonRedPacketOpenBinding, targetProgress: Int, animator: ValueAnimator) {
            binding.progressBar.progress = (animator.animatedValue as Int).toFloat().div(100.0f).times(targetProgress).toInt()
        }
    }

    private class RedPacketCountDownTimer(millisInFuture: Long, countDownInterval: Long, dialog: CommonRedPacketOpenDialog) : CountDownTimer(millisInFuture, countDownInterval) {
        private val dialogRef = WeakReference(dialog)

        @SuppressLint("StringFormatInvalid")
        override fun onTick(millisUntilFinished: Long) {
            dialogRef.get()?.let {
                // The + 1 rounds up, so 4500 ms left shows 5 and 999 ms shows 1, and a tick never
                // shows 0.
                val seconds = (millisUntilFinished / 1000L).toInt() + 1
                it.binding.countdownText.text = ResourceUtils.getString(R.string.mo, seconds)
            }
        }

        override fun onFinish() {
            dialogRef.get()?.let {
                // After dismissal isVisible is false, so a finish that arrives late opens nothing
                // and tracks nothing.
                if (it.isVisible) {
                    it.showLoadingDialog()
                    EventTracker.track(StringDecoder.decode(""))
                    EventTracker.track(it.sourceTag + StringDecoder.decode(""))
                }
            }
        }
    }
}
