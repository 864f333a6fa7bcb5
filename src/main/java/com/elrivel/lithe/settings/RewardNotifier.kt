package com.elrivel.lithe.settings

/** Tells the screens that the balance or the red packets changed. */
object RewardNotifier {
    /** Fetches the wallet, then lets the balance views redraw. */
    @JvmStatic
    fun refreshBalance() {
        RequestDispatcher.call(AccountManager.PATH_USER_INFO, null, Any::class.java, object : RequestCallback<Any?> {
            override fun onSuccess(data: Any?) {
                EventBusHelper.post(CashUpdateEvent())
            }
        })
    }

    @JvmStatic
    fun refreshProps() {
        EventBusHelper.post(RedPkgUpdateEvent())
    }
}
