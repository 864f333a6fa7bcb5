/*
 * Presents two Resources objects, the host's and a plugin's, as one Resources built on the host's
 * assets, display metrics and configuration. Lookups go through one of two helpers. Drawables,
 * strings, texts and quantity strings use tryPluginThenHost, which lets the plugin replace a host
 * resource that has the same entry name and type. Layouts, XML, values, raw streams and full
 * resource names use tryHostThenPlugin, which passes the same numeric id to the plugin only when
 * the host throws NotFoundException. Entry, package and type names are always read from the host
 * alone.
 */
package com.elrivel.lithe.settings

import android.annotation.TargetApi
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.drawable.Drawable
import android.util.TypedValue

import java.io.InputStream
import java.util.Locale

@TargetApi(27)
class PluginResources(
    val pluginResources: Resources,
    val hostResources: Resources,
) : Resources(
    hostResources.assets,
    hostResources.displayMetrics,
    hostResources.configuration.also {
        // Font scale is pinned and the default locale is used
        it.fontScale = 1F
        it.locale = Locale.getDefault()
    }
) {
    /** Reads from the host resources and falls back to the plugin resources when the host lacks the resource. */
    fun <R> tryHostThenPlugin(block: (Resources) -> R): R {
        // Only NotFoundException triggers the fallback, and the id is passed on unchanged, so the
        // plugin resolves it only if its own table holds that same number. If the plugin also
        // lacks it, the plugin's NotFoundException reaches the caller.
        return try {
            block(hostResources)
        } catch (exp: NotFoundException) {
            block(pluginResources)
        }
    }

    /** Uses the plugin resource with the same entry name and type as the host one if it exists, else the host resource. */
    fun <R> tryPluginThenHost(id: Int, block: (Resources, Int) -> R): R {
        // These host lookups throw NotFoundException for an id the host does not know, so this
        // path needs the id to exist in the host and has no plugin-only case.
        val name = hostResources.getResourceEntryName(id)
        val type = hostResources.getResourceTypeName(id)
        // getIdentifier returns 0 when nothing matches. For example, a host id for entry "title"
        // of type "string" becomes the plugin's id for "title"/"string" in the fixed package, and
        // a 0 result keeps the host id.
        val replaceId = pluginResources.getIdentifier(name, type, "com.dravitro.resource")
        return if (replaceId > 0) block(pluginResources, replaceId) else block(hostResources, id)
    }

    override fun getDrawable(id: Int) = tryPluginThenHost(id) { resources, resId -> resources.getDrawable(resId) }

    override fun getDrawable(id: Int, theme: Theme?) = tryPluginThenHost(id) { resources, resId -> resources.getDrawable(resId, theme) }

    override fun getDrawableForDensity(id: Int, density: Int): Drawable? = tryPluginThenHost(id) { resources, resId -> resources.getDrawableForDensity(resId, density) }

    override fun getDrawableForDensity(id: Int, density: Int, theme: Theme?): Drawable? = tryPluginThenHost(id) { resources, resId -> resources.getDrawableForDensity(resId, density, theme) }

    // Layouts are resolved host first by raw id, unlike drawables and strings, which prefer a
    // plugin override by name.
    override fun getLayout(id: Int): XmlResourceParser = tryHostThenPlugin { it.getLayout(id) }

    override fun getQuantityString(id: Int, quantity: Int): String = tryPluginThenHost(id) { resources, resId -> resources.getQuantityString(resId, quantity) }

    override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String = tryPluginThenHost(id) { resources, resId -> resources.getQuantityString(resId, quantity, *formatArgs) }

    override fun getQuantityText(id: Int, quantity: Int): CharSequence = tryPluginThenHost(id) { resources, resId -> resources.getQuantityText(resId, quantity) }

    // No plugin fallback here, so an id known only to the plugin makes this throw even when
    // getResourceName succeeds.
    override fun getResourceEntryName(resid: Int): String = hostResources.getResourceEntryName(resid)

    // This falls back to the plugin, unlike the entry, package and type name methods around it.
    override fun getResourceName(resid: Int): String = tryHostThenPlugin { it.getResourceName(resid) }

    override fun getResourcePackageName(resid: Int): String = hostResources.getResourcePackageName(resid)

    override fun getResourceTypeName(resid: Int): String = hostResources.getResourceTypeName(resid)

    override fun getString(id: Int): String = tryPluginThenHost(id) { resources, resId -> resources.getString(resId) }

    override fun getString(id: Int, vararg formatArgs: Any?): String = tryPluginThenHost(id) { resources, resId -> resources.getString(resId, *formatArgs) }

    override fun getStringArray(id: Int): Array<String> = tryPluginThenHost(id) { resources, resId -> resources.getStringArray(resId) }

    override fun getText(id: Int): CharSequence = tryPluginThenHost(id) { resources, resId -> resources.getText(resId) }

    override fun getText(id: Int, def: CharSequence?): CharSequence = tryPluginThenHost(id) { resources, resId -> resources.getText(resId, def) }

    override fun getTextArray(id: Int): Array<CharSequence> = tryPluginThenHost(id) { resources, resId -> resources.getTextArray(resId) }

    override fun getValue(id: Int, outValue: TypedValue?, resolveRefs: Boolean) = tryHostThenPlugin { it.getValue(id, outValue, resolveRefs) }

    override fun getValueForDensity(id: Int, density: Int, outValue: TypedValue?, resolveRefs: Boolean) = tryHostThenPlugin { it.getValueForDensity(id, density, outValue, resolveRefs) }

    override fun getXml(id: Int): XmlResourceParser = tryHostThenPlugin { it.getXml(id) }

    override fun openRawResource(id: Int): InputStream = tryHostThenPlugin { it.openRawResource(id) }

    override fun openRawResource(id: Int, value: TypedValue?): InputStream  = tryHostThenPlugin { it.openRawResource(id, value) }

    override fun openRawResourceFd(id: Int) = tryHostThenPlugin<AssetFileDescriptor> { it.openRawResourceFd(id) }
}
