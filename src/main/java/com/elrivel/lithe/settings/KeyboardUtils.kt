/*
 * Hides the soft keyboard of the window that holds a given view.
 */
package com.elrivel.lithe.settings

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    @JvmStatic
    fun hideKeyboard(view: View) {
        // The safe cast gives null if the service is missing, and then nothing is done.
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
