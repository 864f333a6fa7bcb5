package com.elrivel.lithe.settings

/**
 * One task of the new-user cash plan: watch [target] videos for [reward] coins.
 * [status]: 0 locked (a later day), 1 in progress, 2 done and claimable, 3 claimed.
 */
data class NewUserCashTask(
    var title: String = "",
    var target: Int = 1,
    var progress: Int = 0,
    var reward: Long = 0L,
    var status: Int = 0,
)
