package com.elrivel.lithe.settings

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.Window
import androidx.annotation.IdRes
import androidx.core.view.WindowCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * Status bar and navigation bar of a window: a transparent status bar drawn over by the content,
 * dark or light icons, and a title bar pushed below the status bar.
 */
class StatusBarHelper private constructor(private val window: Window?, private val root: View?) {
    private var transparent = false
    private var darkFont = false
    private var darkNavigationIcons = false
    private var titleBar: View? = null

    fun transparentStatusBar(): StatusBarHelper = apply { transparent = true }

    fun statusBarDarkFont(dark: Boolean): StatusBarHelper = apply { darkFont = dark }

    fun navigationBarDarkIcon(dark: Boolean): StatusBarHelper = apply { darkNavigationIcons = dark }

    fun titleBar(view: View?): StatusBarHelper = apply { titleBar = view }

    fun titleBar(@IdRes viewId: Int): StatusBarHelper = apply { titleBar = root?.findViewById(viewId) }

    /** Sets the window's bar colours and icons as configured so far. */
    fun applyBarFlags(): StatusBarHelper = apply {
        val window = window ?: return@apply
        if (transparent) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.statusBarColor = Color.TRANSPARENT
        }
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = darkFont
            isAppearanceLightNavigationBars = darkNavigationIcons
        }
    }

    /** Applies the settings to the window and moves the title bar below the status bar. */
    fun init() {
        applyBarFlags()
        if (transparent && window != null) titleBar?.let { applyInsets(it) }
    }

    /** Gives the window back its own bars. */
    fun destroy() {
        titleBar = null
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity): StatusBarHelper = forActivity(activity)

        @JvmStatic
        fun forActivity(activity: Activity): StatusBarHelper =
            StatusBarHelper(activity.window, activity.window?.decorView)

        @JvmStatic
        fun forDialog(dialog: DialogFragment): StatusBarHelper =
            StatusBarHelper(dialog.dialog?.window, dialog.view)

        @JvmStatic
        fun forFragment(fragment: Fragment): StatusBarHelper =
            StatusBarHelper(fragment.activity?.window, fragment.view)

        /** Transparent status bar with dark or light icons. */
        @JvmStatic
        @JvmOverloads
        fun setStatusBar(activity: Activity, darkFont: Boolean, darkNavigationIcons: Boolean = false) {
            forActivity(activity).transparentStatusBar().statusBarDarkFont(darkFont)
                .navigationBarDarkIcon(darkNavigationIcons).init()
        }

        @JvmStatic
        @JvmOverloads
        fun setStatusBar(fragment: Fragment, darkFont: Boolean, darkNavigationIcons: Boolean = false) {
            forFragment(fragment).transparentStatusBar().statusBarDarkFont(darkFont)
                .navigationBarDarkIcon(darkNavigationIcons).init()
        }

        @JvmStatic
        fun getStatusBarHeight(context: Context): Int {
            val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
        }

        /** Pushes the view's content below the status bar. */
        @JvmStatic
        fun applyInsets(view: View) {
            view.updatePadding(top = view.paddingTop + getStatusBarHeight(view.context))
        }
    }
}
