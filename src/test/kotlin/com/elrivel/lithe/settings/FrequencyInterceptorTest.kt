/*
 * Tests the three limits of FrequencyInterceptor: a cap on shows per placement, a cooldown window
 * after a show, and click-rate thresholds that warn and then forbid. The RCCallback records the
 * slot id of each warning or ban in lists the tests then check. Each test uses its own slot id. A
 * new interceptor on a different placement of the same slot starts with its own count.
 */
package com.elrivel.lithe.settings

import com.med.plugin.rc.RCCallback
import com.milavia.ad.sdk.internal.api.ripper.RippedAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FrequencyInterceptorTest {
    private val warned = mutableListOf<String>()
    private val forbidden = mutableListOf<String>()
    private val callback = object : RCCallback {
        override fun onWarnCtr(slotId: String, placeId: String) {
            warned += slotId
        }

        override fun onForbiddenCtr(slotId: String, placeId: String) {
            forbidden += slotId
        }
    }

    /**
     * Builds an ad with a given unique id, so the tests can tell shows and clicks on different ads
     * apart.
     */
    private fun ad(id: String) = RippedAd().apply { uniqueId = id; appPkg = "com.example.game" }

    @Test
    fun holdsBackLoadsAndShowsOnceThePlacementHasShownEnough() {
        val rule = RcConfig.AdRule().apply { aidMaxShows = 2 }
        val interceptor = FrequencyInterceptor("slot-shows", "place", rule, 0L, callback)

        interceptor.onAdShow(ad("a1"))
        // One show against a cap of two: neither loads nor shows are held back yet.
        assertFalse(interceptor.shouldInterceptLoad())
        assertFalse(interceptor.shouldInterceptShow(ad("a2")))

        interceptor.onAdShow(ad("a2"))
        // The second show reaches aidMaxShows, so further loads and shows are both intercepted.
        assertTrue(interceptor.shouldInterceptLoad())
        assertTrue(interceptor.shouldInterceptShow(ad("a3")))
        // another placement of the slot keeps its own count
        assertFalse(FrequencyInterceptor("slot-shows", "other", rule, 0L, callback).shouldInterceptLoad())
    }

    @Test
    fun coolsDownForItsWindowAfterAShow() {
        // No rule, only a 60_000 ms window, so only the cooldown can intercept.
        val interceptor = FrequencyInterceptor("slot-cooldown", "place", null, 60_000L, callback)
        assertFalse(interceptor.shouldInterceptLoad())

        interceptor.onAdShow(ad("a1"))
        assertTrue(interceptor.inCooldown())
        assertTrue(interceptor.shouldInterceptLoad())
        assertTrue(interceptor.shouldInterceptShow(ad("a2")))
        // without a window there is no cooldown
        val noWindow = FrequencyInterceptor("slot-cooldown", "place", null, 0L, callback)
        assertFalse(noWindow.inCooldown())
    }

    @Test
    fun stopsAPlacementWhoseAdsAreClickedTooOften() {
        // Trace: after a1 is shown and clicked there is 1 show, under ctrMinShows, so nothing is
        // judged. After a2 is shown the rate is 1 click in 2 shows, 0.5, and loads still pass.
        // After a2 is clicked it is 2 in 2, 1.0, above 0.9, so the slot is forbidden and loads are
        // blocked.
        val rule = RcConfig.AdRule().apply { ctrMinShows = 2; warnCtr = 0.5; forbiddenCtr = 0.9 }
        val interceptor = FrequencyInterceptor("slot-ctr", "place", rule, 0L, callback)
        interceptor.onAdShow(ad("a1"))
        interceptor.onAdClick(ad("a1"))
        // too few shows to judge the click rate yet
        assertEquals(emptyList<String>(), warned)

        interceptor.onAdShow(ad("a2"))
        assertFalse(interceptor.shouldInterceptLoad())
        interceptor.onAdClick(ad("a2"))
        assertEquals(listOf("slot-ctr"), forbidden)
        assertTrue(interceptor.shouldInterceptLoad())
    }
}
