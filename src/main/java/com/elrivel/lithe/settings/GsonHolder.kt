/*
 * Builds Gson instances lazily with a custom deserializer for Map<String, Any>, another for Int,
 * and HTML escaping disabled; the GSON instance also pretty-prints. Each instance is created on
 * first access and reused afterwards.
 */
package com.elrivel.lithe.settings

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lucky.video.common.IntJsonDeserializer
import com.lucky.video.common.MapDeserializerDoubleAsIntFix

object GsonHolder {
    private val gsonLazy = lazy {
        GsonBuilder()
            .registerTypeAdapter(object :
                TypeToken<Map<String, Any>>() {}.type, MapDeserializerDoubleAsIntFix())
            .registerTypeAdapter(Int::class.java, IntJsonDeserializer()).disableHtmlEscaping().setPrettyPrinting().create()
    }

    /**
     * Every read of GSON returns the same instance, built on first access under lazy's default
     * synchronized mode.
     */
    val GSON: Gson
        get() = gsonLazy.value

    // Same configuration as GSON, without pretty printing.
    private val plainGsonLazy = lazy {
        GsonBuilder()
            .registerTypeAdapter(object :
                TypeToken<Map<String, Any>>() {}.type, MapDeserializerDoubleAsIntFix())
            .registerTypeAdapter(Int::class.java, IntJsonDeserializer()).disableHtmlEscaping().create()
    }

}
