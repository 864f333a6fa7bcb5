/*
 * Dialog that shows message with two buttons: one opens this app's details page in system
 * settings, and the other reports cancellation through callback. The host must assign message
 * before onViewCreated and settingsLauncher before the settings button is tapped, since both are
 * lateinit and throw if read unset. Any result from the settings screen comes back through the
 * host's launcher.
 */
package com.dravitro.common.ext

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.activity.result.ActivityResultLauncher
import com.dravitro.common.R
import com.dravitro.common.base.BaseCommonDialog
import com.dravitro.common.databinding.DialogLibCommonPermissionBinding
import com.elrivel.lithe.settings.FastClickUtils
import com.elrivel.lithe.settings.lastClickTime
import com.elrivel.lithe.settings.AppContext

class ForwardToSettingDialogFragment : BaseCommonDialog<DialogLibCommonPermissionBinding>() {
    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogLibCommonPermissionBinding =
        DialogLibCommonPermissionBinding::inflate

    /**
     * Invoked only by the cancel button; when null, an accepted cancel tap only updates the click
     * time.
     */
    var callback: (() -> Unit)? = null

    lateinit var settingsLauncher: ActivityResultLauncher<Intent>

    lateinit var message: CharSequence

    fun launchSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package scheme together with this app's package name selects this app's entry on the
        // details screen.
        intent.data = Uri.fromParts("package", AppContext.get().packageName, null)
        settingsLauncher.launch(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvSetting.setText(R.string.go_setting)
        binding.tvContent.text = message
        binding.tvSetting.setOnClickListener {
            this.onButtonClick(it)
        }
        /**
         * 取消
         */
        val cancelView = binding.tvCancel
        cancelView.setOnClickListener {
            // Ignore repeated clicks within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            // A tap counts only when more than MIN_INTERVAL_MS has passed since the last accepted
            // tap, tracked per view through lastClickTime; Checkable views skip the interval
            // check.
            if (currentTimeMillis - cancelView.lastClickTime > FastClickUtils.MIN_INTERVAL_MS || cancelView is Checkable) {
                cancelView.lastClickTime = currentTimeMillis
                callback?.invoke()
            }
        }
    }

    /**
     * A detached fragment has no context, so the tap is ignored instead of launching settings.
     */
    private fun ForwardToSettingDialogFragment.onButtonClick(view: View) {
        // 去设置中修改
        context ?: return
        launchSettings()
    }
}
