package com.pelvivel.superpower.ui.dialog.common

import com.elrivel.lithe.settings.AdListener

class CheckInGuideEndAdListener : AdListener() {
    override fun onAdShow() {
        super.onAdShow()
    }

    override fun onAdClick() {
        super.onAdClick()
    }
}
