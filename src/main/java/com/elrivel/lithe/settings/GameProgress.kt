package com.elrivel.lithe.settings

/**
 * The quiz's progress toward its red packets: answers since the last answer red packet (out of
 * [totalCount]) and the timer red packet that fills with each answer (out of [timerMax]); both count
 * in [AppSettings] (see RedPacketAnimations.countRightAnswer).
 */
object GameProgress {
    /** Answers per answer red packet: one level. */
    const val ANSWERS_PER_RED_PACKET = 10
    const val ANSWERS_PER_TIMER_RED_PACKET = 5

    /** The page load in flight, if any (no second load starts meanwhile). */
    @JvmStatic
    var sessionId: String = ""

    val answeredCount: Int get() = AppSettings.pollInterval
    val totalCount: Int get() = ANSWERS_PER_RED_PACKET
    val timerProgress: Int get() = AppSettings.timeoutSeconds.coerceAtMost(timerMax)
    val timerMax: Int get() = ANSWERS_PER_TIMER_RED_PACKET
    val isTimerFull: Boolean get() = AppSettings.timeoutSeconds >= timerMax

    fun count(): Int = answeredCount
    fun target(): Int = totalCount
}
