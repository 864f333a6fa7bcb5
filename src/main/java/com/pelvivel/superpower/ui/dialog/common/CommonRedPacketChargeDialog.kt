/*
 * Shows a modal red-packet prompt that plays a sound, pulses the open button, wobbles the packet
 * image and loads a native ad into its container as soon as the view exists. The user leaves it in
 * one of two ways. Tapping open, or letting the optional countdown run out, dismisses it and shows
 * CommonRedPacketLoadingDialog with the same charge type, id and listener. Tapping the close
 * button, which appears only after a configured delay, requests a reward ad and reports
 * cancellation. The countdown timer holds the dialog weakly and is cancelled on both exits.
 */
package com.pelvivel.superpower.ui.dialog.common

import com.elrivel.lithe.settings.AdCallback
import com.elrivel.lithe.settings.AdError
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.ad.FLAdLoader
import com.`milavia`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCommonRedPacketChargeBinding
import com.pelvivel.superpower.utils.HeartBeatAnimatorUtils
import com.elrivel.lithe.settings.AdScenes
import com.elrivel.lithe.settings.AdConfigs
import com.elrivel.lithe.settings.RedPacketDialogListener
import com.elrivel.lithe.settings.EventTracker
import com.elrivel.lithe.settings.NativeAdViewBinder
import com.elrivel.lithe.settings.R
import com.elrivel.lithe.settings.RaffleHelper
import com.elrivel.lithe.settings.RedPacketParams
import com.elrivel.lithe.settings.Settings2
import com.elrivel.lithe.settings.StringDecoder
import com.elrivel.lithe.settings.ViewUtils
import java.lang.ref.WeakReference
import com.elrivel.lithe.settings.ResourceUtils

/**
 * 通用红包充电弹窗
 */
class CommonRedPacketChargeDialog : BaseCommonDialog<DialogCommonRedPacketChargeBinding>() {

    /**
     * Falls back to 1 or 0 by Settings2.firstRunDone only when there are no arguments at all; if
     * arguments exist but lack the key, getInt returns 0.
     */
    private val chargeType: Int by lazy {
        arguments?.getInt(StringDecoder.decode("")) ?: if (Settings2.firstRunDone) 1 else 0
    }
    /**
     * Used as the prefix of every tracking event, page name and ad tag in this dialog; empty when
     * not supplied.
     */
    private val redPacketId: String by lazy { arguments?.getString(StringDecoder.decode("")) ?: "" }
    private val sourceTag: String by lazy { arguments?.getString(StringDecoder.decode("")) ?: "" }

    private var shakeAnimator: ObjectAnimator? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set through setCustomDelay before the view is created; read once in onViewCreated, so later
     * calls do not change a running countdown.
     */
    private var hasCustomDelay: Boolean = false
    private var customDelay: Int = 0

    fun setCustomDelay(hasDelay: Boolean, delay: Int) {
        hasCustomDelay = hasDelay
        customDelay = delay
    }

    private var soundPlayer: RaffleHelper? = null
    /**
     * Handed on to the loading dialog on the open path, and told onAdFinished or onCancel on the
     * close path; while null, those notifications are skipped.
     */
    @set:JvmName("assignDialogListener") var dialogListener: RedPacketDialogListener? = null
    private var soundEnabled: Boolean = true

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogCommonRedPacketChargeBinding
        get() = DialogCommonRedPacketChargeBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created for each view and released in onDestroy.
        soundPlayer = RaffleHelper(SuperPowerApplication.getInstance())
        if (this.soundEnabled) {
            soundPlayer?.play(R.raw.red_packet_sound)
        }
        // Blocks back-press and outside-touch dismissal, so the only exits are the open button,
        // the close button or the countdown.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { dialogInterface -> onDialogCancel(dialogInterface) }

        EventTracker.trackPage(redPacketId + StringDecoder.decode(""))

        HeartBeatAnimatorUtils(viewLifecycleOwner.lifecycle).start(binding.btnOpen)
        binding.btnOpen.setOnClickListener { v -> onOpenClick(v) }

        val redPkgConfig = AdConfigs.getConfig(AdScenes.Scene.RED_PKG_RISK)
        if (redPkgConfig.splashFlag) {
            // afterTime is in seconds, so 3 keeps the close button hidden until 3000 ms after the
            // view is created; without splashFlag nothing here makes it visible.
            binding.ivClose.postDelayed({ ViewUtils.setVisible(binding.ivClose, true) }, redPkgConfig.afterTime * 1000L)
        }

        // 计算延迟时间
        val startTimeValue = if (hasCustomDelay && customDelay > 0) {
            customDelay.toLong()
        } else {
            redPkgConfig.startTime
        }
        // Converts seconds to milliseconds: a delay of 5 gives 5000 ms, so the timer ticks about
        // five times at 1000 ms before onFinish.
        val mStartTime = startTimeValue * 1000
        if (redPkgConfig.resumeFlag) {
            binding.tvCountdown.text = getString(R.string.red_packet_countdown, redPkgConfig.startTime)
            binding.tvCountdown.visibility = View.VISIBLE
            // The timer reaches this dialog only through a weak reference, and its onFinish takes
            // the same exit as tapping open.
            countDownTimer = ChargeCountDownTimer(mStartTime, 1000, this)
            countDownTimer?.start()
        } else {
            binding.tvCountdown.visibility = View.GONE
        }

        binding.ivClose.setOnClickListener { v -> onCloseClick(v) }

        // 启动抖动动画
        shakeAnimator = ObjectAnimator.ofFloat(
            binding.redPacket, StringDecoder.decode(""),
            0f, 3f, -3f, 2f, -2f, 1f, -1f, 0f
        ).apply {
            // The keyframes swing 3 units each way, settle back to 0 over 1.5 s, then restart
            // without end; onPause and onResume pause and resume the animation.
            duration = 1500
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
        }
        shakeAnimator?.start()

        loadNativeAd()
    }

    override fun onResume() {
        super.onResume()
        // Resumes only an animator that is paused, so a running one is left alone.
        if (shakeAnimator?.isPaused == true && shakeAnimator != null) {
            shakeAnimator?.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (shakeAnimator?.isPaused == false && shakeAnimator != null) {
            shakeAnimator?.pause()
        }
    }

    /**
     * If the ad factory reports an ad ready, the container is shown at once and the ready ad is
     * displayed. Otherwise a load starts, and the container becomes visible only when onAdLoaded
     * fires, whether or not isSuccess is true. With no attached activity, neither branch shows
     * anything.
     */
    private fun loadNativeAd() {
        val activity = activity
        val builder = FLAdLoader.LoaderBuilder(context)
        builder.expressWidth(ResourceUtils.getDimensionPixelSize(R.dimen.native_ad_width))
        builder.sid(StringDecoder.decode(""))
        builder.adCount(3)
        builder.tag(redPacketId + StringDecoder.decode(""))
        val loader = builder.build()

        if (FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""))) {
            ViewUtils.setVisible(binding.adContainer, true)
            loader.setCallback(object : AdCallback() {})
            if (activity != null) {
                loader.showNativeIfReady(activity, binding.adContainer, NativeAdViewBinder(CommonNativeAdView(activity)))
            }
        } else {
            loader.setCallback(object : AdCallback() {
                override fun onAdLoaded(isSuccess: Boolean) {
                    super.onAdLoaded(isSuccess)
                    ViewUtils.setVisible(binding.adContainer, true)
                }
            })
            if (activity != null) {
                loader.loadAndShow(activity, binding.adContainer, NativeAdViewBinder(CommonNativeAdView(activity)))
            }
        }
    }

    private fun loadRewardAd() {
        // Keyed by the packet id; both failure and close report onAdFinished, so the listener is
        // told when the ad ends either way.
        FLAdLoader.showAd(activity, redPacketId + StringDecoder.decode(""), object : AdCallback() {
            override fun onAdRequested() {
                super.onAdRequested()
            }

            override fun onAdFailed(info: AdError?) {
                super.onAdFailed(info)
                dialogListener?.onAdFinished()
            }

            override fun onAdClosed() {
                super.onAdClosed()
                dialogListener?.onAdFinished()
            }

            override fun onAdShown(info: AdError?) {
                super.onAdShown(info)
            }

            override fun onAdClicked() {
                super.onAdClicked()
            }
        })
    }

    private fun dismissAndShowLoading() {
        // Cancels and clears the timer before dismissing, so a later tick or finish cannot act on
        // this dialog.
        countDownTimer?.cancel()
        countDownTimer = null
        dismiss()
        activity?.let {
            val dialog = CommonRedPacketLoadingDialog.create(chargeType, RedPacketParams.getAlreadyLoadRedPktCount(0), redPacketId)
            dialogListener?.let { listener -> dialog.setDialogListener(listener) }
            val fragmentManager: FragmentManager = it.supportFragmentManager
            // Runs only while an activity is attached; the current time is used as the fragment
            // tag.
            dialog.show(fragmentManager, System.currentTimeMillis().toString())
        }
    }

    /**
     * Same effect as assigning dialogListener. It must be called before the user leaves the dialog
     * for the listener to reach the loading dialog.
     */
    fun setDialogListener(listener: RedPacketDialogListener) {
        dialogListener = listener
    }

    override fun onDestroy() {
        super.onDestroy()
        soundPlayer?.release()
    }

    private fun onDialogCancel(dialogInterface: DialogInterface) {
        // 取消时不做处理
    }

    private fun onOpenClick(v: View) {
        EventTracker.track(redPacketId + StringDecoder.decode(""))
        dismissAndShowLoading()
    }

    private fun onCloseClick(v: View) {
        EventTracker.track(redPacketId + StringDecoder.decode(""))
        countDownTimer?.cancel()
        countDownTimer = null
        // The reward ad is requested before dismiss, while the fragment still has its activity.
        // onCancel follows right after and does not wait for the ad to end.
        loadRewardAd()
        dismiss()
        dialogListener?.onCancel()
    }

    companion object {
        /**
         * create is an alias of newInstance. Both store all three values as fragment arguments, so
         * the values survive recreation of the fragment.
         */
        fun create(chargeType: Int, redPacketId: String, sourceTag: String) = newInstance(chargeType, redPacketId, sourceTag)
        fun newInstance(chargeType: Int, redPacketId: String, sourceTag: String): CommonRedPacketChargeDialog {
            return CommonRedPacketChargeDialog().apply {
                arguments = bundleOf(
                    StringDecoder.decode("") to chargeType,
                    StringDecoder.decode("") to redPacketId,
                    StringDecoder.decode("") to sourceTag
                )
            }
        }
    }

    private class ChargeCountDownTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        dialog: CommonRedPacketChargeDialog
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        private val dialogRef: WeakReference<CommonRedPacketChargeDialog> = WeakReference(dialog)

        @SuppressLint("StringFormatInvalid")
        override fun onTick(millisUntilFinished: Long) {
            val dialog = dialogRef.get()
            if (dialog != null) {
                // Adds 1 so the label counts from the full value: with 4300 ms left it shows 5,
                // and with 300 ms left it shows 1.
                val remainSeconds = (millisUntilFinished / 1000).toInt() + 1
                dialog.binding.tvCountdown.text = ResourceUtils.getString(R.string.red_packet_countdown, remainSeconds)
            }
        }

        override fun onFinish() {
            val dialog = dialogRef.get()
            // Acts only if the dialog is still referenced and visible, so a finish after dismissal
            // does nothing.
            if (dialog != null && dialog.isVisible) {
                EventTracker.track(dialog.redPacketId + StringDecoder.decode(""))
                dialog.dismissAndShowLoading()
            }
        }
    }
}
