/*
 * Shows a new-user cash reward screen with a rules text, a rounded list of cash entries, an
 * animated count and a calendar reminder switch. TaskManager.updateTasks is called, then two
 * lifecycle-scoped collectors push TaskManager's list flow into the adapter and its count flow
 * into the number animation. Touching the switch is blocked by a permission check. A toggle stores
 * the flag in NewUserStorage, then adds or removes reminders at 8, 13 and 19 o'clock.
 */
package com.pelvivel.superpower.ui.jred

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Outline
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.CompoundButton
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.ActivityNewUserCashBinding
import com.elrivel.lithe.settings.CalendarReminderManager
import com.elrivel.lithe.settings.NewUserStorage
import com.elrivel.lithe.settings.ResourceUtils
import com.elrivel.lithe.settings.StringLookup
import com.elrivel.lithe.settings.TaskManager
import java.util.Calendar
import kotlinx.coroutines.launch
import com.elrivel.lithe.settings.ScreenUtils
import com.elrivel.lithe.settings.StatusBarHelper
import com.elrivel.lithe.settings.EventTracker

@BindStatusBar
class NewUserCashActivity : BaseActivity() {

    private val binding: ActivityNewUserCashBinding by lazy {
        ActivityNewUserCashBinding.inflate(
            layoutInflater
        )
    }

    private val adapter by lazy {
        NewUserCashAdapter()
    }

    /**
     * Count the last animation ended on, used as the next start. Counts 0, 30, 50 animate 0 to 30,
     * then 30 to 50, never again from zero.
     */
    private var lastValue = 0

    /**
     * Created with an empty 0 to 0 range. The real range is set on each count emission, and each
     * frame writes the value to amountText over 1000 ms.
     */
    private val animator = ValueAnimator.ofInt(0, 0).apply {
        addUpdateListener { animator ->
            val animatedValue = animator.animatedValue as Int
            binding.amountText.text = animatedValue.toString()
        }
        duration = 1000
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarHelper.setStatusBar(this, true)

        binding.titleText.text = StringLookup.get("")

        binding.rulesText.text =
            HtmlCompat.fromHtml(
                ResourceUtils.getString(com.elrivel.lithe.settings.R.string.new_user_cash_rules),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

        binding.backButton.setOnClickListener { handleBackClick(it) }

        // Characters at index 1 to 4 are coloured (end 5 is exclusive), so the looked-up text must
        // be at least five characters or setSpan throws.
        binding.tipText.text = SpannableString(StringLookup.get("")).apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        this@NewUserCashActivity,
                        com.elrivel.lithe.settings.R.color.highlight_color
                    )
                ), 1, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        }

        // Tracked only when the extra is present. A null extra value is appended as the text
        // "null" by string concatenation.
        if (intent.hasExtra(StringLookup.get(""))) {
            val action = intent.getStringExtra(StringLookup.get(""))
            EventTracker.track(StringLookup.get(""), StringLookup.get("")+action)
        }

        binding.cashList.clipToOutline = true
        // Clips the list and its rows to a rounded rectangle of the view's current size with a 15
        // dp radius.
        binding.cashList.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(
                    0, 0, view.width, view.height, ScreenUtils.dpToPx(this@NewUserCashActivity, 15).toFloat()
                )
            }
        }

        binding.cashList.layoutManager = LinearLayoutManager(this)
        binding.cashList.adapter = adapter

        // The stored state is applied before the listener is attached at 105, so restoring it does
        // not run onSwitchChanged or reschedule reminders.
        binding.reminderSwitch.isChecked = NewUserStorage.isNewUserCalendarEnable()
        binding.reminderSwitch.setOnTouchListener(this::handleSwitchTouch)
        binding.reminderSwitch.setOnCheckedChangeListener(this::onSwitchChanged)

        TaskManager.updateTasks()

        // Both collectors run in lifecycleScope and are cancelled when the activity is destroyed.
        lifecycleScope.launch {
            TaskManager.cashListFlow.collect {
                adapter.setItems(it)
            }
        }

        lifecycleScope.launch {
            TaskManager.countFlow.collect {
                // The range runs from the previous count to the new one, and lastValue is updated
                // only after start.
                animator.setIntValues(lastValue, it)
                animator.start()
                lastValue = it
            }
        }
    }

    /**
     * Registered as a property initializer because AndroidX requires result launchers to be
     * registered before the activity is started.
     */
    private val permissionLauncher = this.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        this.onPermissionResult(it)
    }

    private fun onPermissionResult(map: Map<String, Boolean>) {

    }

    // Without the permission, the touch is consumed and the permissions are requested instead.
    private fun handleSwitchTouch(v: View, event: MotionEvent): Boolean {
        return if (ContextCompat.checkSelfPermission(this, StringLookup.get("")) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(arrayOf(StringLookup.get(""), StringLookup.get("")))
            true
        } else {
            false
        }
    }

    private fun handleBackClick(v: View) {
        onBackPressed()
    }

    private
    fun onSwitchChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The flag is saved first because scheduleReminders reads it back from NewUserStorage
        // rather than using isChecked.
        NewUserStorage.setNewUserCalendarEnable(isChecked)
        scheduleReminders()
    }

    fun scheduleReminders() {
        // removeReminder receives only this title, so adding and removing must build it the same
        // way.
        val title: String = getString(
            com.elrivel.lithe.settings.R.string.calendar_reminder_title,
            getString(com.qq.e.R.string.app_name)
        )
        val reminderHours = intArrayOf(8, 13, 19)

        for (reminderHour in reminderHours) {
            val sharedPreferences = NewUserStorage
            if (sharedPreferences.isNewUserCalendarEnable()) {
                // Calendar.getInstance uses the current date, so each time is today at that hour
                // even if it has passed. At 15:00, 8 and 13 fall earlier today.
                val startTime = Calendar.getInstance()
                startTime[Calendar.HOUR_OF_DAY] = reminderHour
                startTime[Calendar.MINUTE] = 0
                startTime[Calendar.SECOND] = 0

                CalendarReminderManager.getInstance().addReminder(
                    this@NewUserCashActivity,
                    title, startTime.timeInMillis,
                    sharedPreferences.getNewUserCashDays()
                )
            } else {
                // With the flag off, each of the three passes removes by the same title.
                CalendarReminderManager.getInstance().removeReminder(this@NewUserCashActivity, title)
            }
        }
    }

}
