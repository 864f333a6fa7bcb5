package com.elrivel.lithe.settings

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A click on the item at [position] of an adapter's list.
 */
fun interface OnItemClickListener {
    fun onItemClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int)
}

/**
 * A long click on the item at [position]; returns whether the click was consumed.
 */
fun interface OnItemLongClickListener {
    fun onItemLongClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int): Boolean
}
