package com.elrivel.lithe.settings

import android.app.Activity

/** For users with the red-packet risk flag, a red packet is "charged" by an interstitial instead of the charge dialog. */
object ChargeHelper {

    @JvmStatic
    fun isChargeNeeded(): Boolean = Settings2.hasRedPackageRisk()

    /** The listener hears onComplete once the interstitial is closed, onCancel when none could be shown. */
    @JvmStatic
    fun showCharge(activity: Activity?, listener: RedPacketDialogListener?) {
        AdHelper.showDialog(activity, null, "charge", onClose = { listener?.onComplete() }, onError = { listener?.onCancel() })
    }
}
