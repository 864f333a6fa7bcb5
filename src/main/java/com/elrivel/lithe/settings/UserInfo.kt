package com.elrivel.lithe.settings

/** Who is signed in: the account's server token, empty when nobody is. */
object UserInfo {

    @JvmStatic
    fun getUserId(): String = if (AccountManager.isLoggedIn()) AccountManager.getToken() else ""
}
