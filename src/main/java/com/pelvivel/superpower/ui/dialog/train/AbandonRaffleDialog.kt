/*
 * Shows a confirmation dialog with two buttons that the user cannot cancel. The caller builds it
 * with create() and registers optional confirm and cancel callbacks. A tap on either button runs
 * the matching callback, if one is set, and then dismisses the dialog.
 */
package com.pelvivel.superpower.ui.dialog.train

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogAbandonRaffleBinding

class AbandonRaffleDialog : BaseCommonDialog<DialogAbandonRaffleBinding>() {

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogAbandonRaffleBinding {
        return DialogAbandonRaffleBinding::inflate
    }

    companion object Factory {
        fun create(): AbandonRaffleDialog {
            return AbandonRaffleDialog()
        }
    }

    /**
     * Both callbacks stay null until the setters are called. A tap with no callback set only
     * dismisses.
     */
    private var confirmCallback: (() -> Unit)? = null
    private var cancelCallback: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)
        binding.btnConfirm.setOnClickListener {
            onConfirmClick(it)
        }
        binding.btnCancel.setOnClickListener {
            onCancelClick(it)
        }
    }

    private fun onConfirmClick(view: View) {
        // The callback runs before dismiss(), while the dialog is still showing.
        confirmCallback?.invoke()
        dismiss()
    }

    private fun onCancelClick(view: View) {
        cancelCallback?.invoke()
        dismiss()
    }

    fun setConfirmCallback(callback: () -> Unit) {
        confirmCallback = callback
    }

    fun setCancelCallback(callback: () -> Unit) {
        cancelCallback = callback
    }
}
