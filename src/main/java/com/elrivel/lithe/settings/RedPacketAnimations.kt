/*
 * Groups UI helpers behind one singleton: view animations (XML resources, a shared endless spin,
 * horizontal translation and Lottie playback), a two-option quiz binder, and launchers for several
 * dialog fragments. The quiz binder puts the right answer on a random button, and a correct click
 * bumps three AppSettings counters through countRightAnswer; wrapCounter, resetCounterOffset and
 * resetTimerProgress reset those counters separately. State shared across calls is the lazily
 * built spinAnimator and the single currentAnimation reference used by playAnimationTracked and
 * cancelAnimation.
 */
package com.elrivel.lithe.settings

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.pelvivel.superpower.ui.dialog.adbox.AdBoxWithdrawDialog
import com.pelvivel.superpower.ui.dialog.adbox.WithdrawalFake03GuideDialog
import com.pelvivel.superpower.ui.question.ui.QuestionAnswerRedPacketDialog
import com.pelvivel.superpower.ui.question.ui.QuestionBubbleRedPacketDialog
import com.pelvivel.superpower.ui.question.ui.QuestionStaticRedPacketDialog
import java.util.Random

object RedPacketAnimations {
    val instance: RedPacketAnimations get() = this
    fun startSpin(targetView: View, lifecycleOwner: LifecycleOwner) = startSpinAnimation(targetView, lifecycleOwner)
    fun bindAnimatorUpdate(animator: ValueAnimator?, rotationTarget: View) = bindLottieWithSpinAnimator(animator, rotationTarget)
    /**
     * Built on first use: one turn from 0 to 360 degrees every 6000 ms, linear, repeating forever;
     * it is shared by every startSpinAnimation call that passes no animator.
     */
    val spinAnimator: ValueAnimator by lazy {
        ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 6000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    /**
     * Set only by playAnimationTracked, so cancelAnimation stops only the most recent tracked
     * animation; playAnimation leaves it alone.
     */
    private var currentAnimation: Animation? = null

    fun playAnimation(context: Context?, view: View) {
        context?.let {
            // A null context does nothing, and this animation is not tracked for cancelAnimation.
            view.startAnimation(AnimationUtils.loadAnimation(it, R.anim.tn))
        }
    }

    fun playAnimationTracked(context: Context?, view: View) {
        StringDecoder.decode("")
        context?.let {
            // Overwrites the reference without cancelling a still-running earlier animation.
            currentAnimation = AnimationUtils.loadAnimation(it, R.anim.tz)
            view.startAnimation(currentAnimation)
        }
    }

    fun cancelAnimation() {
        StringDecoder.decode("")
        currentAnimation?.cancel()
        currentAnimation = null
    }

    /**
     * Runs on each correct pick in bindQuestionOptions, before onCorrect is called.
     */
    fun countRightAnswer() {
        AppSettings.pollInterval += 1
        StringDecoder.decode("")
        AppSettings.batchSize += 1
        StringDecoder.decode("")
        AppSettings.timeoutSeconds += 1
        StringDecoder.decode("")
    }

    fun getConfigLimit(): Int {
        // This level is the cap that showWithdrawGuideDialog compares launchCount against.
        return AdConfigs.getConfig(AdScenes.Scene.CHAONENG_CONFIG).nLevel
    }

    fun isLimitReached(): Boolean = GameProgress.count() >= GameProgress.target()

    fun resetTimerProgress() {
        AppSettings.timeoutSeconds = 0
    }

    fun wrapCounter() {
        // Keeps the counter below the target, e.g. 7 with target 5 becomes 2; a target of zero
        // throws ArithmeticException.
        AppSettings.pollInterval = AppSettings.pollInterval % GameProgress.target()
    }

    fun resetCounterOffset() {
        AppSettings.batchSize = 0
    }

    fun bindQuestionOptions(
        question: Question,
        tvA: TextView,
        tvB: TextView,
        onCorrect: (TextView) -> Unit,
        onWrong: (TextView) -> Unit
    ) {
        // True puts the right answer on tvA, false on tvB; the click handlers read the same flag.
        val isAnswerA = Random().nextBoolean()
        tvA.text = StringDecoder.decode("") + (if (isAnswerA) question.rightAnswer else question.wrongAnswer)
        tvB.text = StringDecoder.decode("") + (if (isAnswerA) question.wrongAnswer else question.rightAnswer)

        // Resets background and enabled state so views reused from an earlier question start
        // fresh.
        listOf(tvA, tvB).forEach {
            it.setBackgroundResource(R.mipmap.y6)
        }

        listOf(tvA, tvB).forEach { it.isEnabled = true }

        adjustTextSize(tvA, tvB, question)

        tvA.setOnClickListener {
            // Both options are disabled on the first click, so only one answer is counted per
            // binding.
            listOf(tvA, tvB).forEach { it.isEnabled = false }
            if (isAnswerA) {
                countRightAnswer()
                onCorrect(tvA)
            } else {
                onWrong(tvA)
            }
        }

        tvB.setOnClickListener {
            listOf(tvA, tvB).forEach { it.isEnabled = false }
            if (isAnswerA) {
                onWrong(tvB)
            } else {
                countRightAnswer()
                onCorrect(tvB)
            }
        }
    }

    /**
     * Checks run in order, so a 7 to 9 character answer wins over a longer one: right 12 and wrong
     * 8 gives 14sp, right 12 and wrong 3 gives 11sp, and both under 7 gives 17sp.
     */
    fun adjustTextSize(tvA: TextView, tvB: TextView, question: Question) {
        val textSize = when {
            question.rightAnswer.length in 7..9 -> 14f
            question.wrongAnswer.length in 7..9 -> 14f
            question.rightAnswer.length >= 10 || question.wrongAnswer.length >= 10 -> 11f
            else -> 17f
        }
        tvA.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        tvB.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    }

    fun showBubbleRedPacketDialog(
        activity: FragmentActivity?,
        onComplete: (() -> Unit)?,
        onSkip: (() -> Unit)?
    ) {
        StringDecoder.decode("")
        activity?.let {
            val dialog = QuestionBubbleRedPacketDialog.newInstance()
            dialog.onCompleteAction = onComplete
            dialog.onSkipAction = onSkip
            // The current time as tag gives each shown dialog its own fragment tag.
            dialog.show(it.supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    fun showAnswerRedPacketDialog(
        activity: FragmentActivity?,
        onComplete: (() -> Unit)?,
        onCancelListener: (() -> Unit)?
    ) {
        StringDecoder.decode("")
        activity?.let {
            val dialog = QuestionAnswerRedPacketDialog.newInstance()
            dialog.onCompleteAction = onComplete
            // The cancel callback becomes the dialog's skip action.
            dialog.onSkipAction = onCancelListener
            dialog.show(it.supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    fun showTimerRedPacketDialog(
        activity: FragmentActivity?,
        onClose: (() -> Unit)?,
        onFallback: (() -> Unit)?
    ) {
        StringDecoder.decode("")
        activity?.let {
            val dialog = QuestionStaticRedPacketDialog.newInstance()
            dialog.setCloseCallback(onClose)
            dialog.setFallbackCallback(onFallback)
            dialog.show(it.supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    fun openHint(activity: FragmentActivity?, hint: String?) {
        // A null activity shows nothing; the OK button has no listener and only closes the dialog.
        activity?.let { AlertDialog.Builder(it).setMessage(hint).setPositiveButton(R.string.app_dialog_ok, null).show() }
    }

    fun showWithdrawGuideDialog(
        activity: FragmentActivity?,
        onDismiss: (() -> Unit)?
    ): Boolean {
        AccountManager.refresh()
        // E.g. with limit 3 and launchCount 2 the dialog shows and the count becomes 3, so later
        // calls return false; the count rises only when a dialog is shown.
        val shouldShow = !Settings2.hasWithdrawn() && AppSettings.launchCount < getConfigLimit()
        if (shouldShow && activity != null) {
            val dialog = WithdrawalFake03GuideDialog.newInstance()
            dialog.dismissListener = onDismiss
            dialog.show(activity.supportFragmentManager, System.currentTimeMillis().toString())
            AppSettings.launchCount++
        }
        // Reports the condition, not the display, so a null activity can still yield true.
        return shouldShow
    }

    fun showAdBoxWithdrawDialog(
        activity: FragmentActivity?,
        logTag: String?
    ) {
        activity?.let {
            val dialog = AdBoxWithdrawDialog.newInstance()
            dialog.setOnActionListener { dialog.javaClass.simpleName }
            dialog.show(it.supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    fun bindLottieWithSpinAnimator(
        animator: ValueAnimator?,
        rotationTarget: View
    ) {
        // Each call adds another listener; the cast requires the animator to produce Float values,
        // as ofFloat does.
        animator?.addUpdateListener { valueAnimator ->
            rotationTarget.rotation = valueAnimator.animatedValue as Float
        }
        animator?.start()
    }

    fun startSpinAnimation(
        targetView: View,
        lifecycleOwner: LifecycleOwner,
        customAnimator: ValueAnimator? = null
    ) {
        (customAnimator ?: spinAnimator).apply {
            // Listeners accumulate on the shared spinAnimator, so every view passed in over time
            // follows the same rotation.
            addUpdateListener { animation ->
                targetView.rotation = animation.animatedValue as Float
            }
            bindAnimator(this, lifecycleOwner)
            start()
        }
    }

    fun startTranslateAnimation(
        view: View,
        startX: Float,
        endX: Float,
        duration: Long,
        onStart: (() -> Unit)? = null,
        onEnd: (() -> Unit)? = null
    ) {
        view.visible()
        // Moves only along x; y stays 0 at both ends.
        val translate = TranslateAnimation(startX, endX, 0f, 0f).apply {
            interpolator = LinearInterpolator()
            this.duration = duration
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    StringDecoder.decode("")
                    onStart?.invoke()
                }

                override fun onAnimationEnd(animation: Animation?) {
                    StringDecoder.decode("")
                    onEnd?.invoke()
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
        view.startAnimation(translate)
    }

    fun startLottieAnimation(
        lottieView: LottieAnimationView,
        lifecycleOwner: LifecycleOwner,
        onStart: (() -> Unit)? = null,
        onEnd: (() -> Unit)? = null
    ) {
        StringDecoder.decode("")
        lottieView.visible()
        lottieView.bindLottie(lifecycleOwner)
        // Each call adds a listener, so repeated calls on one view fire earlier callbacks too.
        lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator?) {
                // onEnd fires only if the view is still visible at the end, and the view is hidden
                // first; a view hidden earlier skips onEnd.
                if (lottieView.visibility == View.VISIBLE) {
                    lottieView.gone()
                    onEnd?.invoke()
                }
            }

            override fun onAnimationStart(animation: Animator?) {
                onStart?.invoke()
            }

            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationRepeat(animation: Animator?) {}
        })
        lottieView.playAnimation()
    }
}
