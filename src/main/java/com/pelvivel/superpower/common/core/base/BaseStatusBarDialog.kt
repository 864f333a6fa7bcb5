/*
 * Dialog base that applies a custom style in onCreate and turns off the background dimming once
 * the view exists; subclasses supply the binding type.
 */
package com.pelvivel.superpower.common.core.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.elrivel.lithe.settings.R

/**
 * 可管理状态栏的弹窗
 */
@BindStatusBar
abstract class BaseStatusBarDialog<VB : ViewBinding> : BaseCommonDialog<VB>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set here, before the dialog is built, because a later setStyle call has no
        // effect.
        super.onCreate(savedInstanceState)
        /*
          设置自定义style
          STYLE_NORMAL 等价于 0
          */
        setStyle(STYLE_NORMAL, R.style.to) // 可以自己修改主题
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dialog = dialog
        // The dialog is null when the fragment is not shown as a dialog, and then nothing is
        // changed.
        if (dialog != null) {
            //获取window的属性，并去掉背景昏暗
            val params = dialog.window?.attributes
            params?.dimAmount = 0f
            // Assigning the attributes back makes the window apply the new dim amount.
            dialog.window?.attributes = params
        }
    }
}
