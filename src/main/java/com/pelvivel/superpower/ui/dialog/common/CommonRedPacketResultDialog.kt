/*
 * Shows the red packet result as an AlertDialog. Its three arguments are kept in the fragment's
 * Bundle and so survive recreation. The callback and dismiss action sit in plain fields, which a
 * recreated fragment starts without. Either button closes the dialog, so onDismiss follows both
 * onComplete and onClose.
 */
package com.pelvivel.superpower.ui.dialog.common

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import com.elrivel.lithe.settings.RedPacketDialogListener
import com.elrivel.lithe.settings.RewardNotifier
import com.pelvivel.superpower.R

/**
 * The opened red packet: shows the amount it paid. Claiming refreshes the balance the screens show
 * (the server has credited it) and reports [RedPacketDialogListener.onComplete]; closing without
 * claiming reports [RedPacketDialogListener.onClose].
 */
class CommonRedPacketResultDialog : AppCompatDialogFragment() {

    private var callback: RedPacketDialogListener? = null
    private var dismissAction: (() -> Unit)? = null

    /**
     * Without arguments these read as zero or empty; newInstance always sets all three.
     */
    val amount: Float get() = arguments?.getFloat(ARG_AMOUNT) ?: 0F
    val type: Int get() = arguments?.getInt(ARG_TYPE) ?: 0
    val source: String get() = arguments?.getString(ARG_SOURCE) ?: ""

    companion object {
        private const val ARG_TYPE = "type"
        private const val ARG_AMOUNT = "amount"
        private const val ARG_SOURCE = "source"

        @JvmStatic
        fun newInstance(type: Int, amount: Float, source: String) = CommonRedPacketResultDialog().apply {
            arguments = bundleOf(ARG_TYPE to type, ARG_AMOUNT to amount, ARG_SOURCE to source)
        }
    }

    fun setCallback(callback: RedPacketDialogListener) {
        this.callback = callback
    }

    fun setDismissAction(action: (() -> Unit)?) {
        dismissAction = action
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside taps cannot close the dialog, so it ends through a button or a
        // dismiss from code.
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.red_packet_result_title)
            .setMessage(getString(R.string.red_packet_result_message, amount))
            .setPositiveButton(R.string.red_packet_result_claim) { _, _ ->
                RewardNotifier.refreshBalance()
                callback?.onComplete()
            }
            .setNegativeButton(R.string.app_dialog_cancel) { _, _ -> callback?.onClose() }
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The dismiss action runs before the listener's onDismiss. For a claim the order is
        // refreshBalance, onComplete, the dismiss action, then onDismiss.
        dismissAction?.invoke()
        callback?.onDismiss()
    }
}
