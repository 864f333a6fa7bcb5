package com.pelvivel.superpower.ui.dialog

import android.media.MediaPlayer
import android.view.View
import com.elrivel.lithe.settings.BackgroundPlayer
import com.pelvivel.superpower.R
import com.pelvivel.superpower.ui.dialog.adbox.WithdrawalFake03GuideDialog
import com.pelvivel.superpower.ui.question.ui.AnswerQuestionDialog
import com.pelvivel.superpower.ui.question.ui.GameQuestionFragment
import com.pelvivel.superpower.ui.question.ui.QuestionBubbleRedPacketDialog
import com.pelvivel.superpower.ui.question.ui.RedPacketResultQuestionDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The quiz's red packets: claiming the tab's bubble packet, and the result's "next question". */
@RunWith(RobolectricTestRunner::class)
class QuizFlowTest : FlowHost() {
    @Test
    fun theQuizTabsBubblePacketIsClaimedIntoTheWithdrawalGuide() {
        showTab(GameQuestionFragment.newInstance()).findViewById<View>(R.id.red_packet_bubble).performClick()
        run(100)
        val packet = shownOf<QuestionBubbleRedPacketDialog>()!!
        packet.binding.c.performClick()
        run(100)
        // a user who has not withdrawn yet is shown the withdrawal guide; closing it returns to the quiz
        assertNotNull(shownOf<WithdrawalFake03GuideDialog>()!!.dismissListener)
        assertFalse(packet.isAdded)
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

    @Test
    fun aQuestionsAudioReplacesOneThatIsStillPreparing() {
        listOf("first.mp3", "second.mp3").forEach { ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it), ShadowMediaPlayer.MediaInfo(1000, 100)) }
        // a player that refuses calls in the wrong state, as a device's does
        BackgroundPlayer.player = MediaPlayer().also { shadowOf(it).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE) }
        BackgroundPlayer.play("first.mp3")
        BackgroundPlayer.play("second.mp3") // the next question, before the first one's audio is prepared
        assertEquals(DataSource.toDataSource("second.mp3"), shadowOf(BackgroundPlayer.player).dataSource)
        BackgroundPlayer.release()
    }
}
