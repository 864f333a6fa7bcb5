/*
 * Reads strings, colours, drawables and dimensions through the application context from
 * AppContext, so callers need no Context of their own. ResourceCache's plugin resources are not
 * consulted here.
 */
package com.elrivel.lithe.settings

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/** The app's resources, read through the running application. */
object ResourceUtils {

    /**
     * With no format arguments the plain getString is used, so a string holding a literal % comes
     * back as written instead of going through the formatter.
     */
    @JvmStatic
    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String =
        if (formatArgs.isEmpty()) AppContext.get().getString(resId) else AppContext.get().getString(resId, *formatArgs)

    @JvmStatic
    fun getColor(@ColorRes resId: Int): Int = ContextCompat.getColor(AppContext.get(), resId)

    @JvmStatic
    fun getDrawable(@DrawableRes resId: Int): Drawable? = ContextCompat.getDrawable(AppContext.get(), resId)

    /** A dimension in pixels. */
    @JvmStatic
    fun getDimensionPixelSize(@DimenRes resId: Int): Int =
        AppContext.get().resources.getDimensionPixelSize(resId)

    /** A dimension in sp, for TextView.textSize. */
    @JvmStatic
    fun getDimensionSp(@DimenRes resId: Int): Float {
        val resources = AppContext.get().resources
        // getDimension gives pixels, and dividing by scaledDensity turns them back into sp: 32 px
        // at scaledDensity 2.0 gives 16, which textSize scales back up to 32 px.
        return resources.getDimension(resId) / resources.displayMetrics.scaledDensity
    }
}
