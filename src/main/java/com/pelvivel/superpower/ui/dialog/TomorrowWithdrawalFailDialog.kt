/*
 * Shows a dialog that the back key and outside taps cannot close, sets its texts from
 * StringDecoder, and leaves through either of two buttons. Each button dismisses the dialog and
 * posts a TomorrowGoAdEvent through EventBusHelper: false from the close button and true from the
 * confirm button, so subscribers can tell the two exits apart.
 */
package com.pelvivel.superpower.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogTomorrowWithdrawalFailBinding
import com.elrivel.lithe.settings.StringDecoder
import com.elrivel.lithe.settings.EventBusHelper
import com.elrivel.lithe.settings.TomorrowGoAdEvent
class TomorrowWithdrawalFailDialog : BaseCommonDialog<DialogTomorrowWithdrawalFailBinding>() {
    companion object {
        fun newInstance(): TomorrowWithdrawalFailDialog {
            return TomorrowWithdrawalFailDialog()
        }
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogTomorrowWithdrawalFailBinding = DialogTomorrowWithdrawalFailBinding::inflate

    fun dismissDialog() {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With cancel turned off, the two buttons below are the only exits, so every shown dialog
        // ends by posting an event.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {
            // Cancel is disabled; nothing to do here
        }

        binding.titleText.text = StringDecoder.decode("")
        binding.contentText.text = StringDecoder.decode("")
        binding.tipText.text = StringDecoder.decode("")
        binding.confirmButton.text = StringDecoder.decode("")
        binding.closeButton.setOnClickListener {
            dismissDialog()
            // The dialog is dismissed first, then false is posted to mark the close path.
            EventBusHelper.post(TomorrowGoAdEvent(false))
        }
        binding.confirmButton.setOnClickListener {
            dismissDialog()
            EventBusHelper.post(TomorrowGoAdEvent(true))
        }
    }
}
