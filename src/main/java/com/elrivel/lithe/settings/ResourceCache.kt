package com.elrivel.lithe.settings

import android.content.res.Resources

/** The resources of a loaded plugin, which screens use instead of the app's own while one is set. */
object ResourceCache {
    @Volatile
    private var resources: Resources? = null

    @JvmStatic
    fun get(): Resources? = resources

    @JvmStatic
    fun put(pluginResources: Resources?) {
        resources = pluginResources
    }
}
