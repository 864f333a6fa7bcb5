package com.elrivel.lithe.settings

import android.app.AlertDialog
import android.content.Context
import com.pelvivel.superpower.R

/**
 * How the app works, opened from the "me" tab.
 */
class HelpDialog(context: Context) : AlertDialog(context) {
    init {
        setTitle(R.string.help_title)
        setMessage(context.getString(R.string.help_message))
        setButton(BUTTON_POSITIVE, context.getString(R.string.app_dialog_ok)) { dialog, _ -> dialog.dismiss() }
    }
}
