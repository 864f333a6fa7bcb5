/*
 * Shows short toasts from any caller, with or without a context.
 */
package com.elrivel.lithe.settings

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/** Short toasts from anywhere in the app. */
object ToastUtils {

    @JvmStatic
    @JvmOverloads
    fun show(context: Context?, text: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
        // Null or empty text, including an empty string resource, shows nothing.
        if (text.isNullOrEmpty()) return
        // A null context falls back to AppContext, and the application context keeps the toast
        // from holding an activity.
        Toast.makeText((context ?: AppContext.get()).applicationContext, text, duration).show()
    }

    @JvmStatic
    fun show(context: Context?, @StringRes resId: Int) {
        show(context, ResourceUtils.getString(resId))
    }

    @JvmStatic
    fun show(text: CharSequence?) {
        show(null, text)
    }

    @JvmStatic
    fun show(@StringRes resId: Int) {
        show(null, ResourceUtils.getString(resId))
    }
}
