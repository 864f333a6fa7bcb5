/*
 * Shows that Settings2 stores retryCount, maxRetries and expiryMillis and reads them back after
 * initialize has been given the application. The last assertion shows that writes to
 * Settings2.retryCount leave AppSettings.retryCount unchanged.
 */
package com.elrivel.lithe.settings

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class Settings2Test {

    @Test
    fun propertiesWithHiddenKeysAreStoredApartAndReadBack() {
        Settings2.initialize(RuntimeEnvironment.getApplication())
        // The value is 0 before the first write.
        assertEquals(0, Settings2.retryCount)

        Settings2.retryCount = 7
        Settings2.maxRetries = 3
        Settings2.expiryMillis = 123_456L

        assertEquals(7, Settings2.retryCount)
        assertEquals(3, Settings2.maxRetries)
        assertEquals(123_456L, Settings2.expiryMillis)
        // the library's other settings object keeps its own value under the same property name
        assertEquals(0, AppSettings.retryCount)
    }
}
