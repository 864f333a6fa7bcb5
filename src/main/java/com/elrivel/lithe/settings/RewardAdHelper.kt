package com.elrivel.lithe.settings

import android.app.Activity
import com.milavia.ad.sdk.FunAdSdk

/**
 * The reward video a red packet offers once its result is in: FLAdLoader's reward slot. The reward
 * is claimed from the server after the video, and the screen's listener hears the video and the
 * claim.
 */
object RewardAdHelper {
    const val SID = "YOUR_AD_SID_2"

    @JvmStatic
    fun isAdReady(): Boolean = FunAdSdk.getAdFactory().isAdReady(SID)

    /** [source] names the place that offered the video; [progress] is what the red packet showed so far. */
    @JvmStatic
    fun showRewardAd(activity: Activity?, progress: Float, source: String, callback: RedPacketDialogListener?) {
        AdReporter.record("reward_offer", SID, source, progress)
        AdLoader.load(activity, SID, object : AdCallback() {
            override fun onAdShow() {
                callback?.onAdShow()
            }

            override fun onAdClick() {
                callback?.onAdClick()
            }

            override fun onAdClose() {
                callback?.onAdClose()
            }

            override fun onAdFailed() {
                callback?.onFailure()
            }

            override fun onRewardResult(result: RewardResult?) {
                if (result != null) {
                    callback?.onRewardClaimed()
                }
            }
        }, true)
    }
}
