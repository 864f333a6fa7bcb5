package com.elrivel.lithe.settings

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.pelvivel.superpower.R

/**
 * Tells the user that today's red packets (rain or shake) are used up; the confirm button runs the
 * listener given to [setOnConfirmListener].
 */
class RedPkgLimitDialog(context: Context) : AlertDialog(context) {
    init {
        setTitle(R.string.red_pkg_limit_title)
        setMessage(context.getString(R.string.red_pkg_limit_message))
        setCancelable(false)
        setOnConfirmListener { dialog, _ -> dialog.dismiss() }
    }

    fun setOnConfirmListener(listener: DialogInterface.OnClickListener) {
        setButton(BUTTON_POSITIVE, context.getString(R.string.app_dialog_ok), listener)
    }
}
