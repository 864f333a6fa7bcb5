package com.elrivel.lithe.settings

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.dravitro.common.R

fun DialogFragment.statusBarForDialog(darkFont: Boolean = false, darkNavigationBar: Boolean = false): a41 {

    return a41.h0(this)
        .e0()
        .Y(R.id.toolbar)
        .W(darkFont)
        .J(darkNavigationBar)
        .apply { E() }
}

fun Fragment.statusBarForFragment(darkFont: Boolean = false, darkNavigationBar: Boolean = false) : a41 {
    return a41.i0(this)
        .e0()
        .Y(R.id.toolbar)
        .W(darkFont)
        .J(darkNavigationBar)
        .apply { E() }
}
