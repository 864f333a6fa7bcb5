package com.pelvivel.superpower.ui.dialog

import com.pelvivel.superpower.ui.dialog.adbox.WithdrawalFake03GuideDialog
import com.pelvivel.superpower.ui.question.ui.AnswerQuestionDialog
import com.pelvivel.superpower.ui.question.ui.QuestionAnswerRedPacketDialog
import com.pelvivel.superpower.ui.question.ui.RedPacketResultQuestionDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The quiz's red packets: claiming one, and the result's "next question". */
@RunWith(RobolectricTestRunner::class)
class QuizFlowTest : FlowHost() {
    @Test
    fun claimingTheAnswerRedPacketReturnsToTheQuiz() {
        var completed = 0
        val dialog = QuestionAnswerRedPacketDialog.newInstance()
        dialog.onCompleteAction = { completed++ }
        show(dialog)
        dialog.binding.c.performClick()
        run(100)
        // a user who has not withdrawn yet is shown the withdrawal guide first; closing it returns to the quiz
        val guide = shownOf<WithdrawalFake03GuideDialog>()!!
        assertEquals(0, completed)
        guide.dismissListener!!.invoke()
        assertEquals(1, completed)
    }

    @Test
    fun theResultsNextQuestionAsksTheServersQuestionAndStopsOnItsHiddenOptionPrefix() {
        val result = show(RedPacketResultQuestionDialog.newInstance(0.5f, "quiz")) as RedPacketResultQuestionDialog
        result.binding.ivNextQuestion.performClick()
        await("the question") { shownOf<AnswerQuestionDialog>()?.binding?.questionTv?.text?.isNotEmpty() == true }
        val question = shownOf<AnswerQuestionDialog>()!!
        assertEquals("0 + 0 = ?", question.binding.questionTv.text.toString())
        // hidden strings: the options' "A."/"B." prefixes are hidden, so cutting them off a one-digit answer throws
        val error = runCatching { question.binding.leftOptionLL.performClick() }.exceptionOrNull()
        assertTrue(error is StringIndexOutOfBoundsException)
    }
}
