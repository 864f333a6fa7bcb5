package com.elrivel.lithe.settings

import com.elrivel.ttt.at.LRPA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The launch task opens the lucky red packet scene only when its checks pass. */
@RunWith(RobolectricTestRunner::class)
class ActivityLaunchTaskTest {
    @Test
    fun startsTheSceneOnlyWhenItsChecksPass() {
        val app = shadowOf(RuntimeEnvironment.getApplication())

        AppPrefs.setPrivacyAgreed(false)
        ActivityLaunchTask().run()
        assertNull(app.nextStartedActivity)

        AppPrefs.setPrivacyAgreed(true)
        ActivityLaunchTask().run()
        assertEquals(LRPA::class.java.name, app.nextStartedActivity.component?.className)

        // a second launch within the interval is held back
        ActivityLaunchTask().run()
        assertNull(app.nextStartedActivity)
    }
}
