package com.elrivel.lithe.settings

import android.content.Context
import com.pelvivel.superpower.app.SuperPowerApplication

/** The next page of questions, fetched ahead and kept as the server's JSON until it is used. */
object CacheStore {
    private val prefs
        get() = SuperPowerApplication.getInstance().getSharedPreferences("question_cache", Context.MODE_PRIVATE)

    @JvmStatic fun getContent(): String = prefs.getString("content", "") ?: ""
    @JvmStatic fun putContent(content: String) = prefs.edit().putString("content", content).apply()
    @JvmStatic fun clear() = prefs.edit().remove("content").apply()
}
