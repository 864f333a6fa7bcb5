package com.pelvivel.superpower.wallpaper

import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.os.SystemClock
import android.service.wallpaper.WallpaperService
import android.view.MotionEvent
import com.elrivel.lithe.settings.AppPrefs
import com.elrivel.ttt.at.LRPA
import com.pelvivel.superpower.ui.activity.CNDCGJSplashActivity
import org.junit.Assert.assertEquals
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

    private fun touch(engine: LiveWallpaperService.WallpaperEngine, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        engine.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    @Test
    fun aTapOnTheIconOpensTheSplash() {
        val service = Robolectric.buildService(LiveWallpaperService::class.java).create().get()
        val engine = service.onCreateEngine() as LiveWallpaperService.WallpaperEngine
        engine.onCreate(null)
        val x = engine.iconRect.exactCenterX()
        val y = engine.iconRect.exactCenterY()
        touch(engine, MotionEvent.ACTION_DOWN, x, y)
        touch(engine, MotionEvent.ACTION_UP, x, y)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(CNDCGJSplashActivity::class.java.name, opened.component!!.className)
    }

    @Test
    fun aButtonOpensTheAppOnlyOncePerInterval() {
        val service = Robolectric.buildService(LiveWallpaperService::class.java).create().get()
        val engine = service.onCreateEngine() as LiveWallpaperService.WallpaperEngine
        engine.onCreate(null)
        val x = engine.leftButtonRect.exactCenterX()
        val y = engine.leftButtonRect.exactCenterY()
        touch(engine, MotionEvent.ACTION_DOWN, x, y)
        touch(engine, MotionEvent.ACTION_UP, x, y)
        assertEquals(CNDCGJSplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        touch(engine, MotionEvent.ACTION_DOWN, x, y)
        touch(engine, MotionEvent.ACTION_UP, x, y)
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
