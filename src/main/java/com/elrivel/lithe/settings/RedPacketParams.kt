package com.elrivel.lithe.settings

import kotlin.random.Random

/** What the home screen's red packets offer: the coins of one packet, and the wait before its n-th result. */
object RedPacketParams {
    const val MIN_COINS = 100
    const val MAX_COINS = 500

    @JvmStatic
    fun reward(): Int = Random.nextInt(MIN_COINS, MAX_COINS)

    @JvmStatic
    fun delay(times: Int): Long = (times + 1) * 1000L
}
