package com.pelvivel.superpower.ui.dialog.common

import com.elrivel.lithe.settings.SimpleAdListener

class PreloadAdListener : SimpleAdListener() {
    override fun onAdLoaded() {
        super.onAdLoaded()
    }

    override fun onAdShown() {
        super.onAdShown()
    }
}
