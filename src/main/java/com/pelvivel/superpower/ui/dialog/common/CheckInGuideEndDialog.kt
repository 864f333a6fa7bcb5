/*
 * Shows a dialog at the end of the check-in guide that cannot be cancelled, with a native ad and
 * an action button. The button label depends on PermissionHelper.permissions and on
 * checkInGuideState. Pressing the button may request those permissions, at most once every 24
 * hours. A grant stores state 7 and adds calendar reminders. Both buttons call loadAd and dismiss
 * the dialog. The listener given to setCallback receives onFinish when that ad closes or fails to
 * load or show.
 */
package com.pelvivel.superpower.ui.dialog.common

import com.elrivel.lithe.settings.AdCallback
import com.elrivel.lithe.settings.NativeAdViewBinder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ad.FLAdLoader
import com.`milavia`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCheckInEndsBinding
import com.elrivel.lithe.settings.AdError
import com.elrivel.lithe.settings.AppSettings
import com.elrivel.lithe.settings.CalendarReminderManager
import com.elrivel.lithe.settings.RedPacketDialogListener
import com.elrivel.lithe.settings.R
import com.elrivel.lithe.settings.ResourceUtils
import com.elrivel.lithe.settings.ViewUtils
import java.util.Calendar
import com.elrivel.lithe.settings.EventTracker
import com.elrivel.lithe.settings.PermissionHelper

// 打卡引导结束弹窗
internal class CheckInGuideEndDialog : BaseCommonDialog<DialogCheckInEndsBinding>() {

    /**
     * Read at ad events, not when the dialog is created; while it is null those events reach no
     * one.
     */
    private var callback: RedPacketDialogListener? = null

    companion object {
        /**
         * Both factories return a new dialog with no listener, so setCallback has to follow.
         */
        fun create() = createInstance()
        @JvmStatic
        fun createInstance() = CheckInGuideEndDialog()
    }

    override fun bindingInflater(): (
        LayoutInflater, ViewGroup?, Boolean
    ) -> DialogCheckInEndsBinding = DialogCheckInEndsBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close the dialog, so the user must leave through
        // one of the two buttons, and each of them calls loadAd.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {}
        // Without permissions, or with permissions and state 7, the label is check_in_end_action.
        // With permissions and any other state, it is check_in_end_action_granted.
        if (!PermissionHelper.hasPermissions(SuperPowerApplication.getInstance(), *PermissionHelper.permissions)) {
            binding.actionButton.text = getString(R.string.check_in_end_action)
        } else {
            if (7 == AppSettings.checkInGuideState) {
                binding.actionButton.text = getString(R.string.check_in_end_action)
            } else {
                binding.actionButton.text = getString(R.string.check_in_end_action_granted)
            }
        }
        setupNativeAd()
        binding.closeButton.setOnClickListener {
            // The close button passes true and the action button passes false.
            loadAd(true)
            dismiss()
        }
        binding.actionButton.setOnClickListener {
            // 距上次申请权限已超过一天
            val two = System.currentTimeMillis() - AppSettings.lastPermissionRequestTime > 24 * 60 * 60 * 1000
            // If permissions are held or the window has not passed, the else branch runs, which
            // still shows the ad and dismisses.
            if (!PermissionHelper.hasPermissions(SuperPowerApplication.getInstance(), *PermissionHelper.permissions) && two) {
                // Saved before the request, so the 24-hour window starts even if the user denies.
                AppSettings.saveLastPermissionRequestTime()
                PermissionHelper.requestPermissions(requireActivity(), *PermissionHelper.permissions, onDenied = {
                    dismiss()
                    loadAd(false)
                }, onGranted = {
                    AppSettings.checkInGuideState = 7
                    scheduleReminders()
                    loadAd(false)
                    dismiss()
                })
            } else {
                // 7 is the value that the grant path stores.
                if (AppSettings.checkInGuideState == 7) {
                    scheduleReminders()
                }
                loadAd(false)
                dismiss()
            }
        }
    }

    // 为每个日期添加 9:30 和 20:30 两条日历提醒
    private fun scheduleReminders() {
        // Calendar.set leaves seconds and milliseconds at their current values, so each reminder
        // time keeps them. The same millis value goes into both time arguments.
        for (date in CalendarReminderManager.getInstance().getReminderDates()) {
            Calendar.getInstance().apply {
                set(date.year, date.month, date.dayOfMonth, 9, 30)
            }.timeInMillis.also {
                CalendarReminderManager.getInstance().addReminder(
                    context,
                    "",
                    "",
                    it,
                    it,
                    0
                )
            }
            Calendar.getInstance().apply {
                set(date.year, date.month, date.dayOfMonth, 20, 30)
            }.timeInMillis.also {
                CalendarReminderManager.getInstance().addReminder(
                    context,
                    "",
                    "",
                    it,
                    it,
                    0
                )
            }
        }
    }

    /**
     * A later call replaces the earlier listener.
     */
    fun setCallback(c: RedPacketDialogListener) {
        callback = c
    }

    private fun loadAd(isCancel: Boolean) {
        val adId = if (isCancel) "" else ""
        FLAdLoader.showAd(activity, "" + adId, object : AdCallback() {
            override fun onAdShow() {
                super.onAdShow()
                EventTracker.trackPage("")
            }

            override fun onAdClose() {
                super.onAdClose()
                // Close, load error and show error each end in onFinish, so the caller continues
                // whether or not the ad appeared.
                callback?.onFinish()
            }

            override fun onAdLoadError(error: AdError?) {
                super.onAdLoadError(error)
                callback?.onFinish()
            }

            override fun onAdClick() {
                super.onAdClick()
                EventTracker.track("")
            }

            override fun onAdShowError(error: AdError?) {
                super.onAdShowError(error)
                callback?.onFinish()
            }
        })
    }

    private fun setupNativeAd() {
        val loaders = FLAdLoader.LoaderBuilder(context).apply {
            expressWidth(ResourceUtils.getDimensionPixelSize(R.dimen.native_ad_width))
            sid("")
            // Builds a loader with a width taken from native_ad_width and a count of 3.
            adCount(3)
            tag("")
        }.build()
        // The ready path shows the container at once and attaches the ad with
        // CheckInGuideEndAdListener.
        if (FunAdSdk.getAdFactory().isAdReady("")) {
            ViewUtils.setVisible(binding.adContainer, true)
            loaders.setCallback(CheckInGuideEndAdListener())
            val apl = activity
            // When the fragment has no activity, nothing is attached, even though the container
            // was already made visible.
            if (null != apl) {
                loaders.showNativeIfReady(apl, binding.adContainer, NativeAdViewBinder(CommonNativeAdView(apl)))
            }
        } else {
            // When no ad is ready, this callback makes the container visible only once onAdLoaded
            // fires.
            loaders.setCallback(object : AdCallback() {
                override fun onAdShow() {
                    super.onAdShow()
                }

                override fun onAdLoaded(isTimeOut: Boolean) {
                    super.onAdLoaded(isTimeOut)
                    // isTimeOut is ignored, so a load that timed out also reveals the container.
                    ViewUtils.setVisible(binding.adContainer, true)
                }

                override fun onAdClick() {
                    super.onAdClick()
                }
            })
            val apl = activity
            if (null != apl) {
                loaders.loadAndShow(apl, binding.adContainer, NativeAdViewBinder(CommonNativeAdView(apl)))
            }
        }
    }
}
