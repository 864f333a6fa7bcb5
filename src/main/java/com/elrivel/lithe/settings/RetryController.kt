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
        animarr: ArrayList<Question>,
        onAdvance: Function0<Unit>
    ): Question? {
        StringDecoder.decode("")
        if (getCurrentIndex() == -1) {
            StringDecoder.decode("")
            setCursor(1)
            setIndex(0)
            return animarr[0]
        } else if (getCurrentIndex() >= animarr.size - 1) {
            StringDecoder.decode("")
            refresh(animarr)
            setIndex(0)
            return animarr[0]
        } else if (getCurrentIndex() in 0 until animarr.size - 1) {
            val i = getCurrentIndex()
            onAdvance.invoke()
            setIndex(i + 1)
            return animarr[i + 1]
        }
        return null
    }

    /**
     * 刷新
     */
    fun refresh(animarr: ArrayList<Question>) {
        val content = CacheStore.getContent()
        if (content.length == 0) {
            StringDecoder.decode("")
            return
        }
        StringDecoder.decode("")
        CacheStore.putContent(CacheStore.getContent())
        val page = parseJson(CacheStore.getContent())
        StringDecoder.decode("")
        CacheStore.clear()
        if (page.index == -1) {
            StringDecoder.decode("")
            setCursor(cursor = 0)
        } else {
            setCursor(cursor = page.index - 1)
        }
        page.items?.let {
            animarr.clear()
            animarr.addAll(it)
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
     * @param animarr 总的数据列表
     */
    fun shouldRefresh(animarr: ArrayList<Question>, refresh_margin: Int = 6): Boolean {
        if (animarr.size < 10) {
            StringDecoder.decode("")
            return CacheStore.getContent().isEmpty()
        }
        val index_in_animArr = getCurrentIndex() + 1
        val refresh_upperBound =
            if (refresh_margin <= 0 || refresh_margin >= animarr.size - 1) animarr.size - 1 else refresh_margin

        StringDecoder.decode("")
        return CacheStore.getContent()
            .isEmpty() && index_in_animArr >= refresh_upperBound
    }
}
