/*
 * Shows an editable target number and, once confirmed, closes itself and hands the entered value
 * to `stepListener`. The title, unit and starting value come from the argument bundle, and the
 * confirm handler turns the text field back into a `Long`.
 */
package com.dravitro.tool.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import com.dravitro.common.base.BaseCommonDialog
import com.dravitro.tool.home.databinding.LibHomeStepDialogDailyTaskSettingBinding
import com.elrivel.lithe.settings.FastClickUtils
import com.elrivel.lithe.settings.lastClickTime

class DailyTaskSettingDialog : BaseCommonDialog<LibHomeStepDialogDailyTaskSettingBinding>() {

    /**
     * Called after `dismiss()` with the confirmed value. The host has to set it again if the
     * dialog is recreated, because it is not part of the arguments.
     */
    var stepListener: ((step: Long) -> Unit)? = null

    override val bindingInflater: (
        LayoutInflater, ViewGroup?, Boolean
    ) -> LibHomeStepDialogDailyTaskSettingBinding
        get() = LibHomeStepDialogDailyTaskSettingBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments nothing is filled in. With arguments, title and unit fall back to the
        // built-in defaults when their keys are absent, as for the step target, and the field
        // falls back to 0.
        arguments?.run {
            binding.tvTitle.text = getString("param_title", "设置目标步数")
            binding.tvUnit.text = getString("param_unit", "步")
            binding.etStepCount.setText(getLong("param_task_step", 0).toString())
        }

        val confirmView = binding.tvConfirm
        // Ignore repeated clicks within 300 ms
        confirmView.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // A `Checkable` view skips the time check, so only non-checkable views are throttled.
            if (currentTime - confirmView.lastClickTime > FastClickUtils.MIN_INTERVAL_MS || confirmView is Checkable) {
                confirmView.lastClickTime = currentTime
                dismiss()
                val stepStr = binding.etStepCount.text.toString()
                // An empty field counts as 0, so clearing the text and confirming stores a zero
                // target.
                val step: Long = if (stepStr.isEmpty()) 0L else stepStr.toLong()
                stepListener?.invoke(step)
            }
        }
    }
}
