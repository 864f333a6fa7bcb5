package com.elrivel.lithe.settings

import kotlin.random.Random

/**
 * What the red packets offer: the coins of one packet ([reward]) and the wait before its n-th result
 * ([delay]); the screens ask for these two values under the other names below. Also whether the
 * quiz's own red packet is due.
 */
object RedPacketParams {
    const val MIN_COINS = 100
    const val MAX_COINS = 500

    @JvmStatic
    fun reward(): Int = Random.nextInt(MIN_COINS, MAX_COINS)

    @JvmStatic
    fun delay(times: Int): Long = (times + 1) * 1000L

    // the coins, as other screens ask for them
    @JvmStatic fun getRewardAmount(): Int = reward()
    fun defaultType(): Int = reward()
    fun getBonus(): Int = reward()
    fun bonus(times: Int): Int = reward()
    fun typeOf(times: Int): Int = reward()
    fun title(): Int = reward()

    /** The coins of one packet in yuan (100 coins are 0.01 yuan). */
    fun amount(): Float = reward() / 10000f

    // the wait, as other screens ask for it
    fun bonusFor(times: Int): Long = delay(times)
    fun bonusOf(times: Int): Long = delay(times)
    fun source(times: Int): Long = delay(times)
    fun generate(times: Int): Long = delay(times)
    fun getAlreadyLoadRedPktCount(times: Int): Long = delay(times)
    fun subtitle(times: Int): Long = delay(times)

    /** A red packet that came from somewhere (the quiz names its source). */
    fun isRedPacketEligible(source: String): Boolean = source.isNotEmpty()

    /** The quiz's own red packet is due once a round of answers has been given since the last one. */
    fun isRedPacketReady(source: String): Boolean = AppSettings.batchSize >= GameProgress.ANSWERS_PER_RED_PACKET
}
