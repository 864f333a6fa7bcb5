package com.elrivel.lithe.settings

import android.content.Context
import android.view.LayoutInflater
import androidx.core.view.LayoutInflaterCompat

/** A layout inflater for [context] that creates the app's views through CustomViewInflater. */
object InflaterWrapper {

    @JvmStatic
    fun wrap(inflater: LayoutInflater, context: Context): LayoutInflater {
        val wrapped = inflater.cloneInContext(context)
        if (wrapped.factory2 == null) {
            LayoutInflaterCompat.setFactory2(wrapped, CustomViewInflater(wrapped))
        }
        return wrapped
    }
}
