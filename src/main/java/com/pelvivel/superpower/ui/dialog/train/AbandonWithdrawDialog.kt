/*
 * Shows a dialog with two buttons that the user cannot cancel. Its title, content and cancel label
 * are filled from StringLookup, and it reports an EventTracker event when its view is created and
 * again on either tap. Callers get it from create() or newInstance(), which return the same thing,
 * then register optional callbacks. Each tap runs its callback, tracks its event, and then
 * dismisses, in that order.
 */
package com.pelvivel.superpower.ui.dialog.train

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogAbandonRewardBinding
import com.elrivel.lithe.settings.EventTracker
import com.elrivel.lithe.settings.StringLookup

class AbandonWithdrawDialog : BaseCommonDialog<DialogAbandonRewardBinding>() {

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogAbandonRewardBinding {
        return DialogAbandonRewardBinding::inflate
    }

    companion object Factory {
        fun newInstance() = create()
        fun create(): AbandonWithdrawDialog {
            return AbandonWithdrawDialog()
        }
    }

    /**
     * Null until a setter runs. A tap with no callback still tracks its event and dismisses.
     */
    private var confirmCallback: (() -> Unit)? = null
    private var cancelCallback: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)
        // btnConfirm gets no text here, so it keeps the label from the layout.
        binding.tvTitle.text = StringLookup.decode("")
        binding.tvContent.text = StringLookup.decode("")
        binding.btnCancel.text = StringLookup.decode("")
        // This event fires each time the view is created, not once per dialog instance.
        EventTracker.track(StringLookup.decode(""), StringLookup.decode(""))
        binding.btnConfirm.setOnClickListener {
            onConfirmClick(it)
        }
        binding.btnCancel.setOnClickListener {
            onCancelClick(it)
        }
    }

    private fun onConfirmClick(view: View) {
        confirmCallback?.invoke()
        // The callback runs first, so the event is tracked even if the callback opens other UI.
        EventTracker.track(
            StringLookup.decode(""),
            StringLookup.decode(""),
            StringLookup.decode("")
        )
        dismiss()
    }

    private fun onCancelClick(view: View) {
        cancelCallback?.invoke()
        EventTracker.track(
            StringLookup.decode(""),
            StringLookup.decode(""),
            StringLookup.decode("")
        )
        dismiss()
    }

    fun setConfirmCallback(callback: () -> Unit) {
        confirmCallback = callback
    }

    fun setCancelCallback(callback: () -> Unit) {
        cancelCallback = callback
    }
}
