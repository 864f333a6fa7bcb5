package com.elrivel.lithe.settings

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent

/** The steps before a WeChat withdrawal: the progress tip, inviting friends, and counting each task done. */
object WithdrawGuide {
    /** Shows how far the tasks are ([progress], e.g. "1/3"); [onGo] opens the next task. */
    @JvmStatic
    fun showProgressTip(activity: Activity, progress: String, onGo: () -> Unit) {
        AlertDialog.Builder(activity)
            .setMessage(progress)
            .setPositiveButton(android.R.string.ok) { _, _ -> onGo() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** Invites friends through the system's share sheet. */
    @JvmStatic
    fun openInviteTask(activity: Activity) {
        val invite = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name))
        activity.startActivity(Intent.createChooser(invite, null))
    }

    /** A task was done ([rewarded]: its video paid out): it counts toward the withdrawal, for today. */
    @JvmStatic
    fun countTaskDone(activity: Activity, rewarded: Boolean, source: String) {
        if (!rewarded) return
        Settings2.currentCount += 1
        Settings2.countUpdateTime = System.currentTimeMillis()
    }
}
