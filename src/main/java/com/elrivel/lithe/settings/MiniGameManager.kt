package com.elrivel.lithe.settings

/** Counts the mini-games (shake, red-packet rain) opened today; the home screen resets the count daily. */
class MiniGameManager private constructor() {
    fun startShake() = countOpen()

    fun startRedPkgRain() = countOpen()

    private fun countOpen() {
        UserStore.getInstance().setOpenCount(UserStore.getInstance().openCount + 1)
    }

    companion object {
        @JvmStatic
        val instance = MiniGameManager()
    }
}
