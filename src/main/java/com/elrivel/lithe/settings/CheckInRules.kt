package com.elrivel.lithe.settings

import android.app.Activity
import com.google.gson.JsonObject
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.http.checkin.bean.CheckInInfoBean

/** The daily check-in: whether today's is done, the week's rewards from the server, checking in. */
object CheckInRules {
    const val PATH_WEEK = "/checkin/week"
    const val PATH_REWARD = "/checkin/reward"

    private var listener: (() -> Unit)? = null

    /** True once the user checked in today. */
    @JvmStatic
    val isCheckInEnabled: Boolean
        get() = CheckInStore.getInstance().lastCheckInDay(AccountManager.userId) == CheckInStore.today()

    /** [listener] hears of every change; the week's rewards are fetched if they are not there yet. */
    @JvmStatic
    fun setListener(listener: () -> Unit) {
        this.listener = listener
        if (SuperPowerApplication.checkInInfo == null) {
            RequestDispatcher.call(PATH_WEEK, null, CheckInInfoBean::class.java, object : RequestCallback<CheckInInfoBean> {
                override fun onSuccess(data: CheckInInfoBean) {
                    SuperPowerApplication.checkInInfo = data
                    this@CheckInRules.listener?.invoke()
                }
            })
        }
    }

    /** Checks in today on the server; [callback] completes either way. */
    @JvmStatic
    fun receiveReward(activity: Activity?, callback: AdCallback?) {
        RequestDispatcher.call(PATH_REWARD, null, JsonObject::class.java, object : RequestCallback<JsonObject> {
            override fun onSuccess(data: JsonObject) {
                CheckInStore.getInstance().record(AccountManager.userId, data.get("day").asInt)
                AppSettings.checkInDays = data.get("day").asInt // the day the check-in guide's texts follow
                EventBusHelper.post(CashUpdateEvent())
                listener?.invoke()
                callback?.onComplete()
            }

            override fun onFailure(result: RequestResult) {
                callback?.onComplete()
            }
        })
    }
}
