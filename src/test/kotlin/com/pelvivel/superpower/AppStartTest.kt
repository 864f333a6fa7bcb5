/*
 * Checks that the application Robolectric creates for the test is the very object
 * SuperPowerApplication.getInstance returns, compared by identity.
 */
package com.pelvivel.superpower

import com.pelvivel.superpower.app.SuperPowerApplication
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun applicationStartsAndIsTheInstance() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, SuperPowerApplication.getInstance())
    }
}
