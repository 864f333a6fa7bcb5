/*
 * Lets the user switch reminder and notification options, each switch mirrored in an AppPrefs
 * flag. The global switch is always set up, while the push, sound, vibration and light switches,
 * their listeners and a broadcast receiver are set up only when NotificationHelper reports
 * notifications enabled at creation. Switch states are loaded from AppPrefs through
 * refreshSwitches before the listeners are attached, and again on each onResume and each matching
 * broadcast. Turning push on or off copies the value to the three other options.
 */
package com.elrivel.ttt.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton

import com.elrivel.lithe.settings.AppPrefs
import com.elrivel.lithe.settings.NotificationHelper
import com.elrivel.lithe.settings.StringDecoder
import com.elrivel.ttt.common.BaseActivity
import com.elrivel.ttt.databinding.ActivityNotifiRemindSettingBinding

import java.lang.ref.WeakReference
import com.elrivel.lithe.settings.EventTracker

class NotifiRemindSettingActivity : BaseActivity() {

    private val binding by lazy { ActivityNotifiRemindSettingBinding.inflate(layoutInflater) }
    private var reminderReceiver: ReminderReceiver? = null

    /**
     * Holds the activity weakly so a registered receiver does not keep a destroyed screen in
     * memory; broadcasts arriving after finish or destroy are dropped.
     */
    class ReminderReceiver(activity: NotifiRemindSettingActivity) : BroadcastReceiver() {
        private val activityRef = WeakReference(activity)

        override fun onReceive(context: Context?, intent: Intent?) {
            activityRef.get()?.takeIf { !it.isFinishing && !it.isDestroyed }?.refreshSwitches()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Dark status bar icons over the opaque white bar set below; assigning systemUiVisibility
        // replaces any other flags the decor view had.
        window.decorView.systemUiVisibility =
            android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = 0xFFFFFFFF.toInt()

        EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))

        val notificationsEnabled = NotificationHelper.from(this).isEnabled

        binding.titleText.text = StringDecoder.decode("")
        binding.pushSectionText.text = StringDecoder.decode("")
        binding.globalTitleText.text = StringDecoder.decode("")
        binding.globalDescText.text = StringDecoder.decode("")
        binding.pushTitleText.text = StringDecoder.decode("")
        binding.pushDescText.text = StringDecoder.decode("")


        binding.soundTitleText.text = StringDecoder.decode("")
        binding.soundDescText.text = StringDecoder.decode("")
        binding.vibrationTitleText.text = StringDecoder.decode("")
        binding.vibrationDescText.text = StringDecoder.decode("")
        binding.lightTitleText.text = StringDecoder.decode("")
        binding.lightDescText.text = StringDecoder.decode("")


        // The options block is hidden when notifications are off at creation, and refreshSwitches
        // never shows it again.
        binding.pushOptionsLayout.visibility = if (notificationsEnabled) View.VISIBLE else View.GONE

        if (notificationsEnabled) {
            // Called before the listeners below are attached, so loading saved states does not run
            // the toggle handlers or write the prefs back.
            refreshSwitches()
            binding.pushSwitch.setOnCheckedChangeListener { button, checked ->
                onPushToggled(button, checked)
            }
            binding.soundSwitch.setOnCheckedChangeListener { button, checked ->
                onSoundToggled(button, checked)
            }
            binding.vibrationSwitch.setOnCheckedChangeListener { button, checked ->
                onVibrationToggled(button, checked)
            }
            binding.lightSwitch.setOnCheckedChangeListener { button, checked ->
                onLightToggled(button, checked)
            }

            reminderReceiver = ReminderReceiver(this)
            val filter = IntentFilter(StringDecoder.decode(""))
            // Registered only in this branch; reminderReceiver stays null otherwise, which lets
            // onDestroy skip unregistering.
            registerReceiver(reminderReceiver, filter)
        }


        binding.backButton.setOnClickListener { onBackClick(it) }
        // The saved state is applied before the listener is set, for the same reason as the push
        // switches.
        binding.globalSwitch.isChecked = AppPrefs.isRemindersEnabled
        binding.globalSwitch.setOnCheckedChangeListener { button, checked ->
            onGlobalToggled(button, checked)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        reminderReceiver?.let { unregisterReceiver(it) }
    }

    override fun onResume() {
        super.onResume()
        refreshSwitches()
    }

    /**
     * Re-checks the system notification state each time; if notifications were turned off after
     * creation, the switches are left as they were.
     */
    private fun refreshSwitches() {
        if (NotificationHelper.from(this).isEnabled) {
            binding.pushSwitch.isChecked = AppPrefs.isPushEnabled
            binding.soundSwitch.isChecked = AppPrefs.isSoundEnabled
            binding.vibrationSwitch.isChecked = AppPrefs.isVibrationEnabled
            binding.lightSwitch.isChecked = AppPrefs.isLightEnabled
        }
    }

    /**
     * Push acts as a master: all four flags get the same value, e.g. turning push off clears
     * sound, vibration and light. Setting each switch's isChecked fires its own listener when the
     * state flips, so onSoundToggled and onVibrationToggled also run and send their tracking
     * events. The push switch itself is not touched since the user just changed it.
     */
    private fun onPushToggled(button: CompoundButton, checked: Boolean) {
        AppPrefs.isPushEnabled = checked
        AppPrefs.isSoundEnabled = checked
        AppPrefs.isVibrationEnabled = checked
        AppPrefs.isLightEnabled = checked


        binding.soundSwitch.isChecked = AppPrefs.isSoundEnabled
        binding.vibrationSwitch.isChecked = AppPrefs.isVibrationEnabled
        binding.lightSwitch.isChecked = AppPrefs.isLightEnabled

    }

    private fun onSoundToggled(button: CompoundButton, checked: Boolean) {
        AppPrefs.isSoundEnabled = checked
        EventTracker.track(StringDecoder.decode(""), checked)
    }

    private fun onVibrationToggled(button: CompoundButton, checked: Boolean) {
        AppPrefs.isVibrationEnabled = checked
        EventTracker.track(StringDecoder.decode(""), checked)
    }

    /**
     * Unlike sound and vibration, no tracking event is sent for light.
     */
    private fun onLightToggled(button: CompoundButton, checked: Boolean) {
        AppPrefs.isLightEnabled = checked
    }

    private fun onGlobalToggled(button: CompoundButton, checked: Boolean) {
        AppPrefs.isRemindersEnabled = checked

    }

    private fun onBackClick(v: View) {
        finish()
    }
}
