/*
 * Steps through a shared question list, keeping the current position in AppSettings.lastErrorCode
 * and a cursor in AppSettings.retryCount. next starts at 0 when the index is -1, advances by one
 * inside the list, and on the last item reloads the list from CacheStore through refresh before
 * wrapping to 0. refresh parses the cached JSON into a ListPage, empties the cache and derives the
 * cursor from the page. shouldRefresh reports when no page is cached and the index has reached a
 * threshold.
 */
package com.elrivel.lithe.settings

import java.util.ArrayList

/**
 * 重试控制器
 */
object RetryController {

    /**
     * 获取下一个
     */
    fun next(
        questions: ArrayList<Question>,
        onAdvance: Function0<Unit>
    ): Question? {
        StringDecoder.decode("")
        // questions must be non-empty here and in the next branch, since element 0 is read
        // directly. An index below -1 matches no branch and returns null.
        if (getCurrentIndex() == -1) {
            StringDecoder.decode("")
            setCursor(1)
            setIndex(0)
            return questions[0]
        } else if (getCurrentIndex() >= questions.size - 1) {
            StringDecoder.decode("")
            refresh(questions)
            setIndex(0)
            return questions[0]
        } else if (getCurrentIndex() in 0 until questions.size - 1) {
            val i = getCurrentIndex()
            onAdvance.invoke()
            setIndex(i + 1)
            return questions[i + 1]
        }
        return null
    }

    /**
     * 刷新
     */
    fun refresh(questions: ArrayList<Question>) {
        val content = CacheStore.getContent()
        // With no cached page nothing changes, so next wraps to 0 over the same list.
        if (content.length == 0) {
            StringDecoder.decode("")
            return
        }
        StringDecoder.decode("")
        CacheStore.putContent(CacheStore.getContent())
        val page = parseJson(CacheStore.getContent())
        StringDecoder.decode("")
        // The cache is emptied after parsing, so each cached page is applied at most once.
        CacheStore.clear()
        // A page index of -1 gives cursor 0; any other index is stored minus one, e.g. 5 stores 4.
        if (page.index == -1) {
            StringDecoder.decode("")
            setCursor(cursor = 0)
        } else {
            setCursor(cursor = page.index - 1)
        }
        // Null items leave the current list as it was.
        page.items?.let {
            questions.clear()
            questions.addAll(it)
        }

    }

    /**
     * 更新idx
     */
    fun setIndex(i: Int) {
        AppSettings.lastErrorCode = i
    }

    /**
     * 游标
     * @param cursor 请求的游标
     */
    fun setCursor(cursor: Int) {
        StringDecoder.decode("")
        AppSettings.retryCount = cursor
    }

    /**
     * 解析
     */
    private fun parseJson(content: String): ListPage {
        return JsonParser.fromJson(
            content,
            ListPage::class.java
        )
    }

    /**
     * 当前匹配idx
     */
    private fun getCurrentIndex(): Int {
        return AppSettings.lastErrorCode
    }

    /**
     * 获取最大的重试次数
     */
    fun maxIndex() = getMaxIndex()

    fun getMaxIndex(): Int {
        return AppSettings.retryCount
    }

    /**
     * 是否需要刷新数据
     * @param questions 总的数据列表
     */
    fun shouldRefresh(questions: ArrayList<Question>, refreshMargin: Int = 6): Boolean {
        // Lists under ten items ask for a refresh whenever no page is cached.
        if (questions.size < 10) {
            StringDecoder.decode("")
            return CacheStore.getContent().isEmpty()
        }
        val nextIndex = getCurrentIndex() + 1
        // A margin outside 1..size-2 falls back to size-1: with size 20, margin 6 gives 6 and
        // margin 25 gives 19. Index 5 then yields nextIndex 6, so a refresh is due once the cache
        // is empty.
        val refreshFrom =
            if (refreshMargin <= 0 || refreshMargin >= questions.size - 1) questions.size - 1 else refreshMargin

        StringDecoder.decode("")
        return CacheStore.getContent()
            .isEmpty() && nextIndex >= refreshFrom
    }
}
