/*
 * Shows a dialog that the user cannot cancel. It logs a tracking event when its view is created
 * and again when either click handler runs. Each click handler closes the dialog and then posts a
 * LargeContinueAdEvent on the event bus. The event carries true for the positive handler or false
 * for the negative one, plus 150 or 200 depending on largeAmount. Callers must set largeAmount
 * before the view is created, because onViewCreated reads it to choose the tracked text and which
 * Settings2 flag to set.
 */
package com.pelvivel.superpower.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogLargeWithdrawalFailBinding
import com.elrivel.lithe.settings.Settings2
import com.elrivel.lithe.settings.StringDecoder
import com.elrivel.lithe.settings.EventBusHelper
import com.elrivel.lithe.settings.LargeContinueAdEvent
import com.elrivel.lithe.settings.EventTracker

class LargeAmountWithdrawalFailDialog : BaseCommonDialog<DialogLargeWithdrawalFailBinding>() {

    companion object Factory {
        fun newInstance() = LargeAmountWithdrawalFailDialog()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogLargeWithdrawalFailBinding =
        DialogLargeWithdrawalFailBinding::inflate

    /**
     * When true, the posted events carry 150 and onViewCreated sets Settings2.onboardingDone. When
     * false, they carry 200, onViewCreated sets Settings2.firstInstall and it also fills d's text.
     */
    var largeAmount = false
    private var fromAdBox = false
    fun setFromAdBox(fromAdBox: Boolean) { this.fromAdBox = fromAdBox }

    /**
     * This empty override makes a cancel do nothing here. Together with setCancelable(false), the
     * dialog leaves the screen only through dismissSelf.
     */
    override fun onCancel(di: DialogInterface) = Unit

    private fun onNegativeClick(view: View) {
        EventTracker.track(String() +
                StringDecoder.decode("") +
                StringDecoder.decode(if (largeAmount)""else"") +
                StringDecoder.decode(""))
        dismissSelf()
        // This is posted after dismissal. For example, with largeAmount true, subscribers receive
        // false and 150.
        EventBusHelper.getDefault().post(LargeContinueAdEvent(false, if (largeAmount)150 else 200))
    }

    private fun onPositiveClick(view: View) {
        EventTracker.track(String() +
                StringDecoder.decode("") +
                StringDecoder.decode(if (largeAmount)""else"") +
                StringDecoder.decode(""))
        dismissSelf()
        // This mirrors the negative path but with true. With largeAmount false, subscribers
        // receive true and 200.
        EventBusHelper.getDefault().post(LargeContinueAdEvent(true, if (largeAmount)150 else 200))
    }

    private fun dismissSelf() {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener(::onCancel)
        binding.e.text = StringDecoder.decode("")
        binding.b.text = StringDecoder.decode("")
        EventTracker.track(StringDecoder.decode("") + StringDecoder.decode(if (largeAmount)""else""))
        binding.c.setOnClickListener(::onNegativeClick)
        binding.b.setOnClickListener(::onPositiveClick)
        // Exactly one of the two Settings2 flags is written each time the view is created, and it
        // is chosen by largeAmount.
        if (largeAmount) {
            Settings2.onboardingDone = true
        } else {
            Settings2.firstInstall = true
            binding.d.text = StringDecoder.decode("")
        }
    }

}
