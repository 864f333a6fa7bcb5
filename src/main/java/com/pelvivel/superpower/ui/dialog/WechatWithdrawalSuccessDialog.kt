/*
 * Shows a withdrawal result that back presses and outside taps cannot cancel. Both the close icon
 * and the confirm button post WithdrawalCloseEvent and then dismiss. The completed flag, read once
 * in onViewCreated, switches to another title and button text and hides the tip. Otherwise the
 * success sound plays.
 */
package com.pelvivel.superpower.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogWithdrawalSuccessBinding
import com.elrivel.lithe.settings.R
import com.elrivel.lithe.settings.RaffleHelper
import com.elrivel.lithe.settings.StringDecoder
import com.elrivel.lithe.settings.ViewUtils
import com.elrivel.lithe.settings.WithdrawalCloseEvent
import com.elrivel.lithe.settings.EventBusHelper

class WechatWithdrawalSuccessDialog : BaseCommonDialog<DialogWithdrawalSuccessBinding>() {


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogWithdrawalSuccessBinding
        get() = DialogWithdrawalSuccessBinding::inflate

    /**
     * Must be set on the instance before its view is created, because it is read only in
     * onViewCreated.
     */
    var completed = false

    /**
     * Created when the fragment is constructed, using the application context, and released in
     * onDestroy.
     */
    private val soundPlayer = RaffleHelper(SuperPowerApplication.getInstance())
    override fun onDestroy() {
        super.onDestroy()
        soundPlayer.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb().tvTitle.text = StringDecoder.decode("z8WhW1LDwM+zXAM1Tvv/S8WH5NH+")
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { }

        vb().ivClose.setOnClickListener {
            notifyAndDismiss()

        }
        vb().btnConfirm.setOnClickListener {
            notifyAndDismiss()
        }

        // When completed is true, the title set above is overwritten and no sound plays.
        if (completed) {
            vb().tvTitle.text = StringDecoder.decode("z8WhXUfDms6WTAUPGup2ScysJQ==")
            vb().btnConfirm.text = StringDecoder.decode("cBoJTBPMv8GC")
            ViewUtils.hide(vb().tvTip)
        } else {
            soundPlayer.play(R.raw.withdrawal_success)
        }
    }

    /**
     * Posts the event before dismissing, so listeners hear of the close while the dialog is still
     * attached.
     */
    private fun notifyAndDismiss() {
        EventBusHelper.getDefault().post(WithdrawalCloseEvent())
        dismiss()
    }

    /**
     * Takes no arguments, so callers set completed on the returned dialog themselves.
     */
    companion object Factory {
        fun create(): WechatWithdrawalSuccessDialog {
            return WechatWithdrawalSuccessDialog()
        }
    }
}
