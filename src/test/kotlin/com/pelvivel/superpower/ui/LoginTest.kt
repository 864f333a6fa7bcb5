/*
 * Exercises the WeChat sign-in and log-out against the backend rule, which runs for each test. The
 * first test clicks the login screen's views in order and counts toasts. The second calls
 * WXEntryActivity.onResp directly, as the SDK would. The third signs in through AccountApi, logs
 * out on the settings screen, and waits until the server no longer holds the session. Client
 * answers arrive on the main looper, so results are polled with awaitOnMainLooper.
 */
package com.pelvivel.superpower.ui

import android.view.View
import com.elrivel.lithe.settings.AccountManager
import com.elrivel.lithe.settings.AccountApi
import com.elrivel.lithe.settings.RequestCallback
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.BackendStandIn
import com.pelvivel.superpower.awaitOnMainLooper
import com.pelvivel.superpower.ui.activity.CNDCGJSettingsActivity
import com.pelvivel.superpower.ui.activity.CNDCGJWXLoginActivity
import com.pelvivel.superpower.ui.dialog.LoginingDialog
import com.pelvivel.superpower.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** WeChat sign-in and the account page's log-out. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * In Kotlin the annotation must target the getter for JUnit to find the rule. The rule sets
     * the client's base URL before each test and clears it afterwards.
     */
    @get:Rule
    val backend = BackendStandIn()

    @Test
    fun theLoginAsksWeChatOnlyOnceTheAgreementIsChecked() {
        SuperPowerApplication.getInstance().runFullInit()
        val controller = Robolectric.buildActivity(CNDCGJWXLoginActivity::class.java).setup()
        val activity = controller.get()
        activity.binding.c.performClick()
        // Clicking c before b has been clicked shows d and raises no toast.
        assertEquals(View.VISIBLE, activity.binding.d.visibility)
        assertEquals(0, ShadowToast.shownToastCount())
        activity.binding.b.performClick()
        // After b is clicked, d is hidden again.
        assertEquals(View.GONE, activity.binding.d.visibility)
        Thread.sleep(400) // the button ignores a second click within 300 ms
        activity.binding.c.performClick()
        // the WeChat SDK finds no WeChat on the test device and the screen says so
        assertEquals(1, ShadowToast.shownToastCount())
        controller.destroy() // the screen leaves the event bus
    }

    /** The test plays WeChat's part: its answer arrives at the entry activity the SDK calls back. */
    @Test
    fun weChatsAnswerSignsInAtTheBackend() {
        val controller = Robolectric.buildActivity(CNDCGJWXLoginActivity::class.java).setup()
        val activity = controller.get()
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // ERR_OK with a code marks a successful authorization, and that code is what the sign-in
        // sends to the backend.
        entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "wx-code" })
        // signed in, the logging-in dialog makes way for the withdrawal guide
        awaitOnMainLooper { AccountManager.isLoggedIn() && activity.supportFragmentManager.fragments.none { it is LoginingDialog } }
        // Destroying the controller lets the login screen leave the event bus before the next
        // test.
        controller.destroy()
    }

    @Test
    fun logoutNeedsTheAgreementThenSignsOutAndOpensTheLogin() {
        // The callback's result is ignored. The sign-in is judged by AccountManager.isLoggedIn
        // once the answer arrives.
        AccountApi.getInstance().wxLogin("wx-code", false, object : RequestCallback<String> {
            override fun onSuccess(data: String) {}
        })
        awaitOnMainLooper { AccountManager.isLoggedIn() }
        // The token is kept before logging out so that the server's session can be looked up
        // afterwards.
        val token = AccountManager.getToken()
        val activity = Robolectric.buildActivity(CNDCGJSettingsActivity::class.java).setup().get()
        // Without the agreement, the first click only shows agreeTipText. The user stays signed
        // in, and no screen is started.
        activity.binding.logoutButton.performClick()
        assertEquals(View.VISIBLE, activity.binding.agreeTipText.visibility)
        assertTrue(AccountManager.isLoggedIn())
        assertNull(shadowOf(activity).nextStartedActivity)
        // Clicking agreeLayout satisfies the agreement, so the second click signs out, starts the
        // login screen and finishes the settings screen.
        activity.binding.agreeLayout.performClick()
        activity.binding.logoutButton.performClick()
        assertFalse(AccountManager.isLoggedIn())
        assertEquals(CNDCGJWXLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        // The server drops the session only when the client's request arrives, so it is polled for
        // up to 30 s.
        awaitOnMainLooper("the session's end") { !backend.server.hasSession(token) }
    }
}
