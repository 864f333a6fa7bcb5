/*
 * Loads quiz pages through GameQuestionViewModel against the rule's server. On that server, page p
 * of size 10 holds the question ids p*10 to p*10+9 and reports index p+1.
 */
package com.pelvivel.superpower.ui.question

import com.elrivel.lithe.settings.CacheStore
import com.elrivel.lithe.settings.ListPage
import com.google.gson.Gson
import com.pelvivel.superpower.BackendStandIn
import com.pelvivel.superpower.awaitOnMainLooper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The quiz's questions come from the server: the first page at once, the next one kept for later. */
@RunWith(RobolectricTestRunner::class)
class GameQuestionViewModelTest {
    @get:Rule
    val backend = BackendStandIn()
    private val server get() = backend.server

    @Test
    fun firstPageIsDeliveredAndTheNextIsKeptAhead() {
        val viewModel = GameQuestionViewModel()
        viewModel.loadQuestions(true)
        awaitOnMainLooper { viewModel.questionResult.value != null }
        val first = viewModel.questionsData.value!!
        assertEquals(10, first.items!!.size)
        assertEquals(1, first.index)

        // The cache is cleared so the wait below ends only once the next page has been stored.
        // Page 1 holds ids 10 to 19, hence index 2 and first id 10. questionsData still holds the
        // first page, since loading ahead fills only the cache.
        CacheStore.clear()
        viewModel.loadQuestions(false, 1)
        awaitOnMainLooper { CacheStore.getContent().isNotEmpty() }
        val ahead = Gson().fromJson(CacheStore.getContent(), ListPage::class.java)
        assertEquals(2, ahead.index)
        assertEquals(10, ahead.items!!.first().id)
        assertEquals(first, viewModel.questionsData.value)
    }
}
