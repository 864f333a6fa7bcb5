package com.pelvivel.superpower.service

import com.elrivel.lithe.settings.StepPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Step counting stops where the service asks for the sensor service under its hidden (empty) name. */
@RunWith(RobolectricTestRunner::class)
class StepServiceTest {
    @Test
    fun theServiceStopsAtTheHiddenSensorServiceName() {
        assertThrows(NullPointerException::class.java) {
            Robolectric.buildService(StepService::class.java).create()
        }
        assertEquals(0L, StepPreferences.getInstance().getSteps().toLong())
    }
}
