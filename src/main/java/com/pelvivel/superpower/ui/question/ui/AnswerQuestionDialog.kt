/*
 * Runs a two-choice quiz card in a non-cancelable dialog and, once the user answers, hands off to
 * a red-packet loading dialog. On view creation it reports an event, sets the title, observes the
 * view model's question list and requests the first load. Each emitted list goes with
 * answerChecker to RetryController.next, and the chosen question is bound with its correct answer
 * placed randomly on the left or right. A tap locks both options, marks the choice from the
 * Boolean in its tag, animates a result icon, and 800 ms later opens the red-packet dialog and
 * dismisses this one.
 */
package com.pelvivel.superpower.ui.question.ui

import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogAnswerQuestionBinding
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog
import com.pelvivel.superpower.ui.question.GameQuestionViewModel
import com.elrivel.lithe.settings.AppConfig
import com.elrivel.lithe.settings.EventReporter2
import com.elrivel.lithe.settings.Question
import com.elrivel.lithe.settings.R
import com.elrivel.lithe.settings.RedPacketDialogListener
import com.elrivel.lithe.settings.RetryController
import com.elrivel.lithe.settings.RedPacketParams
import com.elrivel.lithe.settings.StringDecoder
import com.elrivel.lithe.settings.show
import java.util.Random

class AnswerQuestionDialog : BaseCommonDialog<DialogAnswerQuestionBinding>() {
    private var rewarded: Boolean = false
    /**
     * Forwarded to the red-packet dialog as its callback; when null that dialog is shown without
     * one.
     */
    private var listener: RedPacketDialogListener? = null
    private val viewModel: GameQuestionViewModel by viewModels()

    /**
     * Read once from the arguments written by newInstance; with no arguments the reward is 0f.
     */
    private val rewardValue: Float by lazy {
        arguments?.getFloat(StringDecoder.decode("")) ?: 0f
    }

    companion object {
        init {
            StringDecoder.decode("")
        }

        /**
         * The reward goes into the fragment arguments under the same key read by rewardValue, so
         * both keys must stay identical.
         */
        fun newInstance(rewardValue: Float): AnswerQuestionDialog {
            val dialog = AnswerQuestionDialog()
            val pair = StringDecoder.decode("") to rewardValue
            dialog.arguments = bundleOf(pair)
            return dialog
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With cancel disabled and an empty cancel listener, the dialog only closes through
        // showRedPacketDialog or the null-question path in bindQuestion.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {
        }
        EventReporter2.reportQuizResultAsync(StringDecoder.decode(""), StringDecoder.decode(""))
        initTitle()
        observeQuestions()
        bindClickListeners()
    }

    private fun observeQuestions() {
        // Every emission replaces questions, which answerChecker later inspects through
        // RetryController.shouldRefresh.
        viewModel.questionsData.observe(viewLifecycleOwner) {
            questions = it.items as ArrayList<Question>
            val question = RetryController.next(
                questions,
                answerChecker
            )
            bindQuestion(question)
        }
        // The first load passes true; follow-up loads from answerChecker pass false plus a page
        // index.
        viewModel.loadQuestions(true)
    }

    private fun bindClickListeners() {
        binding.apply {
            leftOptionLL.setOnClickListener {
                onOptionSelected(leftOptionTv, leftOptionLL)
            }
            rightOptionLL.setOnClickListener {
                onOptionSelected(rightOptionTv, rightOptionLL)
            }
        }
    }

    var questions = arrayListOf<Question>()

    private fun initTitle() {
        binding.titleTv.text = StringDecoder.decode("")
    }

    private fun onOptionSelected(optionView: TextView, container: LinearLayout): Boolean {
        binding.apply {
            leftOptionLL.isEnabled = false
            rightOptionLL.isEnabled = false
            // substring(2) drops the first two characters of the label, so the prefix added in
            // bindQuestion must be two characters long or the text is cut wrongly.
            val selectedAnswer = optionView.text.toString().substring(2)
            optionView.text = selectedAnswer
            optionView.setTextColor(Color.WHITE)
            // The tag is true on whichever side shows question.left. For example, if nextBoolean
            // gave false, the left shows question.right with tag false and the right shows
            // question.left with tag true.
            val isRight = optionView.tag as Boolean
            if (isRight) {
                container.setBackgroundResource(R.mipmap.s)
                optionView.setCompoundDrawablesWithIntrinsicBounds(
                    SuperPowerApplication.getInstance().resources.getDrawable(R.mipmap.ya), null, null, null
                )
            } else {
                container.setBackgroundResource(R.mipmap.o)
                optionView.setCompoundDrawablesWithIntrinsicBounds(
                    SuperPowerApplication.getInstance().resources.getDrawable(R.mipmap.gi), null, null, null
                )
            }
            showResultIcon(isRight)
            // The 800 ms delay lets the result icon animation play before the dialogs switch; the
            // method returns postDelayed's Boolean, which is true when the runnable was queued.
            return SuperPowerApplication.getInstance().handler.postDelayed({
                showRedPacketDialog()
            }, 800)
        }
    }


    private fun bindQuestion(question: Question?) {
        binding.apply {
            // With no question left to show, the card is skipped entirely and the user goes
            // straight to the red packet.
            if (question == null) {
                javaClass.simpleName
                // show red packet dialog
                showRedPacketDialog()
                dismiss()
                return
            }
            questionTv.text = question.title
            // One coin flip decides both sides, so exactly one option is tagged true.
            val isRight = Random().nextBoolean()
            leftOptionTv.text = StringDecoder.decode("") + if (isRight) question.left else question.right
            leftOptionTv.tag = isRight
            rightOptionTv.tag = !isRight
            rightOptionTv.text = StringDecoder.decode("") + if (isRight) {
                question.right
            } else {
                question.left
            }
            animateCardFlip()
        }
    }

    /**
     * Refreshing only happens when AppConfig.channel() is empty. Then, if RetryController reports
     * that the current list needs refreshing, the next page is requested; for example, maxIndex()
     * of 4 loads index 5.
     */
    private val answerChecker: () -> (Unit) = {
        StringDecoder.decode("")
        val channelEmpty = AppConfig.channel().isEmpty()
        if (channelEmpty) {
            val needRefresh = RetryController.shouldRefresh(questions)
            StringDecoder.decode("")
            if (needRefresh) {
                val nextIndex = RetryController.maxIndex() + 1
                StringDecoder.decode("")
                viewModel.loadQuestions(false, nextIndex)
            }
        }
        if (!channelEmpty) {
            StringDecoder.decode("")
        }
    }

    fun setListener(listener: RedPacketDialogListener) {
        this.listener = listener
    }

    fun setRewarded(rewarded: Boolean) {
        this.rewarded = rewarded
    }

    private fun animateCardFlip() {
        val density = SuperPowerApplication.getInstance().resources.displayMetrics.density
        // cameraDistance is scaled by screen density to keep the 3D flip looking the same across
        // screens; at density 3 it is 30000.
        binding.cardBackLayout.cameraDistance = 10000 * density
        // Animates from 60 to 0 over 600 ms, ending with the card facing the user.
        val animator = ObjectAnimator.ofFloat(binding.cardBackLayout, StringDecoder.decode(""), 60f, 0f)
        animator.duration = 600
        animator.start()
        binding.cardBackLayout.show()
        binding.cardOptionLayout.show()
    }

    private fun showResultIcon(isRight: Boolean) {
        // Returns without changes when the fragment is detached, since loading the animation needs
        // a context.
        val context = context ?: return
        binding.resultIcon.show()
        binding.resultIcon.setImageResource(if (isRight) R.mipmap.yx else R.mipmap.gj)
        binding.resultIcon.show()
        val anim = AnimationUtils.loadAnimation(context, R.anim.tk)
        binding.resultIcon.startAnimation(anim)
    }

    private fun showRedPacketDialog() {
        // When no activity is attached, nothing is shown and this dialog stays open.
        activity?.let {
            val dialog = CommonRedPacketLoadingDialog.newInstance(
                RedPacketParams.defaultType(),
                RedPacketParams.bonusFor(0),
                StringDecoder.decode(""),
                rewardValue
            )
            listener?.let { dialog.setCallback(it) }
            setRewarded(rewarded)
            val fragmentManager = it.supportFragmentManager
            // A millisecond timestamp serves as the fragment tag, so each shown dialog gets a
            // distinct tag.
            dialog.show(fragmentManager, (System.currentTimeMillis()).toString())
            dismiss()
        }
    }

    /**
     * Lets the base dialog inflate the generated binding that every binding access here depends
     * on.
     */
    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogAnswerQuestionBinding {
        return DialogAnswerQuestionBinding::inflate
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
