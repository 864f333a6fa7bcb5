package com.elrivel.lithe.settings

/**
 * What the red-packet, loading, charge, check-in and question dialogs report back to the screen that
 * opened them; the dialogs hand it on to the dialog they open next. Each call does nothing unless
 * overridden.
 */
interface RedPacketDialogListener {
    fun onCancel() {}
    fun onComplete() {}
    fun onConfirm() {}
    fun onClose() {}
    fun onDismiss() {}
    fun onFinish() {}
    fun onSuccess() {}
    fun onFailure() {}
    fun onResult() {}
    fun onReward() {}
    fun onRewardClaimed() {}
    fun onAdShow() {}
    fun onAdClick() {}
    fun onAdClose() {}
    fun onAdFinished() {}
}
