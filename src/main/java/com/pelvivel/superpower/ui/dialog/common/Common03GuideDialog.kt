/*
 * Shows a non-cancelable guide dialog. In auto mode it runs a three-second progress animation
 * while it either plays a rewarded ad or queries withdrawal tasks at once, then submits the first
 * task of type 2. The end of the animation and the request's onResult race each other, and
 * whichever comes second handles the stored result and dismisses, using the animationDone,
 * dataReady and result fields. Outside auto mode the dialog only offers the c view, which opens
 * WechatLoginDialog. setAutoMode must be called before the view is created, because initView reads
 * autoMode only once.
 */
package com.pelvivel.superpower.ui.dialog.common

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogWithdrawal03GuideBinding
import com.pelvivel.superpower.ui.dialog.WechatLoginDialog
import com.pelvivel.superpower.ui.dialog.WechatWithdrawalSuccessDialog
import com.elrivel.lithe.settings.AdScenes
import com.elrivel.lithe.settings.AdCallback
import com.elrivel.lithe.settings.AdConfigs
import com.elrivel.lithe.settings.AdManager
import com.elrivel.lithe.settings.EventReporter2
import com.elrivel.lithe.settings.R
import com.elrivel.lithe.settings.RefreshEvent
import com.elrivel.lithe.settings.RequestCallback
import com.elrivel.lithe.settings.RequestResult
import com.elrivel.lithe.settings.AdLoader
import com.elrivel.lithe.settings.Settings2
import com.elrivel.lithe.settings.StringLookup
import com.elrivel.lithe.settings.TaskListResult
import com.elrivel.lithe.settings.ToastUtils
import com.elrivel.lithe.settings.WithdrawRepository
import com.elrivel.lithe.settings.bindAnimator
import com.elrivel.lithe.settings.EventBusHelper
import com.elrivel.lithe.settings.WeChatLoginEvent
import com.elrivel.lithe.settings.EventTracker

class Common03GuideDialog : BaseCommonDialog<DialogWithdrawal03GuideBinding>() {

    /**
     * Returns a new instance with auto mode off until setAutoMode(true) is called.
     */
    companion object Factory {
        fun create(): Common03GuideDialog =
            Common03GuideDialog()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogWithdrawal03GuideBinding
        get() = DialogWithdrawal03GuideBinding::inflate
    /**
     * When false, requestTasks does nothing, so closing the reward ad issues no query.
     */
    private var autoMode: Boolean = false
    /**
     * Created only in startProgressAnimation, so it stays null in manual mode.
     */
    private var progressAnimator: ValueAnimator? = null

    /**
     * Created once and reused, so repeated calls show the same instance again.
     */
    private var successDialog: WechatWithdrawalSuccessDialog? = null

    // The result is handled only once both the progress animation and the request have finished
    private var animationDone: Boolean = false
    /**
     * Set by an onResult that arrives before the animation ends, so onAnimationEnd knows a result
     * is waiting.
     */
    private var dataReady: Boolean = false
    /**
     * Holds the latest result from either queryTasks or withdraw; a later onResult overwrites it,
     * so the handler sees the most recent one.
     */
    private var result: RequestResult? = null

    /**
     * Makes one full turn every 6000 ms and repeats without end; the linear interpolator keeps the
     * speed constant.
     */
    private val spinAnimator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 6000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps do not close the dialog; it closes only through the
        // dismiss calls below.
        dialog?.setCancelable(false)
        initView()
    }

    fun onEmpty(finish: Boolean) {
    }

    fun setAutoMode(auto: Boolean) {
        this.autoMode = auto
    }

    /**
     * Used when the config reports jReady. Skipping the ad posts a false WeChatLoginEvent and
     * closes the dialog at once, while closing the ad goes on to requestTasks.
     */
    fun showRewardAd() {
        AdLoader.load(
            activity,
            StringLookup.decode(""),
            object : AdCallback() {
                override fun onAdSkipped() {
                    EventBusHelper.getDefault()
                        .post(WeChatLoginEvent(false, StringLookup.decode("")))
                    dismiss()
                }

                override fun onAdClose() {
                    super.onAdClose()
                    requestTasks()
                }
            },
            false,
            3000L,
        )

    }

    private fun initView() {
        binding.d.text = StringLookup.decode("")
        startSpinAnimation()
        // Auto mode starts the progress and the request at once; manual mode sets the mn image,
        // shows c and hides h and b.
        if (autoMode) {
            startProgressAnimation()
        } else {
            binding.f.setImageResource(R.mipmap.mn)
            binding.c.visibility = View.VISIBLE
            binding.h.visibility = View.GONE
            binding.b.visibility = View.GONE
        }
        // Set in both modes, though startProgressAnimation hides c in auto mode. The timestamp tag
        // differs per millisecond; with no activity, only dismiss runs.
        binding.c.setOnClickListener {
            activity?.let {
                WechatLoginDialog.create()
                    .show(it.supportFragmentManager, System.currentTimeMillis().toString())
            }
            dismiss()
        }
    }

    /**
     * isResult becomes the success dialog's completed flag: false after a successful withdraw,
     * true when no type-2 task was found.
     */
    fun showWechatSuccess(isResult: Boolean) {
        if (successDialog == null) {
            successDialog = WechatWithdrawalSuccessDialog.create()
        }
        successDialog?.let {
            activity?.let {
                // Set before show, so the flag is in place when the dialog appears.
                successDialog?.completed = isResult
                successDialog?.show(
                    it.supportFragmentManager,
                    System.currentTimeMillis().toString()
                )
            }
        }
    }

    fun startSpinAnimation() {
        // Rotates e to the current angle; for example, 3000 ms into a 6000 ms turn the angle is
        // 180.
        spinAnimator.addUpdateListener { animation ->
            val angle: Float = (animation.animatedValue as Float)
            binding.e.setRotation(angle)
        }
        // Bound to the view lifecycle owner, so this must run after the view exists, as it does
        // from initView.
        spinAnimator.bindAnimator(this.viewLifecycleOwner)
        spinAnimator.start()
    }

    fun startProgressAnimation() {
        binding.f.setImageResource(R.mipmap.me)
        binding.c.visibility = View.GONE
        binding.h.visibility = View.VISIBLE
        binding.b.visibility = View.VISIBLE
        binding.g.visibility = View.GONE
        // Goes from 0 to 100 over 3000 ms, so h reaches 100 just as onAnimationEnd fires.
        progressAnimator = ValueAnimator.ofInt(0, 100).apply {
            duration = 3000
        }
        progressAnimator?.addUpdateListener { animation ->
            val currentValue = if (animation == null) 0 else animation.animatedValue?.toString()?.toInt()!!
            binding.h.progress = currentValue
        }
        progressAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // If the request has already delivered (dataReady), the stored result is handled now;
            // otherwise the later onResult does it.
            override fun onAnimationEnd(animation: Animator) {
                animationDone = true
                if (dataReady) {
                    handleWithdrawResult(result)
                    dismiss()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

        })
        progressAnimator?.start()

        // jReady decides whether a rewarded ad runs before the task query; when it is false the
        // query runs alongside the animation.
        val chaonEngConfig = AdConfigs.getConfig(AdScenes.Scene.CHAONENG_CONFIG)
        if (chaonEngConfig.jReady) {
            showRewardAd()
        } else {
            requestTasks()
        }
    }

    /**
     * onSuccess and onResult are separate paths. onSuccess stores the flag, posts the login event
     * and, on true, shows the success dialog and refreshes. onResult joins the race with the
     * animation.
     */
    fun submitWithdraw(taskId: String) {
        val callback = object : RequestCallback<Boolean> {
            override fun onSuccess(data: Boolean) {
                Settings2.verbose = data
                EventBusHelper.getDefault()
                    .post(WeChatLoginEvent(data, StringLookup.decode("") + data))
                if (data) {
                    EventReporter2.reportWithdrawPage(
                        StringLookup.decode(""),
                        StringLookup.decode("")
                    )
                    SuperPowerApplication.getInstance().refreshShortcuts()
                    showWechatSuccess(false)
                    AdManager.reset()
                    EventBusHelper.getDefault().post(RefreshEvent())
                } else {
                    EventReporter2.reportWithdrawPage(
                        StringLookup.decode(""),
                        StringLookup.decode(""),
                        StringLookup.decode("")
                    )
                }
                // Closes the dialog whether the withdraw succeeded or not.
                dismiss()
            }

            override fun onFailure(error: String?) {}

            // Uses the same handshake as requestTasks: whichever of this and onAnimationEnd comes
            // second processes the result.
            override fun onResult(result: RequestResult?) {
                this@Common03GuideDialog.result = result
                if (animationDone) {
                    handleWithdrawResult(result)
                    dismiss()
                } else {
                    dataReady = true
                }
            }
        }

        // Reported before the withdraw request starts.
        EventReporter2.reportWithdrawPage(
            StringLookup.decode(""),
            StringLookup.decode("")
        )
        WithdrawRepository.getInstance().withdraw(taskId, 0, callback)
    }

    /**
     * Reports the outcome with the result's message.
     */
    private fun handleWithdrawResult(result: RequestResult?) {
        EventReporter2.reportWithdrawPage(
            StringLookup.decode(""),
            StringLookup.decode(""),
            result?.message ?: StringLookup.decode("")
        )
        // A null result, or a message equal to this decoded value, clears Settings2.logTag and
        // shows a toast. Any other message goes out in a false WeChatLoginEvent.
        if (result == null || result.message == StringLookup.decode("")) {
            Settings2.logTag = ""
            context?.let {
                ToastUtils.show(it, StringLookup.decode(""))
            }
        } else {
            EventBusHelper.getDefault()
                .post(WeChatLoginEvent(false, StringLookup.decode("") + result.message))
        }
    }

    /**
     * Does nothing outside auto mode, which includes the ad-close path when autoMode is false.
     */
    private fun requestTasks() {
        if (autoMode) {
            WithdrawRepository.getInstance().queryTasks(
                object : RequestCallback<TaskListResult> {
                    override fun onResult(result: RequestResult?) {
                        EventReporter2.reportWithdrawPage(
                            StringLookup.decode(""),
                            StringLookup.decode(""),
                            result?.message
                        )
                        // Stored so onAnimationEnd can handle it if the animation is still
                        // running.
                        this@Common03GuideDialog.result = result
                        if (animationDone) {
                            handleWithdrawResult(result)
                            dismiss()
                        } else {
                            dataReady = true
                        }
                    }

                    override fun onSuccess(data: TaskListResult) {
                        var tryAuto = false
                        // Scans tasks in order and skips those with a null taskId. For tasks [type
                        // 1, type 2 with null id, type 2 "a"], only "a" is tracked and submitted,
                        // so each query submits at most one withdraw.
                        for (task in data.tasks.orEmpty()) {
                            val id = task.taskId ?: continue
                            if (task.type == 2) {
                                tryAuto = true
                                EventTracker.track(id)
                                submitWithdraw(id)
                                break
                            }
                        }
                        // Leaves dismissal to the callbacks of submitWithdraw.
                        if (tryAuto) {
                            return
                        }
                        // No eligible task was found: the dialog reports, posts a false login
                        // event, shows the success dialog with completed true, refreshes and
                        // closes.
                        EventReporter2.reportWithdrawPage(
                            StringLookup.decode(""),
                            StringLookup.decode(""),
                            StringLookup.decode("")
                        )
                        EventBusHelper.getDefault()
                            .post(WeChatLoginEvent(false, StringLookup.decode("")))
                        showWechatSuccess(true)
                        EventBusHelper.getDefault().post(RefreshEvent())
                        dismiss()
                    }

                    override fun onFailure(error: String?) {}

                },
            )
        }
    }
}
