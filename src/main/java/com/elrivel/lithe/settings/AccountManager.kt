package com.elrivel.lithe.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.pelvivel.superpower.app.SuperPowerApplication
import com.tencent.mm.opensdk.modelmsg.SendAuth

/** The signed-in account: the server's login token, and the login screen for those without one. */
object AccountManager {
    const val PATH_USER_INFO = "/user/info"
    const val PATH_LOGOUT = "/user/logout"
    /** The login screen as the manifest declares it. */
    private const val LOGIN_ACTIVITY = "com.pelvivel.superpower.ui.activity.CNDCGJWXLoginActivity"

    private val prefs
        get() = SuperPowerApplication.getInstance().getSharedPreferences("account", Context.MODE_PRIVATE)

    /** The signed-in user's id (the server keeps users by device), empty when signed out. */
    @JvmStatic
    val userId: String
        get() = if (isLoggedIn()) DeviceIds.getDeviceId() else ""

    @JvmStatic
    fun getInstance() = this

    @JvmStatic
    fun getToken(): String = prefs.getString("token", "") ?: ""

    @JvmStatic
    fun isLoggedIn(): Boolean = getToken().isNotEmpty()

    @JvmStatic
    fun onLoggedIn(token: String) {
        prefs.edit().putString("token", token).apply()
    }

    /** Runs [onLoggedIn] when signed in, otherwise opens the login screen. */
    @JvmStatic
    fun requireLogin(activity: Activity?, onLoggedIn: (() -> Unit)?) {
        if (isLoggedIn()) {
            onLoggedIn?.invoke()
        } else {
            startLogin(activity)
        }
    }

    /** Asks WeChat to authorise the app; its answer comes back as a WechatAuthEvent. */
    @JvmStatic
    fun login(activity: Activity?) {
        val api = SuperPowerApplication.getInstance().wxApi
        if (api == null || !api.isWXAppInstalled) {
            activity?.let { ToastUtils.show(it, R.string.wechat_not_installed) }
            return
        }
        api.sendReq(SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = DeviceIds.getDeviceId()
        })
    }

    /** Binds WeChat to the account for withdrawals: the same authorisation. */
    @JvmStatic
    fun bind(activity: Activity?) = login(activity)

    /** Opens the WeChat login screen. */
    @JvmStatic
    fun startLogin(activity: Activity?) {
        activity?.startActivity(Intent().setClassName(activity, LOGIN_ACTIVITY))
    }

    /** Fetches the user's wallet from the server. */
    @JvmStatic
    fun refresh() {
        RequestDispatcher.call(PATH_USER_INFO, null, Any::class.java, object : RequestCallback<Any?> {
            override fun onSuccess(data: Any?) {}
        })
    }

    /** Ends the session on the server (the request carries the token it ends) and forgets it here. */
    @JvmStatic
    fun logout() {
        RequestDispatcher.call(PATH_LOGOUT, mapOf<String, Any>("token" to getToken()), Any::class.java, object : RequestCallback<Any?> {
            override fun onSuccess(data: Any?) {}
        })
        clear()
    }

    /** Forgets the login token and the server's part of the wallet. */
    @JvmStatic
    fun clear() {
        prefs.edit().remove("token").apply()
        WalletManager.getInstance().clear()
    }
}
