package com.pelvivel.superpower.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.elrivel.lithe.settings.AdConfigs
import com.elrivel.lithe.settings.AppPrefs
import com.pelvivel.superpower.BackendStandIn
import com.pelvivel.superpower.R
import com.pelvivel.superpower.awaitOnMainLooper
import com.pelvivel.superpower.ui.activity.CNDCGJMainActivity
import com.pelvivel.superpower.ui.activity.CNDCGJSplashActivity
import com.pelvivel.superpower.ui.organ.OrganMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The start: the exceed check, the privacy dialogs, and where the splash sends each user. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    /**
     * A JUnit rule wraps every test, so each test gets its own server, whose settings (such as
     * maxUsers) must be set before the splash is built.
     */
    @get:Rule
    val backend = BackendStandIn()
    /**
     * A getter rather than a stored value, so it always reads the server the rule currently holds.
     */
    private val server get() = backend.server

    /** Runs the main looper while the exceed check's answer comes back from the server. */
    private fun settle(until: () -> Boolean) {
        awaitOnMainLooper(done = until)
        // Once the condition holds, idle() also runs the tasks the answer posted for now, so the
        // dialog or the agreed flag is fully applied before the test looks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Drains the splash's queue of started intents in order. The queue is consumed, so a second
     * call on the same activity returns an empty list.
     */
    private fun started(splash: Activity): List<String> {
        val names = mutableListOf<String>()
        while (true) {
            // nextStartedActivity removes the intent it returns, and null ends the loop.
            val next: Intent = shadowOf(splash).nextStartedActivity ?: return names
            names += next.component!!.className
        }
    }

    /**
     * Searches every dialog still showing for the view and returns the first match. It throws
     * NoSuchElementException when none has it, so a missing button fails the test at once.
     */
    private fun shownView(id: Int): View =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOf { it.findViewById<View>(id) }

    @Test
    fun aDeviceWithinTheQuotaAgreesSilentlySeesTheSplashAdAndReachesTheMainScreen() {
        val splash = Robolectric.buildActivity(CNDCGJSplashActivity::class.java).setup().get()
        settle { AppPrefs.isPrivacyAgreed() }
        // The paused looper runs delayed tasks only when the clock moves; thirty seconds covers
        // the splash's countdown and the ad's close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertTrue(AppPrefs.isPrivacyAgreed())
        // the splash ad was shown, and its close led on to the main screen
        assertTrue(splash.adShown)
        assertEquals(listOf(CNDCGJMainActivity::class.java.name), started(splash))
    }

    @Test
    fun consentAgreedInThePrivacyDialogLeadsToTheMainScreen() {
        // A quota of zero puts this device over the limit, which the splash stores as exceed state
        // 1 and answers with the privacy dialog instead of a silent agreement.
        server.maxUsers = 0
        val splash = Robolectric.buildActivity(CNDCGJSplashActivity::class.java).setup().get()
        settle { ShadowDialog.getShownDialogs().any { it.isShowing } }
        assertEquals(1, AppPrefs.getExceedState())
        shownView(R.id.kd3).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertTrue(AppPrefs.isPrivacyAgreed())
        assertTrue(started(splash).contains(CNDCGJMainActivity::class.java.name))
    }

    @Test
    fun consentDeclinedTwiceClosesTheApp() {
        server.maxUsers = 0
        val splash = Robolectric.buildActivity(CNDCGJSplashActivity::class.java).setup().get()
        settle { ShadowDialog.getShownDialogs().any { it.isShowing } }
        // The first dialog's decline does not finish anything; it opens the second dialog, which
        // the idle() below lets appear.
        shownView(R.id.kdy).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the second dialog asks again; its "no" closes the splash without consent
        shownView(R.id.c).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.isFinishing)
        assertFalse(AppPrefs.isPrivacyAgreed())
        assertTrue(started(splash).isEmpty())
    }

    @Test
    fun toolModeUsersLandOnTheToolScreen() {
        // Mode 1 sends the user to OrganMainActivity instead of the main screen.
        AdConfigs.setMode(1)
        val splash = Robolectric.buildActivity(CNDCGJSplashActivity::class.java).setup().get()
        settle { AppPrefs.isPrivacyAgreed() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals(listOf(OrganMainActivity::class.java.name), started(splash))
    }

    @Test
    fun aSplashClosedDuringItsCountdownOpensNothing() {
        AdConfigs.setMode(1)
        // The controller is kept, not the activity, so the test can drive the lifecycle down to
        // destroy.
        val splash = Robolectric.buildActivity(CNDCGJSplashActivity::class.java).setup()
        settle { AppPrefs.isPrivacyAgreed() }
        // The splash is destroyed while its countdown is still pending, so any delayed tasks fire
        // after destruction; the assertion checks that they start no activity.
        splash.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertTrue(started(splash.get()).isEmpty())
    }
}
