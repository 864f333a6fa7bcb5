package com.elrivel.lithe.settings

/**
 * Today's step count as the step service stores it; a count from an earlier day reads as 0.
 */
object StepRepository {
    @JvmStatic
    fun getTodayStep(): Long {
        val prefs = StepPreferences.getInstance()
        return if (TimeUtils.isSameDay(System.currentTimeMillis(), prefs.lastDate)) prefs.getSteps() else 0L
    }
}
