package com.elrivel.lithe.settings

/** A WeChat login under way: the account signed in before lets go, so the new code signs in afresh. */
object LoginSession {
    @JvmStatic
    fun start() = AccountManager.clear()
}
