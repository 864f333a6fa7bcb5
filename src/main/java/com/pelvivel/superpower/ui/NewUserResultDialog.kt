/*
 * Shows a reward result for an amount, reveals its views through chained fade-ins and, once the
 * reward button has appeared, starts a six-second countdown and loads a native ad into container
 * b. The reward button and the countdown finishing both open RewardAdLoadingDialog, whose callback
 * dismisses this dialog. Skip instead dismisses it, posts a ReservedHolder event and preloads a
 * reward ad. The mutable timer field is shared by the countdown and both click handlers, and the
 * timer and the ad listener hold the dialog only weakly.
 */
package com.pelvivel.superpower.ui

import com.elrivel.lithe.settings.NativeAdViewBinder
import com.elrivel.lithe.settings.AdError
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.core.os.bundleOf
import com.ad.FLAdLoader
import com.`milavia`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogNewUserResultBinding
import com.pelvivel.superpower.ui.dialog.RewardAdLoadingDialog
import com.elrivel.lithe.settings.AdCallback
import com.elrivel.lithe.settings.AdManager
import com.elrivel.lithe.settings.EventTracker
import com.elrivel.lithe.settings.R
import com.elrivel.lithe.settings.RaffleHelper
import com.elrivel.lithe.settings.ReservedHolder
import com.elrivel.lithe.settings.RewardEvent
import com.elrivel.lithe.settings.StringDecoder
import com.elrivel.lithe.settings.ViewUtils
import java.lang.ref.WeakReference
import java.util.Random
import com.elrivel.lithe.settings.EventBusHelper
import com.elrivel.lithe.settings.ResourceUtils

class NewUserResultDialog : BaseCommonDialog<DialogNewUserResultBinding>() {

    companion object {

        @JvmStatic
        fun newInstance(
            amount: Float
        ): NewUserResultDialog {
            // Uses the same decoded key that the amount property reads back.
            val args = bundleOf(StringDecoder.decode("") to amount)
            return NewUserResultDialog().apply { arguments = args }
        }
    }

    /**
     * The 6.66f fallback applies only when arguments is null; a bundle without the key makes
     * getFloat return 0f instead.
     */
    private val amount: Float by lazy { arguments?.getFloat(StringDecoder.decode("")) ?: 6.66f }

    private var soundPlayer: RaffleHelper? = null

    override fun bindingInflater(): (
        LayoutInflater, ViewGroup?, Boolean,
    ) -> DialogNewUserResultBinding = DialogNewUserResultBinding::inflate


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDimAmount(0.8f)
        // Created here but started only at the end of the fade chain; onTick is empty, so only
        // onFinish matters, six seconds after start.
        timer = DialogTimer(6000L, 1000L, this)
        soundPlayer = RaffleHelper(SuperPowerApplication.getInstance()).also {
            it.play(R.raw.u)
        }
        EventTracker.trackPage(StringDecoder.decode(""))
        AdManager.trackShow()
        // With cancel disabled, back presses and outside taps do not close the dialog, and
        // onDialogCancel is empty anyway.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { onDialogCancel(it)  }
        // Float.toString puts 6.66f on screen as "6.66".
        binding.h.text = amount.toString()
        binding.j.text = amount.toString()
        // Assigning flags replaces the whole flag set with underline alone rather than adding to
        // it.
        binding.i.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // nextDouble lies in [0, 1), so percent falls in [35, 50); for example, 0.4 gives 35 + 6 =
        // 41.0.
        val percent = 35 + Random().nextDouble() * 15
        binding.k.text = String.format(StringDecoder.decode(""), percent)
        binding.c.setOnClickListener { onRewardClick(this, it) }
        binding.i.setOnClickListener { onSkipClick(this, it) }

        // Reveal the views one after another, then start the countdown and load the native ad
        postFadeInWithDialog(binding.f, 0L) {
            // Each fade lasts 300 ms and each step waits for the previous one to end. So f runs
            // 0–300 ms, e and d start near 550 ms, g near 1100 ms, and c and i near 1650 ms. The
            // timer starts near 1950 ms and fires near 7950 ms.
            postFadeInWithDialog(binding.e, 250L) {
                postFadeInWithDialog(binding.g, 250L) {
                    postFadeIn(binding.c, 250L) {
                        timer?.start()
                        loadNativeAd()
                    }
                    postFadeIn(binding.i, 250L, null)
                }
            }
            postFadeInWithDialog(binding.d, 250L, null)
        }
    }

    /**
     * Holds the dialog weakly so a running countdown does not keep a closed dialog alive, and
     * onFinish does nothing once it has been collected.
     */
    class DialogTimer(totalMillis: Long, millisInterval: Long, dialog: NewUserResultDialog) :
        CountDownTimer(totalMillis, millisInterval) {

        private val dialogRef: WeakReference<NewUserResultDialog> = WeakReference(dialog)
        @SuppressLint("StringFormatInvalid")
        override fun onTick(l: Long) {
        }

        override fun onFinish() {
            EventTracker.track(StringDecoder.decode(""))
            dialogRef.get()?.showRewardDialog()
        }
    }



    private var timer: CountDownTimer? = null

    /**
     * Cancelling and clearing the timer first keeps onFinish from opening a second
     * RewardAdLoadingDialog over the one opened here.
     */
    private fun onRewardClick(dialog: NewUserResultDialog, view: View) {
        dialog.timer?.cancel()
        dialog.timer = null
        AdManager.trackRewardClick()
        EventTracker.track(StringDecoder.decode(""))
        dialog.showRewardDialog()
    }

    /**
     * Clears the timer so the countdown cannot bring up the reward dialog after the skip.
     * preloadAd then needs a non-null activity, or nothing is preloaded.
     */
    private fun onSkipClick(dialog: NewUserResultDialog, view: View) {
        dialog.timer?.cancel()
        dialog.timer = null
        AdManager.trackSkip()
        EventTracker.track(StringDecoder.decode(""))
        dialog.dismiss()
        EventBusHelper.post(ReservedHolder())
        dialog.preloadAd()
    }

    /**
     * Animates one property of the view from 0 to 1 over 300 ms with an accelerating curve, and
     * makes the view visible as the animation starts. Android also calls onAnimationEnd after a
     * cancel, so onEnd runs in that case too.
     */
    private fun fadeIn(
        view: View,
        onEnd: (() -> Unit)?,
    ) {
        val set = AnimatorSet()
        val a1 = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), 0f, 1f)
        set.setDuration(300L)
        set.play(a1)
        set.setInterpolator(AccelerateInterpolator(2.0f))
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                ViewUtils.show(view)
            }

            override fun onAnimationEnd(animation: Animator) {
                onEnd?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        set.start()
    }

    /**
     * Same timing as fadeIn, but two properties animate from 0 to 1 together within one set.
     */
    private fun fadeInPair(view: View, onEnd: (() -> Unit)?, dialog: NewUserResultDialog) {
        val set = AnimatorSet()
        val a1 = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), 0f, 1f)
        val a2 = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), 0f, 1f)
        set.setDuration(300L)
        set.setInterpolator(AccelerateInterpolator(2.0f))
        set.play(a1).with(a2)
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                ViewUtils.show(view)
            }

            override fun onAnimationEnd(animation: Animator) {
                onEnd?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        set.start()
    }

    private fun onDialogCancel(di: DialogInterface) {
    }

    /**
     * The delay counts from when the runnable is posted to the view, not from when the dialog
     * appears.
     */
    fun postFadeIn(view: View, delay: Long, onEnd: (() -> Unit)?) {
        view.postDelayed({
            fadeIn(view, onEnd)
        }, delay)
    }


    fun postFadeInWithDialog(view: View, delay: Long, onEnd: (() -> Unit)?) {
        view.postDelayed({
            fadeInPair(view, onEnd, this)
        }, delay)
    }


    /**
     * Does nothing when the activity is gone or its state is already saved, because a fragment
     * shown after state saving would throw. In that case this dialog stays open with its timer
     * already spent.
     */
    private fun showRewardDialog() {
        val ctx = activity
        if (ctx != null && !ctx.supportFragmentManager.isStateSaved) {
            val rewardDialog = RewardAdLoadingDialog.newInstance(StringDecoder.decode(""), amount)
            val fm = ctx.supportFragmentManager
            rewardDialog.show(fm, RewardAdLoadingDialog::class.java.simpleName)
            rewardDialog.setCallback { dismiss() }
        }
    }

    /**
     * When an ad is ready, the container is shown and the ad is rendered into it. Otherwise a load
     * starts, and ReadyListener calls this method again, which then takes the ready branch.
     */
    fun loadNativeAd() {
        val builder = FLAdLoader.LoaderBuilder(this.activity)
        builder.expressWidth(ResourceUtils.getDimensionPixelSize(R.dimen.rwy))
        builder.sid(StringDecoder.decode(""))
        val adScene = StringDecoder.decode("")
        builder.tag(adScene)
        val loader = builder.build()
        val exist =
            FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""))
        if (exist) {
            ViewUtils.setVisible(binding.b, true)
            loader.setCallback(ReadyListener(this))
            activity?.let {
                loader.showNativeIfReady(it, binding.b, NativeAdViewBinder(CommonNativeAdView(it)))
            }
        } else {
            loader.setCallback(ReadyListener(this))
            activity?.let { loader.load(it) }
        }
    }

    /**
     * Calls loadNativeAd again on every readiness change, whatever the ready flag says, but only
     * while the dialog is still showing.
     */
    private class ReadyListener(dialog: NewUserResultDialog) : AdCallback() {
        private var dialogRef: WeakReference<NewUserResultDialog> = WeakReference(dialog)
        override fun onReadyChanged(ready: Boolean) {
            super.onReadyChanged(ready)
            val dialog = dialogRef.get()
            if (dialog?.dialog?.isShowing == true) {
                ViewUtils.setVisible(dialog.binding.b, true)
                dialog.loadNativeAd()
            }
        }
    }


    /**
     * Of the callback overrides, only onAdRewarded adds behaviour, posting a RewardEvent; the
     * others just call super.
     */
    private fun preloadAd() {
        val ctx = activity
        if (ctx != null) {
            FLAdLoader.preload(ctx, StringDecoder.decode(""), object : AdCallback() {
                override fun onAdShown() {
                    super.onAdShown()
                }

                override fun onAdRewarded() {
                    super.onAdRewarded()
                    EventBusHelper.post(RewardEvent())
                }

                override fun onAdLoaded(info: AdError) {
                    super.onAdLoaded(info)
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                }

                override fun onAdFailed(info: AdError) {
                    super.onAdFailed(info)
                }
            })
        }
    }
}
