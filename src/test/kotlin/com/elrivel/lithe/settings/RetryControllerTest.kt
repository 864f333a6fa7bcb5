/*
 * Tests how RetryController moves through a question list and hands over to a page kept in
 * CacheStore. The first test steps to the end of a three-item list, then lets a cached page
 * replace the list's contents in place. The second test checks when a long list asks for the next
 * page, and that any cached content, even "{}", stops the request.
 */
package com.elrivel.lithe.settings

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RetryControllerTest {
    private fun questions(vararg ids: Int) = ArrayList(ids.map { Question(id = it) })

    @Test
    fun stepsThroughThePageThenMovesOnToTheCachedOne() {
        val list = questions(1, 2, 3)
        var advanced = 0
        // Three calls return ids 1, 2 and 3, and the advance callback runs twice during them.
        val ids = List(3) { RetryController.next(list) { advanced++ }!!.id }
        assertEquals(listOf(1, 2, 3), ids)
        assertEquals(2, advanced)

        CacheStore.putContent(Gson().toJson(ListPage(index = 5, items = questions(4, 5))))
        // The fourth call swaps the cached page's items into the same list, returns its first item
        // and empties the cache.
        assertEquals(4, RetryController.next(list) { advanced++ }!!.id)
        assertEquals(listOf(4, 5), list.map { it.id })
        assertEquals(4, RetryController.getMaxIndex())
        assertEquals("", CacheStore.getContent())
    }

    @Test
    fun asksForTheNextPageOnceNearTheEndOfALongOne() {
        val list = questions(*IntArray(12) { it })
        repeat(5) { RetryController.next(list) {} }
        assertFalse(RetryController.shouldRefresh(list))
        RetryController.next(list) {}
        // Six calls into a twelve-item list make shouldRefresh true; five are not enough.
        assertTrue(RetryController.shouldRefresh(list))

        CacheStore.putContent("{}")
        assertFalse(RetryController.shouldRefresh(list))
    }
}
