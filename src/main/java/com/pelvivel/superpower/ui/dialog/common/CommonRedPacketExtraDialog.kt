/*
 * Shows a dialog that plays a sound and fills a native ad container. It offers two exits: a close
 * control that appears after a configured delay, and an open control that hands off to
 * RedPacketLoadingNewDialog. When the config's resumeFlag is set, a DialogCountDownTimer shows the
 * remaining seconds and, if it finishes while the dialog is visible, takes the same open path.
 * Every exit cancels and clears countDownTimer first, so a pending timer does not fire after the
 * dialog is gone. The string given to newInstance travels through the arguments bundle into event
 * names, the ad preload and the loading dialog.
 */
package com.pelvivel.superpower.ui.dialog.common

import com.elrivel.lithe.settings.AdCallback
import com.elrivel.lithe.settings.NativeAdViewBinder
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ad.FLAdLoader
import com.`milavia`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCommonRedPacketExtraBinding
import com.pelvivel.superpower.utils.HeartBeatAnimatorUtils
import com.elrivel.lithe.settings.AdScenes
import com.elrivel.lithe.settings.AdConfigs
import com.elrivel.lithe.settings.R
import com.elrivel.lithe.settings.RaffleHelper
import com.elrivel.lithe.settings.RedPacketCloseEvent
import com.elrivel.lithe.settings.RedPacketDialogListener
import com.elrivel.lithe.settings.RedPacketOpenEvent
import com.elrivel.lithe.settings.Settings2
import com.elrivel.lithe.settings.StringLookup
import com.elrivel.lithe.settings.ViewUtils
import java.lang.ref.WeakReference
import com.elrivel.lithe.settings.EventBusHelper
import com.elrivel.lithe.settings.ResourceUtils
import com.elrivel.lithe.settings.EventTracker

class CommonRedPacketExtraDialog : BaseCommonDialog<DialogCommonRedPacketExtraBinding>() {
    private var countDownTimer: CountDownTimer? = null
    /**
     * Read lazily from the bundle set by newInstance; falls back to an empty string when no
     * arguments exist, so the names concatenated from it never contain null.
     */
    private val argument: String by lazy { arguments?.getString(StringLookup.decode("")) ?: "" }
    private var soundPlayer: RaffleHelper? = null
    private var heartBeat: HeartBeatAnimatorUtils? = null
    /**
     * Set through setShouldNotify; it only decides whether the close control posts
     * RedPacketCloseEvent.
     */
    private var shouldNotify = false
    private var fromBack = false
    fun setFromBack(fromBack: Boolean) { this.fromBack = fromBack }
    companion object {
        fun newInstance(argument: String): CommonRedPacketExtraDialog =
            CommonRedPacketExtraDialog().apply {
                // Stored under the same decoded key that the argument property reads, so the value
                // comes back when the fragment is recreated from its arguments.
                this.arguments = bundleOf(StringLookup.decode("") to argument)
            }
    }

    // Shows the remaining seconds and opens the red packet when time runs out.
    class DialogCountDownTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        dialog: CommonRedPacketExtraDialog
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Held weakly so a running timer does not keep a dismissed dialog in memory; each callback
         * returns early once the reference is cleared.
         */
        private val dialogRef = WeakReference(dialog)

        @SuppressLint("StringFormatInvalid")
        override fun onTick(millisUntilFinished: Long) {
            val dialog = dialogRef.get() ?: return
            // Integer division drops the fraction and +1 rounds up: 4300 ms left shows 5 and 999
            // ms shows 1, so the text never shows 0.
            val seconds = millisUntilFinished / 1000 + 1
            val context = dialog.context ?: return
            dialog.binding.d.text =
                context.resources.getString(R.string.mo, seconds.toInt())
        }

        override fun onFinish() {
            val dialog = dialogRef.get() ?: return
            // Skips a dialog that is no longer visible, so a late finish cannot open a loading
            // dialog.
            if (dialog.isVisible) {
                EventTracker.track(dialog.argument + StringLookup.decode(""))
                dialog.showLoadingAndDismiss()
                dialog.dismiss()
            }
        }
    }

    class NativeAdListener : AdCallback() {
        override fun onAdClose() {
            super.onAdClose()
        }

        override fun onAdClick() {
            super.onAdClick()
        }

    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogCommonRedPacketExtraBinding =
        DialogCommonRedPacketExtraBinding::inflate

    override fun onDestroy() {
        super.onDestroy()
        soundPlayer?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        soundPlayer = RaffleHelper(SuperPowerApplication.getInstance())
        soundPlayer?.play(R.raw.z)
        // Back presses and outside taps no longer dismiss the dialog, so leaving it needs one of
        // the controls or the timer.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {
            heartBeat?.stop()
        }
        loadAd()
        Settings2.useProxy = true
        EventTracker.track(argument + StringLookup.decode(""))
        val tdp = AdConfigs.getConfig(AdScenes.Scene.RED_PKG_RISK)

        // Config values are in seconds; for example, afterTime 3 becomes 3000 ms before c is
        // shown.
        val afterTime = tdp.afterTime * 1000L
        val startTime = tdp.startTime * 1000L
        binding.c.postDelayed({
            ViewUtils.setVisible(binding.c, true)
        }, afterTime)
        // Without resumeFlag no timer is created, and the dialog stays until a control is tapped.
        if (tdp.resumeFlag) {
            // Fills the text before the timer starts, using the same format string as onTick.
            binding.d.text = requireContext().resources.getString(R.string.mo, tdp.startTime)
            binding.d.visibility = View.VISIBLE
            val countDownTimer = DialogCountDownTimer(startTime, 1000L, this)
            this.countDownTimer = countDownTimer
            countDownTimer.start()
        } else {
            binding.d.visibility = View.GONE
        }

        binding.c.setOnClickListener {
            EventTracker.track(argument + StringLookup.decode(""))
            // Cleared before dismissing so onFinish cannot start the open path afterwards.
            countDownTimer?.cancel()
            countDownTimer = null
            // Called before dismiss; preloadAd does nothing when the fragment has no activity.
            preloadAd()
            dismiss()
            if (shouldNotify) {
                EventBusHelper.getDefault().post(RedPacketCloseEvent())
            }
        }
        // Tied to the view lifecycle passed in, and also stopped by the cancel listener above.
        heartBeat = HeartBeatAnimatorUtils(viewLifecycleOwner.lifecycle).apply { start(binding.e) }
        binding.e.setOnClickListener {
            EventTracker.track(argument + StringLookup.decode(""))
            showLoadingAndDismiss()
        }
    }

    /**
     * Shared by the open control and the timer's onFinish. It stops the timer, shows the loading
     * dialog on the host activity, then dismisses this dialog. Without an activity the loading
     * dialog is skipped, but this dialog still dismisses.
     */
    private fun showLoadingAndDismiss() {
        countDownTimer?.cancel()
        countDownTimer = null
        activity?.apply {
            val newNewDialog = RedPacketLoadingNewDialog.newInstance(argument)
            newNewDialog.setListener(object : RedPacketDialogListener {
                override fun onAdClick() {
                    super.onAdClick()
                }

                override fun onReward() {
                    super.onReward()
                    // On reward it records the time in ms, posts RedPacketOpenEvent and plays a
                    // second sound through the player created in onViewCreated.
                    Settings2.lastSyncTime = System.currentTimeMillis()
                    EventBusHelper.getDefault().post(RedPacketOpenEvent())
                    soundPlayer?.play(R.raw.f)
                }

                override fun onAdShow() {
                    super.onAdShow()
                }

                override fun onCancel() {
                    super.onCancel()
                }

                override fun onComplete() {
                    super.onComplete()
                }

                override fun onDismiss() {
                    super.onDismiss()
                }
            })
            // The current time in ms is used as the fragment tag, giving each loading dialog its
            // own tag.
            newNewDialog.show(supportFragmentManager, System.currentTimeMillis().toString())
        }
        dismiss()
    }

    fun setShouldNotify(shouldNotify: Boolean) {
        this.shouldNotify = shouldNotify
    }

    fun preloadAd() {
        val activity = activity ?: return
        FLAdLoader.preload(activity, argument + StringLookup.decode(""), null)
    }

    /**
     * Builds a loader for 3 ads sized to the rwy dimension. If the factory reports an ad ready, it
     * shows that ad and reveals b at once. Otherwise it loads, then shows, and reveals b only once
     * loading reports back.
     */
    fun loadAd() {
        val width = ResourceUtils.getDimensionPixelSize(R.dimen.rwy)
        val adLoaderBuilder = FLAdLoader.LoaderBuilder(context)
        adLoaderBuilder.run {
            expressWidth(width)
            sid(StringLookup.decode(""))
            adCount(3)
            tag(StringLookup.decode(""))
        }
        val loader = adLoaderBuilder.build()
        if (FunAdSdk.getAdFactory().isAdReady(StringLookup.decode(""))) {
            ViewUtils.setVisible(binding.b, true)
            loader.setCallback(NativeAdListener())
            // activity ?: return leaves loadAd silently when the fragment is detached, so neither
            // branch shows anything.
            loader.showNativeIfReady(
                activity ?: return,
                binding.b,
                NativeAdViewBinder(CommonNativeAdView(activity ?: return))
            )
        } else {
            val listener =
                object : AdCallback() {
                    override fun onAdClose() {
                        super.onAdClose()
                    }

                    override fun onAdClick() {
                        super.onAdClick()
                    }


                    // Reveals b whether success is true or false.
                    override fun onAdLoaded(success: Boolean) {
                        super.onAdLoaded(success)
                        ViewUtils.setVisible(binding.b, true)
                    }
                }
            loader.setCallback(listener)
            loader.loadAndShow(
                activity ?: return,
                binding.b,
                NativeAdViewBinder(CommonNativeAdView(activity ?: return))
            )
        }
    }

}
