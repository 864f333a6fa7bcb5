/*
 * Checks the JSON model converters under Robolectric: parsing a JSONObject fills a model, and
 * toJson writes it back as the same text. Blank or default fields are left out on write.
 * MonitorConfig's entries stay reachable by app id after a parse, even though its list ends empty.
 * One model's parse throws.
 */
package com.kwad.sdk.core.json

import com.kwad.components.ad.adbit.AdBid
import com.kwad.sdk.context.model.ListInfo
import com.kwad.sdk.core.response.model.AdInfo
import com.kwad.sdk.core.response.model.AdMatrixInfo
import com.kwad.sdk.crash.online.monitor.config.MonitorConfig
import com.kwad.sdk.crash.online.monitor.config.OnlineCrashMonitorInfo
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The converters' keys are hidden strings, which stay empty here (all but ListInfo's two list keys).
@RunWith(RobolectricTestRunner::class)
class JsonModelTest {
    @Test
    fun childModelsAndListsAreReadAndWrittenBack() {
        // Each key holds one list: plain strings under the first, and one-field child objects
        // under the second.
        val json = JSONObject("""{"ADAOQAA=":["a","b"],"EDAOQAA=":[{"":"x"},{"":"y"}]}""")
        val info = ListInfo()
        info.parseJson(json)

        assertEquals(listOf("a", "b"), info.stringList)
        assertEquals(listOf("x", "y"), info.itemList.map { it.value })
        // Android's JSONObject keeps keys in insertion order, so equal text means toJson wrote the
        // same keys, in the same order, with the same values.
        assertEquals(json.toString(), info.toJson().toString())

        // AdMatrixInfo writes its two children, then its list, all under the one empty key
        val matrixJson = JSONObject("""{"":[{},{}]}""")
        val matrix = AdMatrixInfo()
        matrix.parseJson(matrixJson)
        // The one two-element array is enough to produce a non-null styles child and a two-entry
        // tag list.
        assertNotNull(matrix.styles)
        assertEquals(2, matrix.tag.size)
        // JSONObject.put replaces what a key already holds, so only the list written last
        // survives, and the output equals the input.
        assertEquals(matrixJson.toString(), matrix.toJson().toString())
    }

    @Test
    fun zeroAndEmptyValuesAreSkippedOnWrite() {
        val bid = AdBid()
        bid.winNoticeUrl = ""
        // A blank URL is treated as absent, so the written object has zero keys.
        assertEquals(0, bid.toJson().length())

        bid.winNoticeUrl = "url"
        assertEquals("url", bid.toJson().getString(""))
    }

    @Test
    fun monitorConfigRebuildsItsMapAfterParsing() {
        val config = MonitorConfig()
        val app = OnlineCrashMonitorInfo()
        app.appId = "app"
        config.appConfigList.add(app)

        // Parsing even an empty object moves the listed entry into the lookup behind getAppConfig
        // and leaves the list empty.
        config.parseJson(JSONObject())

        assertSame(app, config.getAppConfig("app"))
        assertTrue(config.appConfigList.isEmpty())
    }

    @Test
    fun hiddenNumericDefaultThrowsOnParse() {
        assertThrows(NumberFormatException::class.java) {
            // The exception escapes parseJson even for an empty object, and assertThrows requires
            // exactly that type.
            AdInfo.AdStyleConfInfo().parseJson(JSONObject())
        }
    }
}
