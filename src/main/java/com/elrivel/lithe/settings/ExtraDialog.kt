package com.elrivel.lithe.settings

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.pelvivel.superpower.R
import com.pelvivel.superpower.ui.NewUserResultDialog

/**
 * The new user's extra red packet on the home tab; opening it starts the new-user reward
 * ([NewUserResultDialog]) for the cash the wallet holds.
 */
class ExtraDialog(private val activity: FragmentActivity) : AlertDialog(activity) {
    init {
        setTitle(R.string.extra_dialog_title)
        setMessage(activity.getString(R.string.extra_dialog_message))
        setCancelable(false)
        setButton(BUTTON_POSITIVE, activity.getString(R.string.app_dialog_open)) { dialog, _ ->
            dialog.dismiss()
            NewUserResultDialog.newInstance(WalletManager.getInstance().balance.toFloat())
                .show(activity.supportFragmentManager, System.currentTimeMillis().toString())
        }
    }
}
