/*
 * Shows a dialog that cannot be cancelled. Its progress bar runs from 0 to 100 over the
 * RED_PKG_RISK scene's coolTime seconds while an ad is requested through AdLoader. The animator
 * callbacks and the ad callback share the atomic flags, and those flags decide which path closes
 * the flow: a shown ad, an ad timeout, or the countdown ending with no ad. Events reach the
 * callers only through the two listeners, so set them before the view is created.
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
import com.pelvivel.superpower.databinding.DialogRedPacketLoadingNewBinding
import com.elrivel.lithe.settings.AdScenes
import com.elrivel.lithe.settings.AdCallback
import com.elrivel.lithe.settings.AdConfigs
import com.elrivel.lithe.settings.AdLoader
import com.elrivel.lithe.settings.RedPacketDialogListener
import com.elrivel.lithe.settings.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 红包加载对话框：进度条走完前加载广告
 */
class RedPacketLoadingNewDialog : BaseCommonDialog<DialogRedPacketLoadingNewBinding>() {

    companion object {
        init {
            StringDecoder.decode("")
        }

        @JvmStatic
        fun newInstance(argument: String) = RedPacketLoadingNewDialog().apply {
            // The argument is saved under the key from the same decode call that the lazy argument
            // property uses to read it back.
            arguments = bundleOf(StringDecoder.decode("") to argument)
        }
    }

    override fun bindingInflater(): (
        LayoutInflater,
        ViewGroup?,
        Boolean,
    ) -> DialogRedPacketLoadingNewBinding = DialogRedPacketLoadingNewBinding::inflate

    /**
     * Receives onAdShow, onAdClose and onFinish. While it is null, those events are dropped.
     */
    private var listener: RedPacketDialogListener? = null

    private var adListener: AdCallback? = null

    /** Hears the reward video this dialog shows. */
    fun setAdListener(listener: AdCallback) {
        // Only onReward from the ad callback is passed on to this listener.
        adListener = listener
    }

    fun setListener(listener: RedPacketDialogListener) {
        this.listener = listener
    }

    /**
     * Read on first use. It falls back to an empty string through orEmpty when there are no
     * arguments or no value under the key.
     */
    private val argument by lazy { arguments?.getString(StringDecoder.decode("")).orEmpty() }

    /**
     * Set when the countdown ends with no ad. After that, onAdTimeout does nothing and
     * shouldContinue reports false.
     */
    private val finished = AtomicBoolean(false)
    /**
     * Set by onAdShown or onAdTimeout. When it is true at the end of the animation, the end
     * handler leaves closing to the ad callbacks.
     */
    private val adLoaded = AtomicBoolean(false)
    private val adShown = AtomicBoolean(false)

    /**
     * A coolTime of 3 gives a duration of 3000 ms, so the progress climbs about one step every 30
     * ms. The config is read when the animator is first used in onViewCreated.
     */
    private val animator by lazy {
        ValueAnimator.ofInt(0, 100).apply {
            duration = AdConfigs.getConfig(AdScenes.Scene.RED_PKG_RISK).coolTime * 1000L
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 禁止取消
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { /* ignore */ }

        // The bar mirrors the animated value, and reaching 100 dismisses the dialog before
        // onAnimationEnd runs.
        animator.addUpdateListener { updatedAnimator ->
            binding().progressBar.progress = updatedAnimator.animatedValue as Int
            if (binding().progressBar.progress == 100) {
                dismiss()
            }
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                when {
                    adLoaded.get() -> {
                        // 广告已加载，由广告回调之后收尾
                    }

                    else -> {
                        // 进度走完仍无广告回调 → 提示并关闭
                        finished.set(true)
                        dismiss()
                        showToastAndFinish()
                        animator.cancel()
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        // The countdown starts before the ad request is sent.
        animator.start()
        loadAd()
    }

    /**
     * Called from the end of the animation and from onAdTimeout. It shows a short toast through
     * the application instance, reports onFinish, and then dismisses.
     */
    private fun showToastAndFinish() {
        Toast.makeText(
            SuperPowerApplication.getInstance(), StringDecoder.decode(""), Toast.LENGTH_SHORT
        ).show()
        listener?.onFinish()
        dismiss()
    }

    private fun loadAd() {
        StringDecoder.decode("")
        logTag()
        StringDecoder.decode("")
        logTag()

        val config = AdConfigs.getConfig(AdScenes.Scene.RED_PKG_RISK)
        // The load timeout is also coolTime * 1000 ms, the same length as the progress animation.
        AdLoader.load(
            activity, argument + StringDecoder.decode(""),
            object : AdCallback() {
                override fun onAdShown() {
                    // Marking the ad as loaded keeps the end of the animation from showing the
                    // toast path.
                    adLoaded.set(true)
                    adShown.set(true)
                    listener?.onAdShow()
                    dismiss()
                }

                override fun onAdTimeout() {
                    // The finished check stops the toast and onFinish from running again after the
                    // animation-end path has already run.
                    if (!finished.get()) {
                        adLoaded.set(true)
                        showToastAndFinish()
                    }
                }

                override fun shouldContinue(): Boolean {
                    return finished.get().not()
                }

                override fun onAdClose() {
                    // The base behaviour runs first, then the close event goes to the dialog
                    // listener.
                    super.onAdClose()
                    listener?.onAdClose()
                }

                override fun onReward() {
                    super.onReward()
                    // The reward goes to adListener, not to the dialog listener.
                    adListener?.onReward()
                }
            },
            false,
            config.coolTime * 1000L
        )

    }

}
