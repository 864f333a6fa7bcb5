/*
 * Runs a raffle wheel on the main thread. startRunWheel shows the dialog views and starts two
 * self-reposting Handler loops: one lights one of eight boxes at a time, and one alternates the
 * alpha of the flash container's children. It also requests the raffle result. When the result
 * arrives, a post made at least 3 s after the start clears mIsRunning and records the win. The
 * wheel then slows, stops on box 2 or 6, and doFinish stops both loops and reports to the
 * OnFinishCallBack. All state lives in this singleton. Ticket thresholds live in Settings2.
 */
package com.elrivel.lithe.settings

import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.pelvivel.superpower.R
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.databinding.DialogRaffleBinding

object RaffleController {
    private val logTag = StringDecoder.decode("")

    /**
     * Index 0..7 of the highlighted box; circleRunnable wraps it from 7 back to 0.
     */
    private var mCurrentPosition = 0

    /**
     * The request callbacks change mIsRunning, mIsWin and winAmount only through posts to this
     * main-looper handler, so the runnables read them on the same thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * True from startRunWheel until the result post clears it; while true, the wheel never stops
     * on box 2 or 6.
     */
    private var mIsRunning = false
    private var mIsWin = false
    private var winAmount = 0.0
    /**
     * Set only in startRunWheel; resetViewAlpha, doFinish or either runnable used before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mBindingRaffle: DialogRaffleBinding
    /** ml-开始弹动画的时间 */
    private var mStartAnimTime = 0L
    /**
     * doFinish calls it with a safe call, so a null callback silently drops the result.
     */
    private var mResultCallback: OnFinishCallBack? = null
    /** ml-闪光标记位 */
    private var isEven = false

    /**
     * Counts wraps from 7 to 0 and lengthens the fast step delay by 1 ms per lap.
     */
    private var lapCount = 0

    val helper: RaffleHelper by lazy { RaffleHelper(SuperPowerApplication.getInstance()) }

    /**
     * Clears tickets and bumps raffleCount before computing the threshold, so the new count is
     * used; RaffleTracker is updated last.
     */
    fun resetRaffle() {
        Settings2.currentTickets = 0
        Settings2.raffleCount += 1
        try {
            val config = AdConfigs.getConfig(AdScenes.Scene.CHAONENG_CONFIG)
            // Example: qLevel 5, rLevel 2, raffleCount 3 gives 11 tickets; a NumberFormatException
            // from the config falls back to 5.
            Settings2.requiredTickets = config.qLevel + config.rLevel * Settings2.raffleCount
        } catch (e: NumberFormatException) {
            Settings2.requiredTickets = 5
        }
        RaffleTracker.update()
    }

    /**
     * When isEven is true, odd-index children dim to 0.3 and even ones stay at 1; when false, the
     * pattern is reversed.
     */
    private val applyFlashAlpha = Runnable {
        val container = mBindingRaffle.flashContainer
        for (viewIndex in 0 until container.childCount) {
            val child = container.getChildAt(viewIndex)
            if (isEven) {
                child.alpha = if ((viewIndex % 2) == 1) 0.3f else 1f
            } else {
                child.alpha = if ((viewIndex % 2) == 0) 0.3f else 1f
            }
        }
        // Flips the phase and reposts this runnable after 300 ms, so it keeps running until
        // doFinish removes it.
        phaseToggle()
    }

    /**
     * Undoes whatever dimmed phase the flash loop left behind once it is stopped.
     */
    fun resetViewAlpha() {
        val container = mBindingRaffle.flashContainer
        for (index in 0 until container.childCount) {
            container.getChildAt(index).alpha = 1f
        }
    }

    /**
     * Each call posts another applyFlashAlpha, and each run reposts itself; removeCallbacks in
     * doFinish drops every pending post of it.
     */
    fun phaseToggle() {
        isEven = !isEven
        mHandler.postDelayed(applyFlashAlpha, 300)
    }

    fun getCurrentTickets(): Int {
        return Settings2.currentTickets
    }

    /**
     * Shows only the box at mCurrentPosition and hides the other seven.
     */
    private val circleRunnable = Runnable {
        val viewArray =
                arrayOf(
                        mBindingRaffle.ivBox0,
                        mBindingRaffle.ivBox1,
                        mBindingRaffle.ivBox2,
                        mBindingRaffle.ivBox3,
                        mBindingRaffle.ivBox4,
                        mBindingRaffle.ivBox5,
                        mBindingRaffle.ivBox6,
                        mBindingRaffle.ivBox7
                )
        // i and j advance together, so the test compares mCurrentPosition with each box's index.
        var i = 0
        var j = 0
        while (j < viewArray.size) {
            val boxView = viewArray[j++]
            if (mCurrentPosition == i++) {
                ViewUtils.show(boxView)
            } else {
                ViewUtils.hide(boxView)
            }
        }

        //到了要停止的时候
        if (mCurrentPosition == 2 || mCurrentPosition == 6) {
            //如果是停，停止
            if (!mIsRunning) {
                // The stop test runs before the position advances, so the box left showing is the
                // one reported; returning without rescheduling ends the loop.
                doFinish()
                helper.play(R.raw.y)
                return@Runnable
            }
        }

        if (mCurrentPosition == 7) {
            lapCount++
            mCurrentPosition = 0
        } else {
            mCurrentPosition += 1
        }

        StringDecoder.decode("") + mCurrentPosition

        // While running, the delay is 20 + (lapCount + 30) = 50 + lapCount ms, so lap 3 gives 53
        // ms. Afterwards, steps take 130 ms, and at most three steps are needed to reach 2 or 6.
        scheduleNext(if (!mIsRunning) 130L else 20 + (lapCount + 30L))
    }

    fun scheduleNext(delay: Long) {
        mHandler.postDelayed(circleRunnable, delay)
    }

    /**
     * mIsRunning is set first so the wheel does not stop at its first pass over 2 or 6. The
     * binding is stored before any runnable can run. The start time is recorded before the request
     * so the 3 s minimum counts from here.
     */
    fun startRunWheel(binding: DialogRaffleBinding, callBack: OnFinishCallBack) {
        mIsRunning = true
        mBindingRaffle = binding

        ViewUtils.show(mBindingRaffle.clRaffleContent)
        ViewUtils.show(mBindingRaffle.clRaffleOverlay)
        ViewUtils.show(mBindingRaffle.ivRaffleHighlight)
        mStartAnimTime = System.currentTimeMillis()

        //开始开转动盘
        mHandler.post(circleRunnable)
        //开始渐变
        startGradual()

        mResultCallback = callBack

        // The nested callback reads this object's private fields directly.
        RaffleApi.requestRaffleResult(LoadAdvertCallBack())
    }

    fun exchangeReward(onSuccess: () -> Unit, onFailed: (Int, String) -> Unit) {
        RaffleApi.requestPropExchange(ExchangeCallBack(onSuccess, onFailed))
    }

    /**
     * Both loops are removed before the views are reset, so no queued flash run can dim them
     * again. Any position other than 2 maps to ivBox6.
     */
    fun doFinish() {
        mHandler.removeCallbacks(circleRunnable)
        mHandler.removeCallbacks(applyFlashAlpha)
        val viewOpenBox = if (mCurrentPosition == 2) (mBindingRaffle.ivBox2) else (mBindingRaffle.ivBox6)
        resetViewAlpha()
        mResultCallback?.onResult(mIsWin, winAmount, viewOpenBox)
    }

    /**
     * -1 means no threshold is stored yet; qLevel is then loaded and persisted. Unlike
     * resetRaffle, there is no NumberFormatException fallback here.
     */
    fun getRequiredTickets(): Int {
        return if (Settings2.requiredTickets == -1) {
            val config = AdConfigs.getConfig(AdScenes.Scene.CHAONENG_CONFIG)
            Settings2.requiredTickets = config.qLevel
            config.qLevel
        } else {
            Settings2.requiredTickets
        }
    }

    /**
     * Runs the first flash phase at once; later phases follow every 300 ms.
     */
    fun startGradual() {
        mHandler.post(applyFlashAlpha)
    }

    /**
     * Receives the win flag, the amount, and the box image the wheel stopped on.
     */
    interface OnFinishCallBack {
        fun onResult(isWin: Boolean, win: Double, viewWinBg: ImageView)
    }

    /** 抽奖结果回调，至少等待 3s 后更新中奖状态 */
    class LoadAdvertCallBack : RequestCallback<Double> {

        /**
         * 调用成功回调
         *
         * @param win 执行结果
         */
        override fun onSuccess(win: Double) {
            //强行限制 3s
            val elapsed = System.currentTimeMillis() - mStartAnimTime
            // Example: a result after 1200 ms waits 1800 ms more; after 4000 ms it applies at
            // once.
            val extraTime = if (elapsed > 3000L) 0L else 3000L - elapsed

            StringDecoder.decode("") + win + StringDecoder.decode("") + extraTime
            StringDecoder.decode("")

            // Applied on the main thread; only a positive amount counts as a win.
            mHandler.postDelayed({
                mIsRunning = false
                mIsWin = win > 0.0
                winAmount = win
            }, extraTime)
        }

        /**
         * 调用失败回调
         *
         * @param response 调用结果
         */
        override fun onFailure(response: RequestResult?) {
            StringBuilder()
                    .append(StringDecoder.decode(""))
                    .append(response?.code)
                    .append(StringDecoder.decode(""))
                    .append(response?.message)
                    .toString()
            StringDecoder.decode("")

            //强行限制 3s，后清除标记
            val elapsed = System.currentTimeMillis() - mStartAnimTime
            // Failure waits out the same minimum and then ends the spin as a loss.
            val extraTime = if (elapsed > 3000L) 0L else 3000L - elapsed

            StringDecoder.decode("") + extraTime
            StringDecoder.decode("")

            mHandler.postDelayed({
                mIsRunning = false
                mIsWin = false
            }, extraTime)
        }

        /**
         * 调用错误消息回调
         *
         * @param msg 错误信息
         */
        override fun onMessage(msg: String?) {
            StringDecoder.decode("") + msg
            StringDecoder.decode("")
        }
    }

    /** 兑换结果回调 */
    class ExchangeCallBack(
            private val successAction: () -> Unit,
            private val failureAction: (Int, String) -> Unit
    ) : RequestCallback<Boolean> {

        override fun onFailure(response: RequestResult?) {
            StringBuilder()
                    .append(StringDecoder.decode(""))
                    .append(response?.code)
                    .append(StringDecoder.decode(""))
                    .append(response?.message)
                    .append(StringDecoder.decode(""))
                    .append(response?.detail)
                    .toString()
            StringDecoder.decode("")
            // A null response is reported as code 10002 with an empty message.
            failureAction(response?.code ?: 10002, response?.message ?: "")
        }

        override fun onSuccess(exchanged: Boolean) {
            // The account is refreshed whatever the outcome. Props and balance refresh only on a
            // true result, and false is reported as code 10001.
            AccountManager.refresh()
            if (exchanged) {
                RewardNotifier.refreshProps()
                RewardNotifier.refreshBalance()
                successAction()
            } else {
                failureAction(10001, StringDecoder.decode(""))
            }
        }

        /**
         * Messages are ignored for exchanges.
         */
        override fun onMessage(msg: String?) {}
    }
}
