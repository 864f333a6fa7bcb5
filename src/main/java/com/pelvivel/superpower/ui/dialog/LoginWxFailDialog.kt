/*
 * Shows a login-failure dialog that logs one tracking event when its view is created. It offers
 * two actions. The cancel handler only dismisses. The retry handler opens a new WechatLoginDialog
 * through the host activity's support fragment manager and then dismisses this dialog.
 */
package com.pelvivel.superpower.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogLoginWechatFailBinding
import com.elrivel.lithe.settings.StringDecoder
import com.elrivel.lithe.settings.EventTracker

class LoginWxFailDialog : BaseCommonDialog<DialogLoginWechatFailBinding>() {

    companion object Factory {
        fun newInstance() = LoginWxFailDialog()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogLoginWechatFailBinding =
        DialogLoginWechatFailBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventTracker.track(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        binding.c.setOnClickListener(::onCancelClick)
        binding.b.setOnClickListener(::onRetryClick)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onRetryClick(view: View) {
        activity?.also {
            // The current time in milliseconds serves as the fragment tag, giving each retry a
            // fresh tag. If the activity is null, no new dialog appears, but this one still
            // closes.
            WechatLoginDialog.newInstance().show(
                it.supportFragmentManager,
                System.currentTimeMillis().toString()
            )
        }
        dismiss()
    }

}
