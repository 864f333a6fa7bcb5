/*
 * Builds analytics events as org.json JSONObjects and passes each one, with an event name, to the
 * EventTracker instance for the application. Many events have a builder that puts only the
 * non-null arguments and a wrapper that posts that builder to AppExecutors.background(). Values
 * such as WallpaperState.current() are therefore read when the task runs. Most methods ignore a
 * JSONException; a few print it or post it to Bugly's CrashReport. Where onEvent follows the try
 * block, a failed put still sends the partly filled object; where onEvent is inside the try, the
 * event is dropped.
 */
package com.elrivel.lithe.settings

import com.pelvivel.superpower.app.SuperPowerApplication
import com.tencent.bugly.crashreport.CrashReport
import kotlin.jvm.JvmStatic
import org.json.JSONException
import org.json.JSONObject

object EventReporter2 {
    /**
     * Default arguments let callers leave out either field, and the event is built and sent on the
     * background executor, not the calling thread.
     */
    fun reportGuideClickAsync(action: String? = null, clickId: String? = null){
        AppExecutors.background().execute(Runnable { reportGuideClick(action,clickId) })
    }
    /**
     * Sends "fake_03_guide" with only the non-null fields. onEvent comes after the catch, so a
     * failing put still sends whatever was already added.
     */
    fun reportGuideClick(action: String?, clickId:String?){
        val json = JSONObject()
        try {
            if (action != null){
                json.put("action",action)
            }
            if (clickId != null) {
                json.put("click_id",clickId)
            }
        }catch (e: JSONException){

        }
        EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent("fake_03_guide", json)
    }

    /**
     * All seven arguments go to the seven-parameter overload below, so the right and wrong counts
     * can be reported from here.
     */
    fun reportGameQuestionAsync(
        from: String? = null,
        page: String? = null,
        action: String? = null,
        clickId: String? = null,
        result: String? = null,
        rightCount : Int? = null,
        wrongCount: Int? = null
    ){
        AppExecutors.background().execute(Runnable{
            reportGameQuestion(from, page, action, clickId, result, rightCount, wrongCount)
        })
    }
    /**
     * Maps its arguments onto the seven-parameter overload: label fills the click_id slot and
     * totalCount, as text, fills the result slot. Both counts stay null, so no count keys are
     * written. For example, label "a" with totalCount 12 gives click_id "a" and result "12". A
     * call with no arguments resolves here, because the other overload has no defaults.
     */
    fun reportGameQuestion(
        from: String? = null,
        page: String? = null,
        action: String? = null,
        label: String? = null,
        totalCount: Int? = null
    ) = reportGameQuestion(from, page, action, label, totalCount?.toString(), null, null)

    fun reportGameQuestion(
        from: String?,
        page: String?,
        action: String?,
        clickId:String?,
        result: String?,
        rightCount: Int?,
        wrongCount: Int?
    ){
        // The whole build and the onEvent call share one try, so a JSONException from any put
        // drops the event entirely.
        try {
            val json = JSONObject()
            if (from!=null){
                json.put("from", from)
            }
            if (page != null){
                json.put("page",page)
            }
            if (action != null){
                json.put("action",action)
            }
            if (clickId != null){
                json.put("click_id", clickId)
            }
            if (result != null){
                json.put("result",result)
            }
            if (rightCount != null){
                json.put("g_q_right_count",rightCount)
                // The total is rightCount plus AppSettings.maxSize; for example, rightCount 3 with
                // maxSize 10 gives 13.
                json.put("g_q_total_count", (rightCount+ AppSettings.maxSize))
            }

            if (wrongCount != null){
                json.put("g_q_wrong_count",wrongCount)
                // When both counts are given, this put replaces the total written above, because
                // JSONObject keeps one value per key. For example, wrongCount 2 with sampleRate 5
                // leaves 7, whatever rightCount was.
                json.put("g_q_total_count", (wrongCount+AppSettings.sampleRate))
            }
            EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent("game_question", json)
        }catch (e: JSONException){

        }
    }

    /**
     * Parameters come in the order action, clickId, page, and only the non-null ones are put
     * before "no_g_d" is sent.
     */
    fun reportNoGoldDialog(action: String?, clickId: String?, page: String?){
        val json = JSONObject()
        try {
            if (action != null){
                json.put("action",action)
            }
            if (clickId != null){
                json.put("click_id",clickId)
            }
            if (page != null){
                json.put("page",page)
            }
        } catch (e: JSONException){

        }
        EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent("no_g_d", json)
    }
    fun reportNoGoldDialogAsync(action: String? = null, page: String? = null, clickId: String? = null){
        AppExecutors.background().execute(Runnable {
            // Reorders the arguments: the wrapper takes page before clickId, while
            // reportNoGoldDialog takes clickId before page.
            reportNoGoldDialog(action, clickId,page)
        })
    }
    /**
     * Sends "lottery_result" even when result is null; the object is then empty.
     */
    fun reportLotteryResult(result: String?) {
        val json = JSONObject()
        try {
            result?.let { json.put("p_r", it) }
        } catch (e: JSONException) {
        }
        EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent("lottery_result", json)
    }
    fun reportLotteryResultAsync(result: String?) {
        AppExecutors.background().execute(Runnable {
            reportLotteryResult(result)
        })
    }
    /**
     * Sends "q_r_p_r"; a null page or action simply leaves its key out.
     */
    fun reportQuizResult(page: String?, action: String?) {
        val json = JSONObject()
        try {
            page?.let { json.put("page", it) }
            action?.let { json.put("action", it) }
        } catch (e: JSONException) {
        }
        EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent("q_r_p_r", json)
    }
    fun reportQuizResultAsync(page: String?, action: String?) {
        AppExecutors.background().execute(Runnable {
            reportQuizResult(page, action)
        })
    }

    fun reportSplashShow(from: String?) {
        val json = JSONObject()
        try {
            // action is always "show", so a splash event is sent even when from is null.
            json.put("action", "show")
            from?.let { json.put("from", it) }
        } catch (e: JSONException) {
        }
        EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent("splash", json)
    }
    /**
     * The name has no "Show", but this runs reportSplashShow on the background executor.
     */
    fun reportSplashAsync(from: String?) {
        AppExecutors.background().execute(Runnable {
            reportSplashShow(from)
        })
    }

    fun reportWallpaper(
        action: String?,
        clickId: String?,
        wpX: Float?,
        wpY: Float?,
        reason: String?
    ) {
        val json = JSONObject()
        try {
            action?.let { json.put("action", it) }
            clickId?.let { json.put("click_id", it) }
            // The wallpaper state is read when this builder runs. Through reportWallpaperAsync
            // that happens on the background thread, not at the moment the caller asked.
            json.put("w_b_i_s", WallpaperState.current())
            // Float coordinates are boxed and go through JSONObject.put(String, Object). A NaN or
            // infinite value throws, which skips the later keys, but the event is still sent.
            wpX?.let { json.put("wp_c_x", it) }
            wpY?.let { json.put("wp_c_y", it) }
            reason?.let { json.put("reason", it) }
        } catch (e: JSONException) {
        }
        EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent("wallpaper", json)
    }

    fun reportWallpaperAsync(
        action: String?,
        clickId: String?,
        wpX: Float?,
        wpY: Float?,
        reason: String?
    ) {
        AppExecutors.background().execute(Runnable {
            reportWallpaper(action, clickId, wpX, wpY, reason)
        })
    }

    /**
     * Sends "wallpaper" with only action "show". reportWallpaper and reportWallpaperStats use the
     * same event name with other fields, so receivers tell them apart by their keys.
     */
    fun reportWallpaperShow() {
        try {
            val json = JSONObject()
            json.put("action", "show")
            EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent("wallpaper", json)
        } catch (e: JSONException) {
        }
    }

    fun reportWallpaperShowAsync() {
        AppExecutors.background().execute(Runnable {
            reportWallpaperShow()
        })
    }

    fun reportKeyWallpaper() {
        try {
            val json = JSONObject()
            // Here the wallpaper state itself becomes the action value, under the event
            // "KEY_WALLPAPER".
            json.put("action", WallpaperState.current())
            EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent("KEY_WALLPAPER", json)
        } catch (e: JSONException) {
        }
    }

    fun reportKeyWallpaperAsync() {
        AppExecutors.background().execute(Runnable {
            reportKeyWallpaper()
        })
    }

    @JvmStatic
    fun reportWidgetEvent(
        action: String? = null,
        page: String? = null,
        from: String? = null,
        clickId: String? = null
    ) {
        AppExecutors.background().execute(Runnable {
            // Arguments are passed in reportWidgetAction's order, with from before page, so each
            // value reaches the right key.
            reportWidgetAction(action, from, page, clickId)
        })
    }

    /**
     * All three widget senders share the event "bk_widget"; this one carries action, from, page
     * and click_id.
     */
    fun reportWidgetAction(action: String?, from: String?, page: String?, clickId: String?){
        try {
            val json = JSONObject()
            if (action != null) {
                json.put("action", action)
            }
            if (from != null) {
                json.put("from", from)
            }
            if (page != null) {
                json.put("page", page)
            }
            if (clickId != null) {
                json.put("click_id", clickId)
            }
            EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent("bk_widget", json)
        } catch (e: JSONException) {

        }
    }

    /**
     * Background wrapper that sends "bk_widget" with action fixed to "request".
     */
    @JvmStatic
    fun reportWidgetRequest() {
        AppExecutors.background().execute(Runnable {
            reportWidgetRequestAction()
        })
    }

    fun reportWidgetRequestAction(){
        try {
            val json = JSONObject()
            json.put("action", "request")
            EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent("bk_widget", json)
        } catch (e: JSONException) {

        }
    }

    /**
     * Background wrapper for a "bk_widget" event that carries action and type instead of page
     * fields.
     */
    @JvmStatic
    fun reportWidgetType(action: String?, type: String?) {
        AppExecutors.background().execute(Runnable {
            reportWidgetTypeAction(action, type)
        })
    }

    fun reportWidgetTypeAction(action: String?, type: String?){
        try {
            val json = JSONObject()
            if (action != null) {
                json.put("action", action)
            }
            if (type != null) {
                json.put("type", type)
            }
            EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent("bk_widget", json)
        } catch (e: JSONException) {

        }
    }

    /**
     * This object has no background wrapper for this method, reportWithdraw or
     * reportWithdrawResult; each builds and sends on the calling thread.
     */
    fun reportWithdrawPage(feature: String? = null,action: String? = null,reason:String? = null){
        val json = JSONObject()
        try {
            feature?.let { json.put("feature", it) }
            action?.let { json.put("action", it) }
            reason?.let { json.put("reason", it) }
        } catch (e: JSONException) {
        }
        EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent("withdraw_page", json)
    }


    /**
     * amount accepts any value and is stored as given through JSONObject.put(String, Object).
     */
    fun reportWithdraw(feature: String?, action: String?, status: String? = null, reason: String? = null, amount: Any? = null) {
        val json = JSONObject()
        try {
            feature?.let { json.put("feature", it) }
            action?.let { json.put("action", it) }
            status?.let { json.put("status", it) }
            reason?.let { json.put("reason", it) }
            amount?.let { json.put("amount", it) }
        } catch (e: JSONException) {
        }
        EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent("withdraw", json)
    }

    fun reportWithdrawResult(result: String?, status: String?) {
        val json = JSONObject()
        try {
            result?.let { json.put("result", it) }
            status?.let { json.put("status", it) }
        } catch (e: JSONException) {
        }
        EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent("withdraw_result", json)
    }

    /**
     * Positional order is action, from, page, result, clickId, wpo. The wrapper below uses named
     * arguments, so its different parameter order still maps each value to the same key.
     */
    fun reportWithdrawalPage(action: String?, from: String?, page: String?, result: String?, clickId: String?, wpo: String?) {
        val json = JSONObject()
        try {
            action?.let { json.put("action", it) }
            from?.let { json.put("from", it) }
            page?.let { json.put("page", it) }
            result?.let { json.put("result", it) }
            clickId?.let { json.put("click_id", it) }
            wpo?.let { json.put("w_p_o", it) }
        } catch (e: JSONException) {
        }
        EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent("withdrawal_page", json)
    }
    fun reportWithdrawalPageAsync(action: String? = null, page: String? = null,from: String? = null, clickId: String?  = null, result: String?  = null, wpo: String?  = null) {
        AppExecutors.background().execute(Runnable {
            reportWithdrawalPage(
                action = action,
                from = from,
                page = page,
                result = result,
                clickId = clickId,
                wpo = wpo
            )
        })
    }

    /**
     * Java-static background wrapper for reportAlipayAuthorizationPage.
     */
    @JvmStatic
    fun reportAlipayAuthorization(feature: String?, from: String?) {
        AppExecutors.background().execute(Runnable {
            reportAlipayAuthorizationPage(feature, from)
        })
    }

    fun reportAlipayAuthorizationPage(feature: String?, from: String?) {
        val json = JSONObject()
        try {
            feature?.let { json.put("feature", it) }
            from?.let { json.put("from", it) }
        } catch (e: JSONException) {
        }
        EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent("alipay_authorization_page", json)
    }

    /**
     * Sends "alipay_success_popup" with whichever of feature, action, result and from are
     * non-null.
     */
    fun reportAlipaySuccess(feature: String?, action: String?, result: String?, from: String?) {
        val json = JSONObject()
        try {
            feature?.let { json.put("feature", it) }
            action?.let { json.put("action", it) }
            result?.let { json.put("result", it) }
            from?.let { json.put("from", it) }
        } catch (e: JSONException) {
        }
        EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent("alipay_success_popup", json)
    }

    fun reportAlipaySuccessAsync(feature: String? = null, action: String? = null, result: String? = null, from: String? = null) {
        AppExecutors.background().execute(Runnable {
            reportAlipaySuccess(feature, action, result, from)
        })
    }



    fun reportSwitchState(scName: String?, isOn: Boolean) {
        try {
            val json = JSONObject()
            scName?.let { json.put("sc_na", it) }
            // isOn is put as a JSON boolean on every call; only sc_na is optional.
            json.put("i_r_i_s", isOn)
            EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent("s_e_s_a", json)
        } catch (e: JSONException) {
            // The exception is printed, and because onEvent is inside the try, the event is not
            // sent.
            e.printStackTrace()
        }
    }
    fun reportSwitchStateAsync(scName: String?, isOn: Boolean) {
        AppExecutors.background().execute(Runnable {
            reportSwitchState(scName, isOn)
        })
    }

    /**
     * Runs on the calling thread and sends "exit_app" with the non-null names only.
     */
    fun reportExitApp(actiName : String?, statiStyle : String?, adType : String?){
        val json = JSONObject()
        try {
            actiName?.let { json.put("acti_name", it) }
            statiStyle?.let { json.put("stati_style", it) }
            adType?.let { json.put("ad_type", it) }
        } catch (e: JSONException) {
        }
        EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent("exit_app", json)
    }

    fun reportCountdownTime(time: String?){
        val json = JSONObject()
        // The try guards only the put, so a null time still sends "ibu_c_tm" with an empty object.
        time?.let {
            try {
                json.put("time", it)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent("ibu_c_tm", json)

    }

    /**
     * Both arguments are non-null, so both keys are always present. A JSONException goes to
     * CrashReport and the event is still sent.
     */
    fun reportActivityLife(action: String, activityName: String) {
        val json = JSONObject()
        try {
            json.put("action", action)
            json.put("acti_name", activityName)
        } catch (e: JSONException) {
            CrashReport.postCatchedException(e)
        }
        EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent("act_life", json)
    }

    fun reportMediation(time: Long) {
        val json = JSONObject()
        try {
            json.put("time", time)
        } catch (e: JSONException) {
            CrashReport.postCatchedException(e)
        }
        EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent("mediation", json)
    }

    fun reportPermission(permission: String) {
        val json = JSONObject()
        try {
            // The permission string is stored under "action", not under its own key.
            json.put("action", permission)
        } catch (e: JSONException) {
            CrashReport.postCatchedException(e)
        }
        EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent("permission", json)
    }

    fun reportReward(adType: String?) {
        val json = JSONObject()
        // A null adType still sends "reward", with an empty object.
        adType?.let {
            try {
                json.put("ad_type", it)
            } catch (e: JSONException) {
            }
        }
        EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent("reward", json)
    }

    /**
     * Third sender of "wallpaper": it carries the boolean flags adinit and organ plus a long time.
     */
    fun reportWallpaperStats(adInit: Boolean, organ: Boolean, time: Long) {
        val json = JSONObject()
        try {
            json.put("adinit", adInit)
            json.put("organ", organ)
            json.put("time", time)
        } catch (e: JSONException) {
            CrashReport.postCatchedException(e)
        }
        EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent("wallpaper", json)
    }


    /**
     * key is used as the event name itself. result is always set, while action and error
     * are optional.
     */
    fun reportAdResult(key: String, result: String, action: String?, error: String?) {
        val json = JSONObject()
        try {
            json.put("result", result)
            action?.let { json.put("action", it) }
            error?.let {
                json.put("error", it)
            }
        } catch (e: JSONException) {
            // The failure is posted to CrashReport, and the partly built object is still sent
            // under key.
            CrashReport.postCatchedException(e)
        }
        EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent(key, json)
    }


    fun reportCallback(action: String?, reason: String?) {
        val json = JSONObject()
        try {
            action?.let { json.put("action", it) }
            reason?.let { json.put("reason", it) }
            // The notification type is read fresh on every call and always put under "tpye_noti".
            json.put("tpye_noti", NotificationTypeHolder.getType())
        } catch (e: JSONException) {
        }
        EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent("call_back", json)
    }

    /**
     * exceed and area are put as JSON integers only when present, under the event "privacy".
     */
    fun reportPrivacy(exceed: Int?, area: Int?) {
        val json = JSONObject()
        try {
            exceed?.let { json.put("exceed", it)  }
            area?.let { json.put("area", it)  }
        } catch (e: JSONException) {
        }
        EventTracker.getInstance(SuperPowerApplication.getInstance()).onEvent("privacy", json)
    }


}
