/*
 * Shows a check-in guide dialog that the back key cannot close. Its title, content and button text
 * depend on the stored check-in day within a seven-day cycle and on whether the app's permissions
 * are granted. When the view is created it sets those texts, starts a native ad in the ad
 * container and wires the close and check-in buttons. Every branch of both button handlers ends
 * with showAd and dismiss; in the permission case these run from the request's callbacks. After a
 * grant, the current cycle day is saved as the reminder day and two calendar reminders are added
 * per date.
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
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCheckInStartBinding
import com.elrivel.lithe.settings.AdError
import com.elrivel.lithe.settings.AppSettings
import com.elrivel.lithe.settings.CalendarReminderManager
import com.elrivel.lithe.settings.RedPacketDialogListener
import com.elrivel.lithe.settings.R
import com.elrivel.lithe.settings.StringDecoder
import com.elrivel.lithe.settings.ViewUtils
import java.util.Calendar
import com.elrivel.lithe.settings.ResourceUtils
import com.elrivel.lithe.settings.EventTracker
import com.elrivel.lithe.settings.PermissionHelper

class CheckInGuideStartDialog : BaseCommonDialog<DialogCheckInStartBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogCheckInStartBinding
        get() = DialogCheckInStartBinding::inflate
    /**
     * Receives onAdFinished from showAd's callback. While it is null, ad results reach no one, so
     * setListener should be called before a button can be tapped.
     */
    private var listener: RedPacketDialogListener? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With cancelling off, the back key does not close the dialog; the two buttons below
        // dismiss it.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { dialogInterface ->
            ignoreCancel(dialogInterface)
        }

        EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), null)
        val superPowerApplication = SuperPowerApplication.getInstance()
        // Without the permissions, or when today's cycle day equals the saved reminder day, the
        // main label is used; otherwise the alternate one. For example, checkInDays 9 gives 9 % 7
        // = 2, so with permissions granted and reminderDay 2 the main label appears.
        if (!PermissionHelper.hasPermissions(
                superPowerApplication, *PermissionHelper.permissions
            )
        ) {
            requireBinding().tvCheckIn.text = getString(R.string.check_in_guide_button)
        } else if (AppSettings.checkInDays % 7 == AppSettings.reminderDay) {
            requireBinding().tvCheckIn.text = getString(R.string.check_in_guide_button)
        } else {
            requireBinding().tvCheckIn.text = getString(R.string.check_in_guide_button_alt)
        }

        // Runs after super.onViewCreated because loadNativeAd calls requireBinding to reach the ad
        // container.
        loadNativeAd()

        requireBinding().ivClose.setOnClickListener {
            onCloseClick(it)
        }
        requireBinding().tvCheckIn.setOnClickListener {
            onCheckInClick(it)
        }
        // Title and description follow the check-in day within a seven-day cycle.
        when (AppSettings.checkInDays % 7) {
            // Remainders 0 and 6 fall to the else branch and reuse the day-one title; for example,
            // checkInDays 13 gives 13 % 7 = 6.
            1 -> Pair(getString(R.string.check_in_guide_title_day1), StringDecoder.decode(""))
            2 -> Pair(getString(R.string.check_in_guide_title_day2), StringDecoder.decode(""))
            3 -> Pair(getString(R.string.check_in_guide_title_day3), StringDecoder.decode(""))
            4 -> Pair(getString(R.string.check_in_guide_title_day4), StringDecoder.decode(""))
            5 -> Pair(getString(R.string.check_in_guide_title_day5), StringDecoder.decode(""))
            else -> Pair(getString(R.string.check_in_guide_title_day1), StringDecoder.decode(""))
        }.let {
            requireBinding().tvTitle.text = it.first
            requireBinding().tvContent.text = it.second
        }
    }

    /**
     * Adds two calendar entries for every date from getReminderDates, one at 9:30 and one at 20:30
     * local time. Each entry has equal start and end times and passes 0 as its last argument.
     * Calendar.set treats the month as zero-based (0 is January), so the dates must already use
     * that form.
     */
    private fun scheduleReminders() {
        CalendarReminderManager.getInstance().getReminderDates().forEach { (year, month, day) ->
            val morningCalendar = Calendar.getInstance()
            morningCalendar.set(year, month, day, 9, 30)
            val morningTime = morningCalendar.timeInMillis
            CalendarReminderManager.getInstance().addReminder(
                context,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                morningTime,
                morningTime,
                0
            )

            val eveningCalendar = Calendar.getInstance()
            eveningCalendar.set(year, month, day, 20, 30)
            val eveningTime = eveningCalendar.timeInMillis
            CalendarReminderManager.getInstance().addReminder(
                context,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                eveningTime,
                eveningTime,
                0
            )
        }
    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    fun setListener(listener: RedPacketDialogListener) {
        this.listener = listener
    }

    /**
     * Shows a full-screen ad whose id is a fixed prefix plus a code picked by isTouch. The close
     * button passes true and the check-in path passes false. Close, show error and load failure
     * each call listener.onAdFinished, so the caller is notified whether the ad ends normally or
     * fails; show and click are only tracked.
     */
    private fun showAd(isTouch: Boolean) {
        val code = StringDecoder.decode(if (isTouch) "" else "")

        FLAdLoader.showAd(
            activity, StringDecoder.decode("") + code,
            object : AdCallback() {
                override fun onAdShow() {
                    super.onAdShow()
                    EventTracker.track(StringDecoder.decode(""))
                }

                override fun onAdClose() {
                    super.onAdClose()
                    listener?.onAdFinished()
                }

                override fun onAdError(error: AdError?) {
                    super.onAdError(error)
                    listener?.onAdFinished()
                }

                override fun onAdClick() {
                    super.onAdClick()
                    EventTracker.track(StringDecoder.decode(""))
                }

                override fun onAdLoadFailed(error: AdError?) {
                    super.onAdLoadFailed(error)
                    listener?.onAdFinished()
                }
            })
    }

    /**
     * Builds a loader for three native ads at the configured width. If the factory reports the
     * slot ready, the container is made visible at once and the ready ad is shown. Otherwise
     * loadAndShow fetches one and the container is made visible in onAdLoaded. Nothing is shown
     * when the fragment has no activity.
     */
    private fun loadNativeAd() {
        val builder = FLAdLoader.LoaderBuilder(context)
        builder.expressWidth(ResourceUtils.getDimensionPixelSize(R.dimen.check_in_guide_ad_width))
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
     * The ad is requested before dismiss, while the dialog still has its activity to pass to
     * showAd.
     */
    private fun onCloseClick(view: View?) {
        showAd(true)
        dismiss()
    }

    /**
     * Example: if the last request was 20 hours ago, 72,000,000 ms is not above 86,400,000 ms, so
     * even with permissions missing the else branch runs.
     */
    private fun onCheckInClick(view: View?) {
        val lastPermissionRequestTime = AppSettings.lastPermissionRequestTime
        // The permission is asked for at most once a day.
        val mayAskPermission = System.currentTimeMillis() - lastPermissionRequestTime > 24 * 60 * 60 * 1000L
        val superPowerApplication = SuperPowerApplication.getInstance()
        if (!PermissionHelper.hasPermissions(
                superPowerApplication, *PermissionHelper.permissions
            ) && mayAskPermission
        ) {
            // Saving the time before the prompt starts the 24-hour window whether the user grants,
            // denies or never answers.
            AppSettings.saveLastPermissionRequestTime()
            EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), null)
            // On a grant, the current cycle day becomes the reminder day and reminders are added
            // before the ad. On a denial, only dismiss and the ad run.
            PermissionHelper.requestPermissions(
                requireActivity(),
                *PermissionHelper.permissions,
                onDenied = {
                    dismiss()
                    showAd(false)
                },
                onGranted = {
                    AppSettings.reminderDay = AppSettings.checkInDays % 7
                    scheduleReminders()
                    showAd(false)
                    dismiss()
                }
            )
        } else {
            // Without a new prompt, reminders are added only when today's cycle day matches the
            // saved reminder day. For example, reminderDay 3 and checkInDays 10 match because 10 %
            // 7 = 3. The same test chose the main button label when the dialog opened.
            val reminderDay = AppSettings.reminderDay
            if (reminderDay == AppSettings.checkInDays % 7) {
                scheduleReminders()
            }
            showAd(false)
            dismiss()
        }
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
         * create and newInstance both return a new dialog with no arguments, and the listener is
         * attached separately through setListener.
         */
        fun create() = newInstance()
        @JvmStatic
        fun newInstance() = CheckInGuideStartDialog().apply {
        }
    }
}
