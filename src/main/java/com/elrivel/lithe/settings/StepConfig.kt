/*
 * Stores the step screen's values in the step_config preferences file through one lazily created
 * instance. Each property reads and writes the preferences directly, with no field of its own, and
 * every write uses apply.
 */
package com.elrivel.lithe.settings

import android.content.Context
import android.content.SharedPreferences
import com.pelvivel.superpower.app.SuperPowerApplication

/**
 * The step screen's settings: the daily step and kcal targets, the activity-recognition request
 * state (0 never refused, 1 refused once, 2 refused for good) and whether the guide has been shown.
 */
class StepConfig private constructor(private val prefs: SharedPreferences) {

    /**
     * Reads 0 until written. The setter stores whatever int it is given.
     */
    var permissionStatus: Int
        get() = prefs.getInt(KEY_PERMISSION_STATUS, 0)
        set(value) = prefs.edit().putInt(KEY_PERMISSION_STATUS, value).apply()

    var isGuideShown: Boolean
        get() = prefs.getBoolean(KEY_GUIDE_SHOWN, false)
        set(value) = prefs.edit().putBoolean(KEY_GUIDE_SHOWN, value).apply()

    /**
     * Falls back to DEFAULT_TASK_STEP (6000) until a target is stored. taskKcal does the same with
     * 200.
     */
    var taskStep: Long
        get() = prefs.getLong(KEY_TASK_STEP, DEFAULT_TASK_STEP)
        set(value) = prefs.edit().putLong(KEY_TASK_STEP, value).apply()

    var taskKcal: Long
        get() = prefs.getLong(KEY_TASK_KCAL, DEFAULT_TASK_KCAL)
        set(value) = prefs.edit().putLong(KEY_TASK_KCAL, value).apply()

    companion object {
        private const val KEY_PERMISSION_STATUS = "permission_status"
        private const val KEY_GUIDE_SHOWN = "guide_shown"
        private const val KEY_TASK_STEP = "task_step"
        private const val KEY_TASK_KCAL = "task_kcal"
        const val DEFAULT_TASK_STEP = 6000L
        const val DEFAULT_TASK_KCAL = 200L

        @Volatile
        private var instance: StepConfig? = null

        @JvmStatic
        fun getInstance(): StepConfig = instance ?: synchronized(this) {
            instance ?: StepConfig(
                SuperPowerApplication.getInstance().getSharedPreferences("step_config", Context.MODE_PRIVATE)
            ).also { instance = it }
        }
    }
}
