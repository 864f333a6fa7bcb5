/*
 * A non-cancelable task dialog that shows progress as a count, Settings2.fileLimit out of
 * Settings2.retryLimit, with each step worth 100 units on the progress bar. The completed flag,
 * read when the view is created, picks either the final page or the step page. On the step page,
 * the start button opens an AdHelper dialog whose click callback runs animateProgress. That
 * animation moves the bar one step from the count shown in fileTV, and refreshUi then syncs every
 * label to Settings2 and dismisses once the two counts are equal. show() replaces a negative
 * retryLimit with a configured default before the dialog appears.
 */
package com.pelvivel.superpower.ui.dialog.common

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.ad.FLAdLoader
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCommonTaskProgressBinding
import com.elrivel.lithe.settings.AdHelper
import com.elrivel.lithe.settings.ConfigStore
import com.elrivel.lithe.settings.RaffleHelper
import com.elrivel.lithe.settings.R
import com.elrivel.lithe.settings.RefreshEvent
import com.elrivel.lithe.settings.Settings2
import com.elrivel.lithe.settings.StringLookup
import com.elrivel.lithe.settings.ViewUtils
import com.elrivel.lithe.settings.bindAnimator
import kotlin.math.abs
import com.elrivel.lithe.settings.EventBusHelper
import com.elrivel.lithe.settings.EventTracker

class CommonTaskProgressDialog : BaseCommonDialog<DialogCommonTaskProgressBinding>() {

    /**
     * Read only in onViewCreated, so setCompleted must run before the view is created to show the
     * final page.
     */
    private var completed = false
    private var fromWithdraw = false
    fun setFromWithdraw(fromWithdraw: Boolean) { this.fromWithdraw = fromWithdraw }
    /**
     * Created in onCreate, played on every onResume (including each return to the dialog) and
     * released in onDestroy.
     */
    private var soundPlayer: RaffleHelper? = null

    // Shared animator for the progress bar; one step of the task fills 100 units
    val progressAnimator: ValueAnimator = ValueAnimator.ofInt(0, 100).apply {
        duration = 1000L
    }


    override fun inflateBinding(): (LayoutInflater, ViewGroup?, Boolean) -> DialogCommonTaskProgressBinding {
        return DialogCommonTaskProgressBinding::inflate
    }

    companion object {
        @JvmStatic
        fun newInstance(): CommonTaskProgressDialog {
            val fragment = CommonTaskProgressDialog()
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        soundPlayer = RaffleHelper(SuperPowerApplication.instance)
    }

    override fun onDestroy() {
        super.onDestroy()

        soundPlayer?.release()
    }


    override fun onResume() {
        super.onResume()

        soundPlayer?.play(R.raw.r)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside touches never close the dialog; only the buttons or refreshUi
        // dismiss it.
        dialog?.setCancelable(false)

        // Nothing happens on cancel
        dialog?.setOnCancelListener { }

        with(binding()) {
            tvTaskItemTitleTaskTypeTv.text = StringLookup.decode("")
            warningTv.text = StringLookup.decode("")
            publishTv.text = StringLookup.decode("")
            startBtn.text = StringLookup.decode("")
            desTV.text = StringLookup.decode("")
        }

        // 点击统计
        EventTracker.track(
            StringLookup.decode(""),
            StringLookup.decode("") + Settings2.INSTANCE.fileLimit + "/" + Settings2.INSTANCE.retryLimit,
            StringLookup.decode("")
        )

        if (completed) {
            binding().step1View.visibility = View.GONE
            binding().lastPage.visibility = View.VISIBLE

            binding().closeDialogBtn.setOnClickListener {
                dismiss()
            }
        } else {
            binding().step1View.visibility = View.VISIBLE
            binding().lastPage.visibility = View.GONE

            // A different description is chosen when exactly one step remains, e.g. fileLimit 2
            // and retryLimit 3 give a difference of 1.
            binding().desTV.text =
                if (abs(Settings2.INSTANCE.retryLimit - Settings2.INSTANCE.fileLimit) == 1) {
                    StringLookup.decode("")
                } else {
                    StringLookup.decode("")
                }

            binding().fileTV.text = Settings2.INSTANCE.fileLimit.toString()
            binding().cleanTV.text = StringLookup.decode("") + Settings2.INSTANCE.retryLimit
            // With retryLimit 3 and fileLimit 1, max is 300 and progress is 100, so one third of
            // the bar is filled.
            binding().progressbar.max = Settings2.INSTANCE.retryLimit * 100
            binding().progressbar.progress = Settings2.INSTANCE.fileLimit * 100

            // Tracks the click, requests an ad only while attached to an activity, and dismisses
            // either way.
            binding().finishIV.setOnClickListener {
                // 统计点击
                EventTracker.track(
                    StringLookup.decode(""),
                    StringLookup.decode("") + Settings2.INSTANCE.fileLimit + "/" + Settings2.INSTANCE.retryLimit,
                    StringLookup.decode("")
                )
                activity?.let {
                    FLAdLoader.showAd(it, StringLookup.decode(""), null)
                }
                dismiss()
            }

            binding().startBtn.setOnClickListener {
                // 统计点击
                EventTracker.track(
                    StringLookup.decode(""),
                    StringLookup.decode("") + Settings2.INSTANCE.fileLimit + "/" + Settings2.INSTANCE.retryLimit,
                    StringLookup.decode("")
                )
                activity?.let {
                    // The description is recomputed inside the callback, so it uses the Settings2
                    // counts as they stand when the ad dialog is clicked.
                    AdHelper.showDialog(
                        it,
                        null,
                        StringLookup.decode("") + Settings2.INSTANCE.fileLimit + "/" + Settings2.INSTANCE.retryLimit,
                        onClicked = {
                            animateProgress()
                            binding().desTV.text =
                                if (abs(Settings2.INSTANCE.retryLimit - Settings2.INSTANCE.fileLimit) == 1) {
                                    StringLookup.decode("")
                                } else {
                                    StringLookup.decode("")
                                }
                        })
                }
            }

            val hl = StringLookup.decode("")
            val ss = SpannableString(hl)
            val fc = ForegroundColorSpan(resources.getColor(R.color.zc))
            // Colors the last two characters, so the decoded text must be at least two characters
            // long or setSpan throws.
            ss.setSpan(fc, hl.length - 2, hl.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding().warningTv.text = ss
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A negative limit would give the progress bar a negative max, so it is replaced with the
        // ConfigStore default first.
        if (Settings2.INSTANCE.retryLimit < 0) {
            Settings2.INSTANCE.retryLimit = ConfigStore.shared().defaultValue()
        }
        super.show(manager, tag)
    }

    fun animateProgress() {
        binding().apply {
            // fileTV always holds a plain integer, because only onViewCreated and refreshUi write
            // it, from fileLimit.
            val uiFileLimit = fileTV.text.toString().toInt()
            // If the shown count already matches the stored count, there is nothing to animate,
            // and refreshUi may close the dialog straight away.
            if (uiFileLimit == Settings2.INSTANCE.fileLimit) {
                refreshUi()
                return
            }

            progressbar.max = Settings2.INSTANCE.retryLimit * 100
            progressAnimator.apply {
                addUpdateListener {
                    // The animated value runs 0..100, so the bar always moves exactly one step
                    // from the shown count. For example, with shown 1, stored 2 and limit 3,
                    // progress goes 100→200 over one second.
                    progressbar.progress = uiFileLimit * 100 + (it.animatedValue as Int)
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        // Hiding the finish button and disabling start keeps a second run from
                        // beginning while the bar moves.
                        ViewUtils.invisible(finishIV)
                        startBtn.isEnabled = false
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        ViewUtils.visible(finishIV)
                        startBtn.isEnabled = true
                        // Snaps labels and the bar to the stored values even if fileLimit advanced
                        // by more than one step.
                        refreshUi()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }.bindAnimator(viewLifecycleOwner)
            progressAnimator.start()
        }
    }

    /**
     * Re-reads both counts from Settings2 for the label, the bar and fileTV. Reaching the limit,
     * e.g. 3 of 3, closes the dialog.
     */
    fun refreshUi() {
        binding().apply {
            cleanTV.text = StringLookup.decode("") + Settings2.INSTANCE.retryLimit
            progressbar.max = Settings2.INSTANCE.retryLimit * 100
            fileTV.text = Settings2.INSTANCE.fileLimit.toString()
            progressbar.progress = Settings2.INSTANCE.fileLimit * 100
            if (Settings2.INSTANCE.retryLimit == Settings2.INSTANCE.fileLimit) {
                dismiss()
            }
        }
    }

    /**
     * Also stamps lastSyncTime with the current time in milliseconds and posts a RefreshEvent so
     * subscribers can reload.
     */
    fun setCompleted(completed: Boolean) {
        this.completed = completed
        Settings2.INSTANCE.lastSyncTime = System.currentTimeMillis()
        EventBusHelper.post(RefreshEvent())
    }
}
