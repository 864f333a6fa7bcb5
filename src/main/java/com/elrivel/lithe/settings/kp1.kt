package com.elrivel.lithe.settings

/** Whether the library's internal consistency checks run (with -ea, as assertions do). */
object kp1 {
    private val enabled = kp1::class.java.desiredAssertionStatus()

    @JvmStatic
    fun a(): Boolean = enabled
}
