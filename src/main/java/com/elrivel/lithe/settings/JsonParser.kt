package com.elrivel.lithe.settings

import com.google.gson.Gson

/** Reads JSON into the app's models. */
object JsonParser {
    private val gson = Gson()

    @JvmStatic
    fun <T> fromJson(json: String, type: Class<T>): T = gson.fromJson(json, type)
}
