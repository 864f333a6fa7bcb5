/*
 * Opens each plain page under Robolectric and checks what it starts, shows or finishes, while the
 * backend rule answers the client. When one page starts another, the Intent is taken from
 * nextStartedActivity and the new page is built from it, as the system would. The withdrawal test
 * first sees the empty state, then credits a reward and withdraws once, then builds a new records
 * page and waits for a single row.
 */
package com.pelvivel.superpower.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import com.elrivel.lithe.settings.RequestCallback
import com.elrivel.lithe.settings.RequestDispatcher
import com.elrivel.lithe.settings.RewardResult
import com.elrivel.lithe.settings.WithdrawRepository
import com.pelvivel.superpower.BackendStandIn
import com.pelvivel.superpower.R
import com.pelvivel.superpower.awaitOnMainLooper
import com.pelvivel.superpower.ui.activity.CNDCGJAboutUsActivity
import com.pelvivel.superpower.ui.activity.CNDCGJContactUsActivity
import com.pelvivel.superpower.ui.activity.CNDCGJMainActivity
import com.pelvivel.superpower.ui.activity.CNDCGJWithdrawDetailActivity
import com.pelvivel.superpower.ui.activity.WAZLEmptySceneActivity
import com.pelvivel.superpower.ui.activity.WFBHEmptyWPAcitity
import com.pelvivel.superpower.ui.dialog.OpenNotificationDialog
import com.pelvivel.superpower.ui.notify.HWNotificationOpenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The plain pages: about, contact, the web page, withdrawal records, the notification hint, the empty pages. */
@RunWith(RobolectricTestRunner::class)
class PagesTest {
    /**
     * The notification hint is started from the application rather than from an activity, so its
     * Intent is read from the application's shadow.
     */
    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val backend = BackendStandIn()

    @Test
    fun aboutUsOpensTheAgreementInTheWebPageAndContactUsCloses() {
        val about = Robolectric.buildActivity(CNDCGJAboutUsActivity::class.java).setup().get()
        about.binding.userAgreement.performClick()
        val started = shadowOf(about).nextStartedActivity
        // Building from the captured Intent passes its extras, so the web page receives what the
        // about page put there.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, started).setup().get()
        // the page's address, title and parameter go under one hidden (empty) key: the agreement's
        // address is hidden too, and the page loads the empty value it finds there
        assertEquals("", shadowOf(page.binding.c).lastLoadedUrl)
        val contact = Robolectric.buildActivity(CNDCGJContactUsActivity::class.java).setup().get()
        // The back view's click finishes the contact page.
        contact.binding.back.performClick()
        assertTrue(contact.isFinishing)
    }

    @Test
    fun withdrawalRecordsAreListedOrTheEmptyStateShows() {
        val empty = Robolectric.buildActivity(CNDCGJWithdrawDetailActivity::class.java).setup().get()
        val emptyLayout = empty.findViewById<View>(R.id.empty_layout)
        // Before any withdrawal the page's request comes back with nothing, and the empty layout
        // shows once that answer is handled on the main looper.
        awaitOnMainLooper { emptyLayout.visibility == View.VISIBLE }

        var steps = 0
        // The withdrawal is nested in the credit's onSuccess, so it runs only after the reward has
        // been credited.
        RequestDispatcher.request(object : RequestCallback<RewardResult> {
            override fun onSuccess(rewardResult: RewardResult) {
                WithdrawRepository.getInstance().withdraw("w3000", 0, object : RequestCallback<Boolean> {
                    // steps counts successful withdrawals, and the wait below expects exactly one.
                    override fun onSuccess(data: Boolean) { steps++ }
                })
            }
        })
        awaitOnMainLooper { steps == 1 }
        // A second records page is built after the withdrawal, and its list is polled until it
        // holds the one record.
        val listed = Robolectric.buildActivity(CNDCGJWithdrawDetailActivity::class.java).setup().get()
        val list = listed.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
        awaitOnMainLooper { list.adapter!!.itemCount == 1 }
        // With a row listed, the empty layout stays hidden.
        assertEquals(View.GONE, listed.findViewById<View>(R.id.empty_layout).visibility)
    }

    @Test
    fun theNotificationHintClosesWhenLeft() {
        OpenNotificationDialog.newInstance().startHWNotificationActivity()
        val hint = shadowOf(app).nextStartedActivity
        val controller = Robolectric.buildActivity(HWNotificationOpenActivity::class.java, hint).setup()
        // Pausing alone is enough for the hint page to finish.
        controller.pause()
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun theAdLandingPageShowsItsAdThenTheMainScreen() {
        val activity = Robolectric.buildActivity(EmptyAdActivity::class.java).setup().get()
        // Idling the main looper runs the page's posted work, which starts the main screen and
        // finishes the landing page.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CNDCGJMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theEmptyPagesCloseAtOnce() {
        val wp = Robolectric.buildActivity(WFBHEmptyWPAcitity::class.java).setup().get()
        assertTrue(wp.isFinishing)
        // The page sets RESULT_OK before finishing during setup, so the result code is already set
        // when the test reads it.
        assertEquals(Activity.RESULT_OK, shadowOf(wp).resultCode)
        // The scene page also finishes within setup, before any user action.
        assertTrue(Robolectric.buildActivity(WAZLEmptySceneActivity::class.java).setup().get().isFinishing)
    }
}
