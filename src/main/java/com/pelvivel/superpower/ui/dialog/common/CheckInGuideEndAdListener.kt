/*
 * Ad callback for the ready native ad in the check-in guide end dialog; it only passes show and
 * click events to the base AdCallback.
 */
package com.pelvivel.superpower.ui.dialog.common

import com.elrivel.lithe.settings.AdCallback

class CheckInGuideEndAdListener : AdCallback() {
    override fun onAdShow() {
        super.onAdShow()
    }

    override fun onAdClick() {
        super.onAdClick()
    }
}
