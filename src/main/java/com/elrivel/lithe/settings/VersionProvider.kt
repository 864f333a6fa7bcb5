package com.elrivel.lithe.settings

/** The version of the Kotlin runtime the app runs on. */
object VersionProvider {
    @JvmStatic
    fun getVersion(): Version = KotlinVersion.CURRENT.let { Version(it.major, it.minor, it.patch) }
}
