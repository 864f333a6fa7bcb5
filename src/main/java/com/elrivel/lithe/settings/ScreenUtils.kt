/*
 * Converts dp to pixels and reads screen and navigation-bar sizes from a context's display
 * metrics, using the application context from AppContext when none is passed.
 */
package com.elrivel.lithe.settings

import android.content.Context
import android.util.TypedValue

/** Screen size and dp conversion. */
object ScreenUtils {

    @JvmStatic
    @JvmOverloads
    fun getScreenWidth(context: Context = AppContext.get()): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    @JvmOverloads
    fun getScreenHeight(context: Context = AppContext.get()): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun dp(dp: Float): Int = dpToPx(AppContext.get(), dp)

    /**
     * applyDimension multiplies by the density and toInt truncates, so 10.5 dp at density 2.0 is
     * 21 px, but 0.4 dp at 2.0 is 0.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = dpToPx(context, dp.toFloat())

    @JvmStatic
    fun navigationBarHeight(context: Context): Int {
        // The platform's navigation_bar_height dimen is looked up by name. When it is missing the
        // id is 0, and the height reported is 0.
        val id = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
