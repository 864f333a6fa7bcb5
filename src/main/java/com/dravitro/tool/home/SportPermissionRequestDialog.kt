/*
 * Shows a sport-permission dialog with two buttons, each guarded against rapid repeat taps by a
 * per-view last-click timestamp. Refusing only dismisses, while confirming calls
 * SportPermission.request() and then dismisses.
 */
package com.dravitro.tool.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import com.dravitro.common.base.BaseCommonDialog
import com.dravitro.tool.home.databinding.LibHomeStepDialogSportPermissionRequestBinding
import com.elrivel.lithe.settings.FastClickUtils
import com.elrivel.lithe.settings.SportPermission
import com.elrivel.lithe.settings.lastClickTime
class SportPermissionRequestDialog : BaseCommonDialog<LibHomeStepDialogSportPermissionRequestBinding>() {

    /**
     * Hands the generated binding's inflate function to the base dialog so that it can inflate the
     * layout.
     */
    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> LibHomeStepDialogSportPermissionRequestBinding {
        return LibHomeStepDialogSportPermissionRequestBinding::inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 距上次点击不足 300 毫秒的重复点击被忽略
        val refused = requireBinding().tvRefused
        // A tap is accepted when more than MIN_INTERVAL_MS has passed since lastClickTime, or
        // whenever the view is Checkable, which skips the interval check. The timestamp is updated
        // only on accepted taps.
        refused.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - refused.lastClickTime > FastClickUtils.MIN_INTERVAL_MS || refused is Checkable) {
                refused.lastClickTime = currentTimeMillis
                dismiss()
            }
        }
        val confirm = requireBinding().tvConfirm
        confirm.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Uses the same guard as the refuse button, and the permission request is made before
            // the dialog closes.
            if (currentTimeMillis - confirm.lastClickTime > FastClickUtils.MIN_INTERVAL_MS || confirm is Checkable) {
                confirm.lastClickTime = currentTimeMillis
                SportPermission.request()
                dismiss()
            }
        }
    }


    companion object {

        fun newInstance(): SportPermissionRequestDialog {
            return SportPermissionRequestDialog()
        }
    }
}
