/*
 * Shows a non-cancelable dialog announcing an amount, then hands off to a check-in guide dialog.
 * newInstance stores the amount in the fragment arguments, and the lazy amount property reads it
 * back when the view is built. onViewCreated starts a sound, logs two events, loads a native ad,
 * sets the amount text and schedules showGuideDialog for three seconds later. showGuideDialog
 * picks the guide by stage, passes on the listener, posts an update event and dismisses this
 * dialog. The sound player is created in onViewCreated and released in onDestroy.
 */
package com.pelvivel.superpower.ui.dialog.common

import com.elrivel.lithe.settings.NativeAdViewBinder
import com.elrivel.lithe.settings.AdCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.ad.FLAdLoader
import com.`milavia`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogRedPacketArrivalBinding
import com.elrivel.lithe.settings.RedPacketDialogListener
import com.elrivel.lithe.settings.R
import com.elrivel.lithe.settings.RaffleHelper
import com.elrivel.lithe.settings.ResourceUtils
import com.elrivel.lithe.settings.Settings2
import com.elrivel.lithe.settings.StringDecoder
import com.elrivel.lithe.settings.TaskScheduler
import com.elrivel.lithe.settings.AppPrefs
import com.elrivel.lithe.settings.ViewUtils

import kotlin.jvm.JvmStatic
import com.elrivel.lithe.settings.AmountFormatter
import com.elrivel.lithe.settings.EventBusHelper
import com.elrivel.lithe.settings.RedPacketUpdateEvent
import com.elrivel.lithe.settings.EventTracker

class CheckInGetRedPacketDialog : BaseCommonDialog<DialogRedPacketArrivalBinding>() {
    private var soundPlayer: RaffleHelper? = null
    /**
     * Read once on first access; falls back to 0 when the dialog has no arguments, for example
     * when it is built with the constructor instead of newInstance.
     */
    private val amount by lazy {
        arguments?.getLong(StringDecoder.decode("")) ?: 0L
    }
    /**
     * Public field, also set by setListener; showGuideDialog forwards it to the guide dialog, and
     * a null value means the guide gets no callback.
     */
    @JvmField
    var listener: RedPacketDialogListener? = null

    companion object {
        @JvmStatic
        fun newInstance(amount: Long): CheckInGetRedPacketDialog {
            return CheckInGetRedPacketDialog().apply {
                // Keeping the amount in arguments lets the fragment manager restore it when the
                // dialog is recreated.
                arguments = bundleOf(
                    StringDecoder.decode("") to amount,
                )
            }
        }
    }


    /**
     * Returns a factory rather than a binding, so the base dialog decides when inflation happens.
     */
    override fun bindingInflater(): (
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ) -> DialogRedPacketArrivalBinding {
        return { layoutInflater, parent, attachToParent ->
            DialogRedPacketArrivalBinding.inflate(layoutInflater, parent, attachToParent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Safe call because the player is null when the view was never created.
        soundPlayer?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        soundPlayer = RaffleHelper(SuperPowerApplication.getInstance()).apply {
            play(R.raw.red_packet_sound)
        }
        // Back presses and outside taps cannot close the dialog; it closes only through
        // showGuideDialog's dismiss.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {
        }
        EventTracker.track(
            StringDecoder.decode(""),
            null,
            StringDecoder.decode("") + AppPrefs.getStage()
        )
        EventTracker.track(
            StringDecoder.decode(""),
            StringDecoder.decode(""), null
        )
        // After 3000 ms the dialog passes itself to showGuideDialog, which does nothing once the
        // dialog has no activity.
        TaskScheduler.getInstance().postDelayed(3000L) { showGuideDialog(this) }
        loadNativeAd()
        binding.amountText.text = AmountFormatter.format(amount, 10000L)
    }

    fun setListener(listener: RedPacketDialogListener) {
        this.listener = listener
    }

    /**
     * Requests up to 3 ads at the native ad width. When an ad is already ready, the container is
     * shown at once. Otherwise it stays hidden until onAdLoad fires, whatever that call's flag
     * says.
     */
    private fun loadNativeAd() {
        val builder = FLAdLoader.LoaderBuilder(context)
        builder.expressWidth(ResourceUtils.getDimensionPixelSize(R.dimen.native_ad_width))
        builder.sid(StringDecoder.decode(""))
        builder.adCount(3)
        builder.tag(StringDecoder.decode(""))
        val redPacketAdLoader = builder.build()
        if (FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""))) {
            ViewUtils.setVisible(binding.adContainer, true)
            redPacketAdLoader.setCallback(AdListener())
            // Showing needs the host activity, so nothing is shown while it is null.
            activity?.let {
                redPacketAdLoader.showNativeIfReady(it, binding.adContainer, NativeAdViewBinder(CommonNativeAdView(it)))
            }
        } else {
            redPacketAdLoader.setCallback(object : AdCallback() {
                override fun onAdShow() {
                    super.onAdShow()
                }

                override fun onAdLoad(p0: Boolean) {
                    super.onAdLoad(p0)
                    ViewUtils.setVisible(binding.adContainer, true)
                }

                override fun onAdClose() {
                    super.onAdClose()
                }
            })
            activity?.let {
                redPacketAdLoader.loadAndShow(it, binding.adContainer, NativeAdViewBinder(CommonNativeAdView(it)))
            }
        }
    }

    /**
     * A nested, not inner, class, so it holds no reference to the dialog.
     */
    class AdListener : AdCallback() {
        override fun onAdShow() {
            super.onAdShow()
        }

        override fun onAdClose() {
            super.onAdClose()
        }

    }
}

/**
 * At stage 7 it shows the end guide and wires the listener through setCallback; at any other stage
 * it shows the start guide and uses setListener. The current time in milliseconds serves as the
 * fragment tag.
 */
fun showGuideDialog(dialog: CheckInGetRedPacketDialog) {
    dialog.activity?.let {
        if (AppPrefs.getStage() == 7) {
            CheckInGuideEndDialog.create().also { endDialog -> dialog.listener?.let { info -> endDialog.setCallback(info) } }.show(
                it.supportFragmentManager,
                System.currentTimeMillis().toString()
            )
        } else {
            CheckInGuideStartDialog.create().also { startDialog -> dialog.listener?.let { info -> startDialog.setListener(info) } }.show(
                it.supportFragmentManager,
                System.currentTimeMillis().toString()
            )
        }
        // The event is posted before this dialog is dismissed.
        EventBusHelper.post(RedPacketUpdateEvent(Settings2.expiryMillis))
        dialog.dismiss()
    }
}
