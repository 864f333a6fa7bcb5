package com.elrivel.lithe.settings

/** Whether the library's internal consistency checks run (with -ea, as assertions do). */
object Assertions {
    private val on = Assertions::class.java.desiredAssertionStatus()

    @JvmStatic
    fun enabled(): Boolean = on
}
