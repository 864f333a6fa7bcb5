/*
 * Shows a non-cancelable progress dialog whose bar fills from 0 to 100 over the scene's cool time,
 * and after a delay based on the key time asks AdLoader to load an ad for the source, with a
 * nested AdCallback that routes ad events back into the dialog. A reward result reports success to
 * the listener, starts another reward ad, or opens the result dialog with the reward plus bonus,
 * and ad completion schedules the result dialog after a delay. If the bar ends before onAdShow has
 * run, the dialog marks the animation finished, which turns canProceed false, and then opens the
 * result dialog when online or reports failure otherwise. Type, source and bonus come from the
 * bundle built by newInstance, and the listener and dismiss action are passed in through setters.
 */
package com.pelvivel.superpower.ui.dialog.common

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCommonRedPacketLoadingBinding
import com.elrivel.lithe.settings.AdScenes
import com.elrivel.lithe.settings.AdConfigs
import com.elrivel.lithe.settings.R
import com.elrivel.lithe.settings.RaffleController
import com.elrivel.lithe.settings.RedPacketAnimations
import com.elrivel.lithe.settings.RedPacketDialogListener
import com.elrivel.lithe.settings.RedPacketParams
import com.elrivel.lithe.settings.RewardAdHelper
import com.elrivel.lithe.settings.AdLoader
import com.elrivel.lithe.settings.RewardResult
import com.elrivel.lithe.settings.Settings2
import com.elrivel.lithe.settings.StringLookup
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.JvmStatic
import com.elrivel.lithe.settings.EventBusHelper
import com.elrivel.lithe.settings.RedPacketUpdateEvent

/**
 * Loading dialog shown while a red packet reward ad is prepared; afterwards it opens the result dialog.
 */
class CommonRedPacketLoadingDialog : BaseCommonDialog<DialogCommonRedPacketLoadingBinding>() {
    /**
     * Gets success, failure, ad-show and completion notices, and is handed on to every result
     * dialog opened from this dialog.
     */
    private var callback: RedPacketDialogListener? = null
    /**
     * Passed only to the result dialog opened from handleAdResult, not to the one opened from
     * scheduleResultDialog.
     */
    private var dismissAction: (() -> Unit)? = null
    private val type by lazy { arguments?.getInt(StringLookup.decode("")) ?: 0 }
    private val source by lazy { arguments?.getString(StringLookup.decode("")) ?: "" }
    /**
     * Added to rewardAmount only when handleAdResult opens the result dialog.
     */
    private val bonus by lazy { arguments?.getFloat(StringLookup.decode("")) ?: 0F }
    private val progressAnimator by
    lazy {
        ValueAnimator.ofInt(0, 100).apply {
            // The sweep lasts coolTime seconds, so coolTime 5 gives 5000 ms, or 50 ms per progress
            // point; the delay math in scheduleResultDialog and startCountdown relies on this
            // mapping.
            duration = AdConfigs.getConfig(AdScenes.Scene.RED_PKG_RISK).coolTime * 1000L
        }
    }
    private val config by lazy { AdConfigs.getConfig(AdScenes.Scene.RED_PKG_RISK) }

    companion object {
        /**
         * Same as newInstance; Factory just exposes the companion itself.
         */
        fun create(type: Int, uiDelay: Long, source: String, bonus: Float = 0F) = newInstance(type, uiDelay, source, bonus)
        val Factory get() = this
        init {
            StringLookup.decode("")
        }

        @JvmStatic
        fun newInstance(type: Int, uiDelay: Long, source: String, bonus: Float = 0F) =
            CommonRedPacketLoadingDialog().apply {
                // The keys here must match the ones the lazy properties read back, or those
                // properties fall back to their defaults.
                arguments = bundleOf(
                    StringLookup.decode("") to type,
                    StringLookup.decode("") to uiDelay,
                    StringLookup.decode("") to source,
                    StringLookup.decode("") to bonus
                )
            }
    }

    /**
     * Reward in display units: the result's amount divided by 100, so 250 becomes 2.5; it stays 0
     * when no result arrives.
     */
    private var rewardAmount = 0F
    /**
     * Set only when the bar ends before any ad shows; from then on AdCallback.canProceed answers
     * false.
     */
    private val animationFinished = AtomicBoolean(false)
    /**
     * Set by onAdShow; once set, the bar's end listener does no result or failure handling of its
     * own.
     */
    private val adShown = AtomicBoolean(false)
    private val gyroCount = AtomicInteger(0)

    /**
     * completeOnce is true for the special source: reward results are then ignored, and closing
     * the ad completes the listener and dismisses. In the other mode every reward result goes to
     * handleAdResult.
     */
    class AdCallback(private val dialog: CommonRedPacketLoadingDialog, private val completeOnce: Boolean) : com.elrivel.lithe.settings.AdCallback() {
        override fun onRewardResult(r: RewardResult?) {
            if (!completeOnce) dialog.handleAdResult(r)
        }

        // Ad dismissal goes through onAdShow, which marks the ad shown and ends the progress bar.
        override fun onAdDismissed() = dialog.onAdShow()
        override fun onAdFailed() = dialog.handleFailure()
        override fun canProceed(): Boolean = !dialog.animationFinished.get()
        override fun onAdComplete() = dialog.scheduleResultDialog()
        override fun onReward() {
            super.onReward()
            // Forwards the reward to the listener given through setAdListener, if there is one.
            dialog.adListener?.onReward()
        }
        override fun onAdClose() {
            super.onAdClose()
            if (completeOnce) {
                dialog.callback?.onComplete()
                dialog.dismiss()
            }
        }
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogCommonRedPacketLoadingBinding =
        DialogCommonRedPacketLoadingBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back and outside taps are blocked until the bar ends, when cancelability is turned back
        // on.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { }
        progressAnimator.addUpdateListener {
            binding.progressBar.progress = it.animatedValue as Int
        }
        progressAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // message text is built and discarded
                StringLookup.decode("") + adShown.get()
                ensureAttached()
                dialog?.setCancelable(true)
                // onAdShow calls end(), which also lands here; because adShown is set first, that
                // path skips this block.
                if (!adShown.get()) {
                    animationFinished.set(true)
                    if (SuperPowerApplication.isNetworkConnected()) {
                        scheduleResultDialog()
                    } else {
                        Toast.makeText(
                            SuperPowerApplication.getInstance(),
                            SuperPowerApplication.getInstance().resources.getString(R.string.si),
                            Toast.LENGTH_SHORT
                        ).show()
                        dismiss()
                        callback?.onFailure()
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        // startCountdown runs straight after start, so the progress it reads is near 0 and its
        // delay is close to the full keyTime.
        progressAnimator.start()
        startCountdown()
    }

    override fun onDestroyView() {
        // Listeners are removed before cancel because cancel also fires onAnimationEnd, which
        // would otherwise touch the destroyed view and open dialogs.
        progressAnimator.removeAllListeners()
        progressAnimator.cancel()
        super.onDestroyView()
    }

    /**
     * Used when the ad fails: the same toast, dismiss and failure report as the offline path.
     */
    private fun handleFailure() {
        Toast.makeText(
            SuperPowerApplication.getInstance(),
            SuperPowerApplication.getInstance().resources.getString(R.string.si),
            Toast.LENGTH_SHORT
        ).show()
        dismiss()
        callback?.onFailure()
    }

    private fun scheduleResultDialog() {
        // offsetMs is the time the bar has already used; progress 40 with coolTime 5 gives 2000
        // ms, and keyTime 8 then leaves a 6000 ms delay.
        val offsetMs = (binding.progressBar.progress / 100f * config.coolTime * 1000L).toLong()
        val delayResult = config.keyTime * 1000L - offsetMs
        // message texts are built and discarded
        StringLookup.decode("") + config.keyTime
        ensureAttached()
        StringLookup.decode("") + config.coolTime
        ensureAttached()
        StringLookup.decode("") + delayResult
        ensureAttached()

        binding.root.postDelayed({
            // The network is checked again when the delay ends, not when it is scheduled.
            if (SuperPowerApplication.isNetworkConnected()) {
                dismiss()
                activity?.let {
                    // This result dialog gets rewardAmount without the bonus.
                    val dialog = CommonRedPacketResultDialog.newInstance(type, rewardAmount, source)
                    callback?.let(dialog::setCallback)
                    // The current time is used as the tag, so each dialog shown gets its own tag.
                    dialog.show(it.supportFragmentManager, System.currentTimeMillis().toString())
                }
                return@postDelayed
            }

            Toast.makeText(
                SuperPowerApplication.getInstance(),
                SuperPowerApplication.getInstance().resources.getString(R.string.si),
                Toast.LENGTH_SHORT
            ).show()
            dismiss()
            callback?.onFailure()

        }, delayResult)
    }

    private fun handleAdResult(result: RewardResult?) {
        result?.let { rewardAmount = it.amount / 100F }
        // The special source skips all result UI and only reports success.
        if (StringLookup.decode("") == source) {
            callback?.onSuccess()
        } else {
            activity?.let {
                // An eligible and ready red packet resets the counter offset and goes straight to
                // the result dialog.
                val isForsealRedPkg = RedPacketParams.isRedPacketEligible(source) && RedPacketParams.isRedPacketReady(source)
                if (isForsealRedPkg) {
                    StringLookup.decode("")
                    RedPacketAnimations.resetCounterOffset()
                }

                val isShow = source.contains(StringLookup.decode(""))
                val isRaffleFull = RaffleController.getCurrentTickets() == RaffleController.getRequiredTickets()
                // A second reward ad is shown only when no red packet is ready, the source lacks
                // the marker, the raffle is not full and an ad is ready; the listener goes with
                // it.
                if (!isForsealRedPkg && !isShow && !isRaffleFull && RewardAdHelper.isAdReady()) {
                    RewardAdHelper.showRewardAd(
                        activity,
                        rewardAmount,
                        source,
                        callback
                    )
                } else {
                    val resultDialog = CommonRedPacketResultDialog.newInstance(type, rewardAmount + bonus, source)
                    callback?.let(resultDialog::setCallback)
                    resultDialog.setDismissAction(dismissAction)
                    resultDialog.show(it.supportFragmentManager, System.currentTimeMillis().toString())
                }
            } ?: EventBusHelper.post(RedPacketUpdateEvent(Settings2.expiryMillis))
        }

        // Reached on every branch, so this loading dialog closes once a result is handled.
        dismiss()
    }

    private fun startCountdown() {
        StringLookup.decode("")
        ensureAttached()
        // No ad is loaded once the bar has already finished without one.
        if (!animationFinished.get()) {
            val offsetMs = (binding.progressBar.progress / 100f * config.coolTime * 1000L).toLong()
            val delayAd = config.keyTime * 1000L - offsetMs
            val host = activity
            // The special source selects the complete-once callback mode and passes the inverted
            // flag to the loader.
            val isSpecial = StringLookup.decode("") == source
            binding.root.postDelayed({
                // The config is read again when the load runs, and its cool time in milliseconds
                // is passed to the loader.
                val ac = AdConfigs.getConfig(AdScenes.Scene.RED_PKG_RISK)
                AdLoader.load(
                    host,
                    source + StringLookup.decode("PAM="),
                    AdCallback(this, isSpecial),
                    !isSpecial,
                    ac.coolTime * 1000L
                )
            }, delayAd)
        }
    }

    /**
     * adShown is set before end() so the end listener that end() triggers skips its own handling.
     */
    private fun onAdShow() {
        adShown.set(true)
        progressAnimator.end()
        callback?.onAdShow()
    }

    private var adListener: com.elrivel.lithe.settings.AdCallback? = null

    /** Hears the reward video this dialog shows. */
    fun setAdListener(listener: com.elrivel.lithe.settings.AdCallback) {
        adListener = listener
    }

    /**
     * Another name for setCallback.
     */
    fun setDialogListener(listener: RedPacketDialogListener) = setCallback(listener)
    private fun ensureAttached() = isAdded
    fun setCallback(callback: RedPacketDialogListener) {
        this@CommonRedPacketLoadingDialog.callback = callback
    }

    /**
     * Passing null clears the action for later result dialogs.
     */
    fun setDismissAction(action: (() -> Unit)?) {
        dismissAction = action
    }
}
