/*
 * Builds a two-button AlertDialog. Its positive button dismisses the dialog and opens the system's
 * details page for this app's package, where permissions can be changed. Its negative button only
 * dismisses.
 */
package com.elrivel.lithe.settings

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.pelvivel.superpower.R

/**
 * Tool mode's permission settings: points the user at the app's system settings page.
 */
class SettingDialog(context: Context) : AlertDialog(context) {
    init {
        setTitle(R.string.setting_dialog_title)
        setMessage(context.getString(R.string.setting_dialog_message))
        setButton(BUTTON_POSITIVE, context.getString(R.string.setting_dialog_open)) { dialog, _ ->
            dialog.dismiss()
            // FLAG_ACTIVITY_NEW_TASK lets the settings page start even when the dialog's context
            // is not an Activity.
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
        setButton(BUTTON_NEGATIVE, context.getString(R.string.app_dialog_cancel)) { dialog, _ -> dialog.dismiss() }
    }
}
