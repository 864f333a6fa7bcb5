/*
 * Extension helpers that set up a StatusBarHelper for a dialog fragment or a fragment. Each one
 * makes the status bar transparent, uses R.id.toolbar as the title bar, and turns dark status-bar
 * font and dark navigation icons off by default. Each calls init() before returning the helper.
 */
package com.elrivel.lithe.settings

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.dravitro.common.R

fun DialogFragment.statusBarForDialog(darkFont: Boolean = false, darkNavigationBar: Boolean = false): StatusBarHelper {

    return StatusBarHelper.forDialog(this)
        .transparentStatusBar()
        .titleBar(R.id.toolbar)
        .statusBarDarkFont(darkFont)
        .navigationBarDarkIcon(darkNavigationBar)
        .apply { init() }
}

fun Fragment.statusBarForFragment(darkFont: Boolean = false, darkNavigationBar: Boolean = false) : StatusBarHelper {
    return StatusBarHelper.forFragment(this)
        .transparentStatusBar()
        .titleBar(R.id.toolbar)
        .statusBarDarkFont(darkFont)
        .navigationBarDarkIcon(darkNavigationBar)
        .apply { init() }
}
