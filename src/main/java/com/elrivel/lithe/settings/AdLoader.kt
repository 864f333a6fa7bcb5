package com.elrivel.lithe.settings

import android.app.Activity
import com.ad.FLAdLoader
import com.milavia.ad.sdk.FunAdSdk
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Full-screen ads of a sid with a time limit, through FLAdLoader: a cached ad is shown at once,
 * otherwise one is loaded and shown when it arrives. The listener hears every step; it can still
 * turn a loaded ad down (canProceed/shouldContinue), and hears onAdTimeout when nothing was shown
 * within the limit (0: no limit).
 */
object AdLoader {

    /**
     * A reward video. With [postOnMain], the reward is claimed from the server once the video has
     * rewarded, and the server's answer (null when the claim failed) is posted to onRewardResult.
     */
    @JvmStatic
    @JvmOverloads
    fun load(activity: Activity?, sid: String, adListener: AdCallback?, postOnMain: Boolean = false, redPckRiskTimeOut: Long = 0L) {
        show(activity, sid, adListener ?: AdCallback(), postOnMain, redPckRiskTimeOut, true)
    }

    internal fun show(activity: Activity?, sid: String, listener: AdCallback, claimReward: Boolean, timeoutMillis: Long, rewardVideo: Boolean) {
        if (activity == null || activity.isFinishing) {
            listener.onShowError(AdError("invalid activity state, activity is null or is finishing"))
            return
        }
        val loader = FLAdLoader.createLoader(activity, sid, sid)
        loader.rewardVideo = rewardVideo
        loader.buildSlot()
        val settled = AtomicBoolean(false)
        if (timeoutMillis > 0) {
            MainExecutor.getInstance().postDelayed(timeoutMillis) {
                if (settled.compareAndSet(false, true)) {
                    listener.onAdTimeout()
                }
            }
        }
        val relay = object : AdCallback() {
            override fun onLoaded(loaded: Boolean) {
                listener.onLoaded(loaded)
                if (loaded && !settled.get() && listener.mayShow()) {
                    loader.showSplash(activity)
                }
            }

            override fun onError(error: AdError) {
                settled.set(true)
                listener.onError(error)
            }

            override fun onShowError(error: AdError) {
                settled.set(true)
                listener.onShowError(error)
            }

            override fun onShown() {
                if (settled.compareAndSet(false, true)) {
                    listener.onShown()
                }
            }

            override fun onClick() = listener.onClick()

            override fun onClose() = listener.onClose()

            override fun onSkipped() = listener.onSkipped()

            override fun onReward() {
                listener.onReward()
                if (claimReward) {
                    RequestDispatcher.request(object : RequestCallback<RewardResult> {
                        override fun onSuccess(data: RewardResult) = listener.onRewardResult(data)

                        override fun onFailure(result: RequestResult) = listener.onRewardResult(null)
                    })
                }
            }
        }
        loader.setCallback(relay)
        if (FunAdSdk.getAdFactory().isAdReady(sid)) {
            relay.onLoaded(true)
        } else {
            loader.load(activity)
        }
    }
}

/** An interstitial of a sid with AdLoader's time limit; a cached ad the filters keep off the screen is reported through onFilterShowFailed. */
fun showAdInterstitial(activity: Activity?, sid: String, adListener: AdCallback?, postOnMain: Boolean, timeoutMillis: Long) {
    val listener = adListener ?: AdCallback()
    val wasReady = FunAdSdk.getAdFactory().isAdReady(sid)
    AdLoader.show(activity, sid, object : AdCallback() {
        override fun onLoaded(loaded: Boolean) = listener.onLoaded(loaded)
        override fun onError(error: AdError) = listener.onError(error)
        override fun onShowError(error: AdError) = if (wasReady) listener.onFilterShowFailed() else listener.onShowError(error)
        override fun onShown() = listener.onShown()
        override fun onClick() = listener.onClick()
        override fun onClose() = listener.onClose()
        override fun onAdTimeout() = listener.onAdTimeout()
        override fun mayShow() = listener.mayShow()
    }, postOnMain, timeoutMillis, false)
}
