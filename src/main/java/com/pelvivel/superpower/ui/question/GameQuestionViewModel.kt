package com.pelvivel.superpower.ui.question

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elrivel.lithe.settings.CacheStore
import com.elrivel.lithe.settings.ListPage
import com.elrivel.lithe.settings.RequestCallback
import com.elrivel.lithe.settings.RequestDispatcher
import com.google.gson.Gson

/**
 * Loads the quiz questions from the server, a page at a time. The first load is delivered through
 * [questionsData]; a later page is fetched ahead and kept in [CacheStore] until the quiz runs out of
 * questions and takes it over.
 */
class GameQuestionViewModel : ViewModel() {

    private val pageData = MutableLiveData<ListPage>()

    val questionsData: LiveData<ListPage> get() = pageData

    /** The same pages, under the name the quiz tab reads. */
    val questionResult: LiveData<ListPage> get() = pageData

    /** Fetches page [index]; [first] delivers it at once, otherwise it is kept for later. */
    fun loadQuestions(first: Boolean, index: Int = 0) {
        val params = mapOf<String, Any>("page" to index, "size" to PAGE_SIZE)
        RequestDispatcher.call(PATH_QUESTIONS, params, ListPage::class.java, object : RequestCallback<ListPage> {
            override fun onSuccess(page: ListPage) {
                if (first) {
                    pageData.value = page
                } else {
                    CacheStore.putContent(Gson().toJson(page))
                }
            }
        })
    }

    companion object {
        const val PATH_QUESTIONS = "/question/list"
        const val PAGE_SIZE = 10
    }
}
