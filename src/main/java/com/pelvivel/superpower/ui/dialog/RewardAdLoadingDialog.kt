/*
 * Shows a loading dialog that the user cannot cancel, with a progress bar that runs while a
 * rewarded ad for the given source loads, then sends the outcome to a result dialog. newInstance
 * stores the source and amount as arguments, and the lazy properties read them back. onViewCreated
 * starts the progress animation and the ad load together, and both use the same configured cool
 * time, so the dialog closes itself if no ad arrives in time. Once the ad loads, a ReportReceiver
 * is registered on the activity and stays registered until the ad closes. On close, the source
 * decides whether the reward comes from a server request or from a progress event, and both paths
 * end in showResultDialog.
 */
package com.pelvivel.superpower.ui.dialog

import com.elrivel.lithe.settings.AdCallback
import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.os.bundleOf
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogRewardAdaLoadingBinding
import com.pelvivel.superpower.ui.NewUserResultDialog
import com.elrivel.lithe.settings.AdScenes
import com.elrivel.lithe.settings.AdCallbacks
import com.elrivel.lithe.settings.AdConfigs
import com.elrivel.lithe.settings.AdError
import com.elrivel.lithe.settings.AdLoader
import com.elrivel.lithe.settings.AppPrefs
import com.elrivel.lithe.settings.AppSettings
import com.elrivel.lithe.settings.AppState
import com.elrivel.lithe.settings.EventBinder
import com.elrivel.lithe.settings.IntentChecks
import com.elrivel.lithe.settings.Logger
import com.elrivel.lithe.settings.ProgressEvent
import com.elrivel.lithe.settings.RequestCallback
import com.elrivel.lithe.settings.RequestDispatcher
import com.elrivel.lithe.settings.RequestResult
import com.elrivel.lithe.settings.RewardResult
import com.elrivel.lithe.settings.StringLookup
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import com.elrivel.lithe.settings.EventBusHelper
import com.elrivel.lithe.settings.RedPacketUpdateEvent
import com.elrivel.lithe.settings.EventTracker

class RewardAdLoadingDialog : BaseCommonDialog<DialogRewardAdaLoadingBinding>() {

    /**
     * Falls back to an empty string when there are no arguments or no value. onAdClose and
     * showResultDialog compare it against a decoded key to choose their branch.
     */
    private val source by lazy {
        arguments?.getString(StringLookup.decode("")) ?: ""
    }

    /**
     * The base amount that observeProgress adds to the event's cents. It defaults to 0 when no
     * arguments were set.
     */
    private val amount by lazy {
        arguments?.getFloat(StringLookup.decode("")) ?: 0f
    }

    /**
     * Set in the ad callback and read in the animation end listener, so the timeout dismissal is
     * skipped once an ad has loaded.
     */
    private val adLoaded = AtomicBoolean()

    private var progressAnimator: ValueAnimator? = null
    private var reportBroadcastReceiver: ReportReceiver? = null
    /**
     * Guards unregisterReceiver so it runs only after a matching register, because unregistering a
     * receiver that is not registered throws.
     */
    private var reportBroadcastRegistered = false
    /**
     * The time the ad loaded, in epoch milliseconds. ReportReceiver subtracts it to measure how
     * long after loading each broadcast arrived.
     */
    private var startReportTime: Long = 0L

    private var callback: (() -> Unit)? = null

    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }

    override fun onDestroy() {
        super.onDestroy()
        progressAnimator?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and touches outside do not close the dialog, and the cancel listener only
        // reaches the empty onCancel. The close button is therefore the user's only way out.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { dialog -> onCancel(dialog) }

        startProgressAnimation()
        binding.closeButton.setOnClickListener { v -> onCloseClick(v) }
        startLoadAd()
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {

    }


    fun startProgressAnimation() {
        // Counts from 0 to 100 linearly over coolTime seconds. With a coolTime of 5, the bar reads
        // 50 at 2500 ms and ends at 5000 ms.
        progressAnimator = ValueAnimator.ofInt(0, 100).apply {
            addUpdateListener { animator -> updateProgress(animator) }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                // Acts as the load timeout, because its length matches the redPckRiskTimeOut
                // passed to AdLoader.load.
                override fun onAnimationEnd(animation: Animator) {
                    // 仅在广告未加载时关闭对话框
                    if (!adLoaded.get()) {
                        dismiss()
                    }
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            interpolator = LinearInterpolator()
            duration = AdConfigs.getConfig(AdScenes.Scene.RED_PKG_RISK).coolTime * 1000L
        }
        progressAnimator?.start()
    }

    private fun updateProgress(animator: ValueAnimator) {
        // The cast holds because the animator was built with ofInt.
        binding.progressBar.progress = animator.animatedValue as Int
    }

    fun startLoadAd() {
        val adListener = object : AdCallback() {
            override fun onStart() {
                AdCallbacks.start(this)
            }

            // Marks the ad as loaded first, so a finishing animation will not dismiss the dialog.
            // It then starts the timer and registers for broadcasts before notifying the caller.
            override fun onLoaded() {
                AdCallbacks.loaded(this)
                adLoaded.set(true)
                var activity = this@RewardAdLoadingDialog.activity
                if (activity != null) {
                    if (reportBroadcastReceiver == null) {
                        reportBroadcastReceiver = ReportReceiver(this@RewardAdLoadingDialog)
                    }
                    startReportTime = System.currentTimeMillis()
                    reportBroadcastRegistered = true
                    val filter = IntentFilter(StringLookup.decode(""))
                    // The receiver is registered on the activity, and onAdClose unregisters it
                    // through the activity as well.
                    activity.registerReceiver(reportBroadcastReceiver, filter)
                }
                callback?.invoke()
            }

            override fun onAdClose() {
                AdCallbacks.close(this)
                var activity = this@RewardAdLoadingDialog.activity
                if (activity != null) {
                    // The flag is cleared before unregistering, so a second close does not
                    // unregister again.
                    if (reportBroadcastReceiver != null && reportBroadcastRegistered) {
                        reportBroadcastRegistered = false
                        activity.unregisterReceiver(reportBroadcastReceiver)
                    }
                }
                // This one source gets its reward through a server request. Every other source
                // waits for a progress event instead.
                if (StringLookup.decode("") == source) {
                    handleReward()
                } else {
                    observeProgress()
                }
            }

            override fun onSkip(): Boolean {
                return AdCallbacks.skip(this)
            }

            override fun onImpression() {
                AdCallbacks.impression(this)
            }

            override fun onError(e: AdError?) {
                AdCallbacks.error(this, e)
            }
        }
        // No load starts if the dialog is not attached to an activity. The timeout passed here is
        // the same cool time that drives the progress bar.
        activity?.let {
            AdLoader.load(it, source, adListener = adListener, postOnMain = false, redPckRiskTimeOut = AdConfigs.getConfig(AdScenes.Scene.RED_PKG_RISK).coolTime * 1000L)
        }
    }

    fun observeProgress() {
        EventBinder.bind({ progress: ProgressEvent ->
            val rmbAmount = progress.amountCents / 100f + amount
            showResultDialog(rmbAmount)
        }, { })
    }

    private fun handleReward() {
        val simpleName = RewardAdLoadingDialog::class.java.simpleName
        Logger.tag(StringLookup.decode(""))
        Logger.d("[${Thread.currentThread().name}][$simpleName" + StringLookup.decode("") + StringLookup.decode(""))
        RequestDispatcher.request(object: RequestCallback<RewardResult> {
            override fun onSuccess(rewardResult: RewardResult) {
                AppSettings.quotaLimit = rewardResult.quotaLimit
                // The cash value is divided by 100 twice: a cash of 12300 becomes 123, and the
                // dialog shows 1.23.
                val outCash = rewardResult.cash / 100
                val rmbAmount = outCash / 100f
                showResultDialog(rmbAmount)
                // Stores the pending flag, and clears the saved reward time only when nothing is
                // pending.
                AppPrefs.setRewardPending(rewardResult.pending)
                if (!rewardResult.pending) {
                    AppPrefs.setRewardTime(0L)
                }
                val activity: Activity? = this@RewardAdLoadingDialog.activity
                // Without an activity no dialog can be shown, so an event carrying the expiry time
                // is posted for other listeners to refresh.
                if (activity == null) {
                    EventBusHelper.getDefault().post(RedPacketUpdateEvent(AppSettings.expiryMillis))
                    return
                }
                if (activity.isFinishing || activity.isDestroyed) return
                dismiss()
            }

            override fun onFailure(reason: String) {}

            override fun onError(errorResult: RequestResult) {}
        })
    }

    fun showResultDialog(amount: Float) {
        val simpleName = RewardAdLoadingDialog::class.java.simpleName
        Logger.tag(StringLookup.decode(""))
        Logger.d("[${Thread.currentThread().name}][$simpleName" + StringLookup.decode("") + StringLookup.decode("") + source + StringLookup.decode("") + activity)
        // 先关闭加载中对话框
        dismiss()
        // When activity is null, the same refresh event as in handleReward is posted instead of
        // showing a dialog.
        val activity = this@RewardAdLoadingDialog.activity
        if (activity == null) {
            EventBusHelper.getDefault().post(RedPacketUpdateEvent(AppSettings.expiryMillis))
            return
        }
        Logger.tag(StringLookup.decode(""))
        Logger.d("[${Thread.currentThread().name}][$simpleName" + StringLookup.decode("") + StringLookup.decode("") + source)
        // 显示结果对话框
        if (StringLookup.decode("") == source) {
            // The source key that selects handleReward also selects the new-user dialog here. All
            // other sources get the other result dialog.
            NewUserResultDialog.newInstance(amount).show(activity.supportFragmentManager, "")
        } else {
            WechatPriceResultDialog.newInstance(amount).show(activity.supportFragmentManager, "")
        }
    }

    /**
     * Returns the generated inflate function, whose (inflater, parent, attachToParent) signature
     * matches this property's type.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogRewardAdaLoadingBinding
        get() {
            return DialogRewardAdaLoadingBinding::inflate
        }

    companion object {
        /**
         * Stores source and amount under the same decoded keys that the lazy properties read, so
         * both sets of keys must stay in step. A null source reads back as an empty string.
         */
        fun newInstance(source: String?, amount: Float): RewardAdLoadingDialog {
            val dialog = RewardAdLoadingDialog()
            val args = bundleOf(
                StringLookup.decode("") to source,
                StringLookup.decode("") to amount
            )
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Holds the dialog through a weak reference, so a registered receiver does not keep a
     * dismissed dialog in memory.
     */
    class ReportReceiver(dialog: RewardAdLoadingDialog?) : BroadcastReceiver() {

        private val dialogRef: WeakReference<RewardAdLoadingDialog> = WeakReference(dialog)

        override fun onReceive(context: Context, intent: Intent) {
            // Returns early in three cases: the intent fails isUserPresent, the dialog has been
            // collected, or the app is not in the foreground.
            if (!IntentChecks.isUserPresent(intent)) {
                return
            }
            val dialog: RewardAdLoadingDialog? = dialogRef.get()
            if (dialog == null) return

            if (!AppState.foreground) {
                return
            }
            // Labels the broadcast as home or recents using a decoded string, and otherwise uses
            // an empty label.
            val extra: String
            if (IntentChecks.isHome(intent)) {
                extra = StringLookup.decode("")
            } else if (IntentChecks.isRecents(intent)) {
                extra = StringLookup.decode("")
            } else {
                extra = ""
            }
            // The time since the ad loaded, sent along with the dialog's fragment tag. For
            // example, a load at 10000 and a broadcast at 13500 gives 3500 ms.
            val useTime = System.currentTimeMillis() - dialog.startReportTime
            EventTracker.track(useTime, extra, dialog.tag)
        }
    }
}
