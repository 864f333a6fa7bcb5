package com.pelvivel.superpower.wallpaper

import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.PowerManager
import android.os.SystemClock
import android.service.wallpaper.WallpaperService
import android.view.MotionEvent
import com.elrivel.lithe.settings.AppPrefs
import com.elrivel.lithe.settings.FeatureSwitch
import com.elrivel.ttt.at.LRPA
import com.pelvivel.superpower.ui.activity.CNDCGJSplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.time.Duration

/** The live wallpaper: a tap on its icon opens the app, the screen coming on may show the lucky red packet scene. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LiveWallpaperServiceTest.PlainWallpaperManager::class, LiveWallpaperServiceTest.HomeScreenEngine::class])
class LiveWallpaperServiceTest {
    /** Robolectric's own WallpaperManager shadow names a class SDK 35 lacks; the platform's code runs instead. */
    @Implements(WallpaperManager::class)
    class PlainWallpaperManager

    /** The system's part: the engine runs on the home screen, not in the chooser's preview. */
    @Implements(WallpaperService.Engine::class)
    class HomeScreenEngine {
        @Implementation
        fun isPreview() = false
    }


    private val app = RuntimeEnvironment.getApplication()

    /** The wallpaper's engine as the system runs it on the home screen. */
    private fun engine(): LiveWallpaperService.WallpaperEngine {
        val service = Robolectric.buildService(LiveWallpaperService::class.java).create().get()
        return (service.onCreateEngine() as LiveWallpaperService.WallpaperEngine).also { it.onCreate(null) }
    }

    /** A finger down and up at the centre of [area]. */
    private fun tap(engine: LiveWallpaperService.WallpaperEngine, area: Rect) {
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            engine.onTouchEvent(MotionEvent.obtain(now, now, action, area.exactCenterX(), area.exactCenterY(), 0))
        }
    }

    @Test
    fun aTapOnTheIconOpensTheSplash() {
        val engine = engine()
        tap(engine, engine.iconRect)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(CNDCGJSplashActivity::class.java.name, opened.component!!.className)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen: the banner lies clear of the buttons
    fun aHiddenBannerOpensNothing() {
        val engine = engine()
        FeatureSwitch.setEnabled(false) // the banner's close tapped twice
        tap(engine, engine.bannerRect)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aDestroyedEngineLeavesNoTickPending() {
        val engine = engine()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        engine.onVisibilityChanged(true) // shown more than a second after the last time: a tick is posted
        engine.onDestroy()
        assertFalse(engine.uiHandler.hasCallbacks(engine.tickRunnable))
    }

    @Test
    fun aButtonOpensTheAppOnlyOncePerInterval() {
        val engine = engine()
        tap(engine, engine.leftButtonRect)
        assertEquals(CNDCGJSplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        tap(engine, engine.leftButtonRect)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** The screen-state broadcasts' actions are hidden (empty); the test sends the empty action with the screen off. */
    @Test
    fun theScreenComingOnRunsTheSceneLaunchTask() {
        AppPrefs.setPrivacyAgreed(true)
        Robolectric.buildService(LiveWallpaperService::class.java).create()
        shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager).turnScreenOn(false)
        app.sendBroadcast(Intent(""))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(LRPA::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
