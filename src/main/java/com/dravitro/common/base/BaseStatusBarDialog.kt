/*
 * Dialog base marked BindStatusBar. It applies the R.style.MyDialog style in onCreate, and once
 * the view exists it sets the dialog window's dim amount to zero so content behind the dialog is
 * not darkened.
 */
package com.dravitro.common.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.dravitro.common.R
import com.dravitro.common.base.annotation.BindStatusBar

@BindStatusBar
abstract class BaseStatusBarDialog<VB : ViewBinding> : BaseCommonDialog<VB>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val window = dialog?.window
        window?.attributes?.run {
            dimAmount = 0.0f
        }
        if (window != null) {
            // Assigning the attributes back to the window pushes the changed dimAmount to it.
            window.attributes = window.attributes
        }
    }

}
