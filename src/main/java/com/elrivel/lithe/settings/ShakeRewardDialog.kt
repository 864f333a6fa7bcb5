package com.elrivel.lithe.settings

import android.app.AlertDialog
import android.content.Context
import com.pelvivel.superpower.R

/**
 * Shown when a shake has won a red packet; the screen opens the red packet once it is dismissed.
 */
class ShakeRewardDialog(context: Context) : AlertDialog(context) {
    init {
        setTitle(R.string.shake_reward_title)
        setMessage(context.getString(R.string.shake_reward_message))
        setButton(BUTTON_POSITIVE, context.getString(R.string.app_dialog_open)) { dialog, _ -> dialog.dismiss() }
    }
}
