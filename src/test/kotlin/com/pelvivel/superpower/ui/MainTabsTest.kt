package com.pelvivel.superpower.ui

import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.elrivel.lithe.settings.AppSettings
import com.elrivel.lithe.settings.DeviceIds
import com.elrivel.lithe.settings.InterstitialGate
import com.elrivel.lithe.settings.RequestCallback
import com.elrivel.lithe.settings.RewardResult
import com.elrivel.lithe.settings.RequestDispatcher
import com.milavia.ad.sdk.FunAdSdk
import com.pelvivel.superpower.BackendStandIn
import com.pelvivel.superpower.R
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.awaitOnMainLooper
import com.pelvivel.superpower.runMainLooperFor
import com.pelvivel.superpower.ui.activity.CNDCGJMainActivity
import com.pelvivel.superpower.ui.main.fragment.HomeFragment
import com.pelvivel.superpower.ui.main.fragment.SharkFragment
import com.pelvivel.superpower.ui.main.fragment.UserCenterFragment
import com.pelvivel.superpower.ui.question.ui.GameQuestionFragment
import com.pelvivel.superpower.view.NoTimerRedPacketBubble
import com.pelvivel.superpower.view.RedPacketBubble
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The main screen's four tabs. MainActivity builds all four at once and stops in the shake tab, whose
 * vibrator service name is hidden; so each tab is also shown on its own, as the main screen hosts it.
 */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    @get:Rule
    val backend = BackendStandIn()
    private val server get() = backend.server

    private fun host(fragment: Fragment, millis: Long = 1500): View {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        runMainLooperFor(millis)
        return fragment.requireView()
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    @Test
    fun theMainScreenStopsInTheShakeTabOnItsHiddenServiceName() {
        // the device's part: its id setting, under the (hidden) key MainActivity asks for
        Settings.Secure.putString(SuperPowerApplication.getInstance().contentResolver, "", "0123456789abcdef")
        val error = assertThrows(NullPointerException::class.java) {
            Robolectric.buildActivity(CNDCGJMainActivity::class.java).setup()
        }
        assertTrue(error.stackTrace.any { it.className == SharkFragment::class.java.name })
    }

    @Test
    fun homeTabShowsTheBalanceTheServerCredited() {
        var credited = false
        RequestDispatcher.request(object : RequestCallback<RewardResult> {
            override fun onSuccess(rewardResult: RewardResult) {
                credited = true
            }
        })
        awaitOnMainLooper { credited }
        val cash = server.cashOf(DeviceIds.getDeviceId())
        assertTrue(cash > 0)
        val home = host(HomeFragment.newInstance())
        assertEquals(BigDecimal.valueOf(cash, 4).setScale(2, RoundingMode.DOWN).toPlainString(), text(home, R.id.home_amount))
    }

    @Test
    fun homeTabsRedPacketsStopFloatingWhenItsViewGoes() {
        val tab = HomeFragment.newInstance()
        val home = host(tab, 0) // Robolectric ends an endless animation after its first repeat
        val floating = listOf(
            home.findViewById<RedPacketBubble>(R.id.bubble_first).animator,
            home.findViewById<NoTimerRedPacketBubble>(R.id.float_layout).animator
        )
        assertTrue(floating.all { it.isStarted })
        tab.parentFragmentManager.beginTransaction().remove(tab).commitNow()
        assertTrue(floating.none { it.isStarted })
    }

    @Test
    fun quizTabShowsTheServersFirstQuestionAndCountsTheAnswer() {
        val quiz = host(GameQuestionFragment.newInstance())
        assertEquals("Question 1", text(quiz, R.id.question_number))
        assertEquals("0 + 0 = ?", text(quiz, R.id.question_title))
        // a device's shown window tells its views so; Robolectric keeps the window hidden, and Lottie plays only once
        // told: tell the right answer's animation as the window would
        quiz.findViewById<View>(R.id.correct_lottie).onVisibilityAggregated(true)
        // the server's first question is 0 + 0: one option says 0, the other 1
        val options = listOf(quiz.findViewById<TextView>(R.id.option_left), quiz.findViewById(R.id.option_right))
        assertEquals(setOf("0", "1"), options.map { it.text.toString() }.toSet())
        options.first { it.text == "0" }.performClick()
        assertEquals(1, AppSettings.sampleRate)
        assertEquals(0, AppSettings.maxSize)
        // the right answer's animation ends in the next question, 1 + 7
        awaitOnMainLooper("next question") { text(quiz, R.id.question_title) == "1 + 7 = ?" }
    }

    @Test
    fun homeTabCachesTheInterstitialTheBackPressGateShows() {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java) // the app is in the foreground
        SuperPowerApplication.getInstance().initAppServices()
        host(HomeFragment.newInstance())
        val screen = SuperPowerApplication.contentActivityRef.get()
        assertFalse(InterstitialGate.isBlocked(screen))
        InterstitialGate.requestShow()
        assertFalse(FunAdSdk.getAdFactory().isAdReady("YOUR_AD_SID_1")) // the interstitial FLAdLoader caches was shown
    }

    @Test
    fun meTabListsItsEntries() {
        val me = host(UserCenterFragment.newInstance())
        assertEquals("Withdrawal quota: 1", text(me, R.id.tv_quota))
    }
}
