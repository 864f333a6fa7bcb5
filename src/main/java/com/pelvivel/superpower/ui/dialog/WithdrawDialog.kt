/*
 * Shows a confirmation dialog that cannot be cancelled and whose title, content and confirm label
 * come from decoded strings. A tap on confirm runs the optional confirm callback and then closes
 * the dialog, while a tap on cancel only closes it.
 */
package com.pelvivel.superpower.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogWithdrawBinding
import com.elrivel.lithe.settings.StringDecoder

class WithdrawDialog : BaseCommonDialog<DialogWithdrawBinding>() {

    companion object {
        fun newInstance() = create()

        fun create() = WithdrawDialog()
    }

    /**
     * This is a plain field, not saved state. If the fragment is recreated, it is null and confirm
     * only dismisses.
     */
    var confirmListener: (() -> Unit)? = null
    fun setOnConfirm(listener: () -> Unit) { confirmListener = listener }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogWithdrawBinding {
        return DialogWithdrawBinding::inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With cancelable off, the back key and outside touches do not close the dialog, so only
        // the two buttons do.
        dialog?.setCancelable(false)
        // The cancel listener routes to onCancel, which does nothing.
        dialog?.setOnCancelListener { onCancel() }

        requireBinding().tvTitle.text = StringDecoder.a("")
        requireBinding().tvContent.text = StringDecoder.a("")
        requireBinding().tvConfirm.text = StringDecoder.a("")

        requireBinding().btnCancel.setOnClickListener { onCancelClick() }
        requireBinding().tvConfirm.setOnClickListener { onConfirmClick() }
    }

    //region dialog display
    private fun onCancel() {}
    //endregion

    //region dialog click
    private fun onCancelClick() = dismiss()
    /**
     * The callback runs before dismiss, so the caller acts while the dialog is still showing.
     */
    private fun onConfirmClick() {
        confirmListener?.invoke()
        dismiss()
    }
    //endregion
}
