/*
 * Shows a dialog that asks the user to turn on notifications and sends them to a system settings
 * screen. onViewCreated sets the title from the current notification permission, underlines the
 * skip link, records a show event and wires three buttons, each of which records its own event.
 * The open button picks one of three settings intents using DeviceInfo checks; when notifications
 * are already on, it also starts HWNotificationOpenActivity 500 ms later. onResume checks the
 * state again each time the user comes back, and dismissAllowingStateLoss records the final
 * permission state.
 */
package com.pelvivel.superpower.ui.dialog

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.NotificationManagerCompat

import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogNotificationSettingBinding
import com.pelvivel.superpower.ui.notify.HWNotificationOpenActivity
import com.elrivel.lithe.settings.Settings2
import com.elrivel.lithe.settings.DeviceInfo
import com.elrivel.lithe.settings.ViewUtils
import com.elrivel.lithe.settings.NotificationHelper
import com.elrivel.lithe.settings.StringDecoder
import com.elrivel.lithe.settings.EventTracker

class OpenNotificationDialog : BaseCommonDialog<DialogNotificationSettingBinding>() {

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogNotificationSettingBinding {
        return DialogNotificationSettingBinding::inflate
    }

    companion object {
        fun newInstance() = create()
        fun create(): OpenNotificationDialog {
            return OpenNotificationDialog()
        }
    }

    /**
     * The intent's data is a URI built with Uri.fromParts. NO_HISTORY keeps the settings screen
     * off the back stack once the user leaves it.
     */
    fun openAppDetailSettings() {
        val intent = Intent(StringDecoder.decode(""))
        val uri: Uri = Uri.fromParts(StringDecoder.decode(""), StringDecoder.decode(""), null)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * Same as openNotificationSettings except that it puts two extras on the intent instead of
     * one.
     */
    fun openNotificationSettingsWithExtras() {
        val intent = Intent(StringDecoder.decode(""))
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    fun openNotificationSettings() {
        val intent = Intent(StringDecoder.decode(""))
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Stays false through the first onResume and is true for every later resume.
     */
    @JvmField
    var hasResumed = false

    override fun onResume() {
        super.onResume()
        // On these device types the dialog reacts to the user's return itself: it closes once
        // NotificationHelper.isComplete() is true, and otherwise only changes the title if
        // notifications are now on.
        if (DeviceInfo.isRomMApi33() || DeviceInfo.isRomK() || DeviceInfo.isRomLUpTo29()) {
            if (NotificationHelper.isComplete()) {
                dismiss()
            } else {
                val isOpen = NotificationManagerCompat.from(SuperPowerApplication.getInstance()).areNotificationsEnabled()
                if (isOpen) {
                    binding.tvTitle.text = StringDecoder.decode("")
                }
            }
        } else {
            if (hasResumed) {
                //之前已经抓去焦点的，才走此逻辑
                binding.tvSkip.let { ViewUtils.hide(it) }
            }
        }
        // Set after the branch, so the first resume never hides the skip link. Only later resumes,
        // such as coming back from a settings screen, reach that hide call.
        hasResumed = true
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        // The permission is read after the dialog is dismissed, so the event carries the state at
        // closing time.
        val isOpen = NotificationManagerCompat.from(SuperPowerApplication.getInstance()).areNotificationsEnabled()
        EventTracker.track(StringDecoder.decode(""), isOpen.toString(), EventTracker.currentPage())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isOpen = NotificationManagerCompat.from(SuperPowerApplication.getInstance()).areNotificationsEnabled()
        // A default title, replaced on the next line when notifications are off.
        binding.tvTitle.text = StringDecoder.decode("")
        if (!isOpen) {
            binding.tvTitle.text = StringDecoder.decode("")
        }
        binding.tvSkip.paint.also {
            it.flags = Paint.UNDERLINE_TEXT_FLAG
        }

        EventTracker.track(StringDecoder.decode(""))

        binding.btnOpen.setOnClickListener {
            EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))
            // The permission is read again at click time rather than reusing isOpen from above. If
            // notifications are off, only the plain settings intent opens. If they are on and
            // isRomK() is true, the extras intent opens and the activity follows 500 ms later.
            if (!NotificationManagerCompat.from(SuperPowerApplication.getInstance()).areNotificationsEnabled()) {
                openNotificationSettings()
            } else {
                if (DeviceInfo.isRomK() || DeviceInfo.isRomLUpTo29()) {
                    openNotificationSettingsWithExtras()
                } else if (DeviceInfo.isRomLAbove29()) {
                    openAppDetailSettings()
                } else {
                    openNotificationSettings()
                }
                // Runs on the button's main-thread queue 500 ms after the settings intent was
                // started.
                binding.btnOpen.postDelayed({
                    startHWNotificationActivity()
                }, 500)
            }
        }
        binding.btnClose.setOnClickListener {
            EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))
            dismiss()
        }
        binding.tvSkip.setOnClickListener {
            EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))
            // The flag is set before dismiss, so it is already stored when the dialog closes.
            Settings2.trialActive = true
            dismiss()
        }
    }

    fun startHWNotificationActivity() {
        // Started from the application context rather than an activity, which is why NEW_TASK is
        // required.
        val intent = Intent(SuperPowerApplication.getInstance(), HWNotificationOpenActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        SuperPowerApplication.getInstance().startActivity(intent)
    }
}
