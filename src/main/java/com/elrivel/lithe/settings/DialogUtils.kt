package com.elrivel.lithe.settings

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

object DialogUtils {

    /** A full-width dialog window with a transparent background, so the layout draws its own card. */
    @JvmStatic
    fun applyWindowStyle(dialog: DialogFragment) {
        dialog.dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
