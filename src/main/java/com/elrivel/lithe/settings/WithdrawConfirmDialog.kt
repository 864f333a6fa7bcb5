package com.elrivel.lithe.settings

import android.app.AlertDialog
import android.content.Context
import android.widget.Toast
import com.pelvivel.superpower.R

/**
 * Confirms a cash withdrawal of the cash sheet's [tier] (in yuan): confirming submits the server's
 * withdrawal task of that amount (the server's task amounts are in cents); the answer is shown as a
 * toast and the wallet follows the server's; a success lets the balance views redraw.
 */
class WithdrawConfirmDialog(context: Context, private val tier: Int) : AlertDialog(context) {
    init {
        setTitle(R.string.withdraw_confirm_title)
        setMessage(context.getString(R.string.withdraw_confirm_message, tier))
        setButton(BUTTON_NEGATIVE, context.getString(R.string.app_dialog_cancel)) { dialog, _ -> dialog.dismiss() }
        setButton(BUTTON_POSITIVE, context.getString(R.string.app_dialog_ok)) { dialog, _ ->
            dialog.dismiss()
            submit()
        }
    }

    private fun submit() {
        val appContext = context.applicationContext
        WithdrawRepository.getInstance().queryTasks(object : RequestCallback<TaskListResult> {
            override fun onSuccess(data: TaskListResult) {
                val task = data.tasks?.firstOrNull { it.amount == tier * 100 }
                if (task == null) {
                    Toast.makeText(appContext, R.string.withdraw_confirm_no_task, Toast.LENGTH_SHORT).show()
                    return
                }
                WithdrawRepository.getInstance().withdraw(task.taskId, 0, object : RequestCallback<Boolean> {
                    override fun onSuccess(data: Boolean) {
                        if (!data) {
                            Toast.makeText(appContext, appContext.getString(R.string.withdraw_confirm_failed, ""), Toast.LENGTH_SHORT).show()
                            return
                        }
                        Toast.makeText(appContext, R.string.withdraw_confirm_done, Toast.LENGTH_SHORT).show()
                        EventBusHelper.post(CashUpdateEvent())
                    }

                    override fun onFailure(result: RequestResult) {
                        Toast.makeText(appContext, appContext.getString(R.string.withdraw_confirm_failed, result.message), Toast.LENGTH_SHORT).show()
                    }
                })
            }

            override fun onFailure(result: RequestResult) {
                Toast.makeText(appContext, appContext.getString(R.string.withdraw_confirm_failed, result.message), Toast.LENGTH_SHORT).show()
            }
        })
    }
}
