/*
 * Drives the app's ad loader against the in-process backend from the BackendStandIn rule, using
 * Robolectric activities. The tests cover a reward video, a reward credited by the server, a
 * reload issued from inside onAdLoaded, a native ad placed in a container, an interstitial held
 * back by its cooldown, a load made before SDK init, and the builder's slot fields. Most tests
 * begin with startedActivity, so the app counts as foreground and its services are up. The
 * pre-init test builds its activity without that step. Recorder turns callbacks into short
 * strings, so one assertion can compare a whole sequence. Where callbacks arrive later, the tests
 * idle the main looper or await a condition before asserting.
 */
package com.ad

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import androidx.startup.InitializationProvider
import com.elrivel.lithe.settings.AdCallback
import com.elrivel.lithe.settings.AdError
import com.elrivel.lithe.settings.AdLoader
import com.elrivel.lithe.settings.DeviceIds
import com.elrivel.lithe.settings.FrequencyInterceptor
import com.elrivel.lithe.settings.NativeAdViewBinder
import com.elrivel.lithe.settings.RewardResult
import com.milavia.ad.sdk.FunAdSdk
import com.pelvivel.superpower.BackendStandIn
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.awaitOnMainLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FLAdLoaderTest {
    @get:Rule
    val backend = BackendStandIn()
    /**
     * A getter, so every use reads the current application instance instead of one captured when
     * the test class was built.
     */
    private val app get() = SuperPowerApplication.getInstance()

    // What the startup provider does on a device: ProcessLifecycleOwner follows the activities,
    // so the app counts as in the foreground while one is started.
    private fun startedActivity(): Activity {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        app.initAppServices()
        return Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /**
     * Each callback appends a tag, and failures carry their error code, as in "failed:5", so the
     * expected lists show order and cause together.
     */
    private class Recorder : AdCallback() {
        val events = mutableListOf<String>()
        override fun onAdShow() { events += "show" }
        override fun onAdClick() { events += "click" }
        override fun onAdRewarded() { events += "reward" }
        override fun onAdClose() { events += "close" }
        override fun onAdFailed(error: AdError) { events += "failed:${error.code}" }
    }

    @Test
    fun rewardVideoIsLoadedShownAndEndsInTheReward() {
        val activity = startedActivity()
        val recorder = Recorder()
        FLAdLoader.showRewardVideo(activity, "reward-sid", recorder)
        // Idling runs every task queued on the main looper, so the whole show, reward and close
        // sequence is done before the assertion.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("show", "reward", "close"), recorder.events)
    }

    @Test
    fun rewardClaimedAfterTheVideoIsCreditedByTheServer() {
        val activity = startedActivity()
        var claimed: RewardResult? = null
        val recorder = object : AdCallback() {
            override fun onRewardResult(result: RewardResult?) {
                claimed = result
            }
        }
        AdLoader.load(activity, "claim-sid", recorder, true, 0L)
        awaitOnMainLooper { claimed != null }
        // The amount the callback reports must be positive and equal to what the server stored for
        // this device, so client and server agree.
        assertTrue(claimed!!.cash > 0)
        assertEquals(claimed!!.cash.toLong(), backend.server.cashOf(DeviceIds.getDeviceId()))
    }

    @Test
    fun aLoadStartedWhenTheLastOneArrivedIsNotTurnedAway() {
        val activity = startedActivity()
        val loader = FLAdLoader.LoaderBuilder(activity).sid("reload-sid").tag("home").build()
        var loads = 0
        loader.setCallback(object : AdCallback() {
            override fun onAdLoaded() {
                // ++loads is tested before the reload, so only the first arrival triggers a load
                // and the test does not loop forever.
                if (++loads == 1) loader.load(activity) // the next one, as a shown ad's close reloads its sid
            }
        })
        loader.load(activity)
        shadowOf(Looper.getMainLooper()).idle()
        // 2 means the load started from inside the first onAdLoaded was served rather than
        // dropped.
        assertEquals(2, loads)
    }

    @Test
    fun nativeAdFillsTheContainerAndReportsItsClick() {
        val activity = startedActivity()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        val recorder = Recorder()
        val loader = FLAdLoader.LoaderBuilder(activity).sid("native-sid").tag("home").build()
        loader.setCallback(recorder)
        loader.loadAndShow(activity, container, NativeAdViewBinder(CommonNativeAdView(activity)))
        // No idle comes before this, so loadAndShow must have put the view in the container
        // synchronously.
        assertTrue(container.getChildAt(0) is CommonNativeAdView)
        container.getChildAt(0).performClick()
        assertEquals(listOf("show", "click"), recorder.events)
    }

    @Test
    fun interstitialInTheFrequencyCooldownIsNotShown() {
        val activity = startedActivity()
        val sid = "YOUR_AD_SID_1"
        // No rule and no callback, only a 60_000 ms cooldown window, so the second show can only
        // be refused by the cooldown.
        FunAdSdk.setRCInterceptor(sid, FrequencyInterceptor(sid, "home", null, 60_000L, null))
        try {
            // adCount(2) loads two ads, so the second showInterstitial is refused by the
            // interceptor, not by a missing ad.
            FLAdLoader.LoaderBuilder(activity).sid(sid).tag("home").adCount(2).build().load(activity)
            val first = Recorder()
            FLAdLoader.showInterstitial(activity, "home", first)
            val second = Recorder()
            FLAdLoader.showInterstitial(activity, "home", second)
            assertEquals(listOf("show", "close"), first.events)
            assertEquals(listOf("failed:-1"), second.events)
        } finally {
            // Clears the interceptor for this sid so the cooldown cannot reach other tests, even
            // when an assertion fails.
            FunAdSdk.setRCInterceptor(sid, null)
        }
    }

    @Test
    fun loadBeforeSdkInitFailsToTheCallerAndStartsTheInit() {
        // No startedActivity here, so the app's services are not initialized when the preload
        // runs.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val recorder = Recorder()
        FLAdLoader.preload(activity, "early-sid", recorder)
        assertEquals(listOf("failed:5"), recorder.events)
        assertTrue(app.sdkInitDone)
    }

    @Test
    fun builderKeepsWidthAndHeightApartAndNamesTheSlot() {
        // Width and height get different values, so a mix-up of the two would fail; the builder
        // takes the application, not an activity.
        val loader = FLAdLoader.LoaderBuilder(app).sid("s").tag("place").expressWidth(300).expressHeight(200).build()
        assertEquals(300, loader.adSlot.expressWidth)
        assertEquals(200, loader.adSlot.expressHeight)
        assertEquals("place", loader.slotKey)
    }
}
