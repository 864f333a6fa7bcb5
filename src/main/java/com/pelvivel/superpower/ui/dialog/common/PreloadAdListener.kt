/*
 * Native ad callback that keeps the base AdCallback behaviour for load and show.
 */
package com.pelvivel.superpower.ui.dialog.common

import com.elrivel.lithe.settings.AdCallback

class PreloadAdListener : AdCallback() {
    override fun onAdLoaded() {
        super.onAdLoaded()
    }

    override fun onAdShown() {
        super.onAdShown()
    }
}
