/*
 * Generic RecyclerView adapter that inflates each row through the constructor's bindingInflater
 * lambda and holds its rows in the items list. onAttachedToRecyclerView must run before
 * onCreateViewHolder, because inflation uses mContext, which is taken from the RecyclerView's
 * context. Binding attaches click and long-click listeners to the row root and then passes the
 * item to the subclass's onBindItem. When partial-update payloads are present, the item goes to
 * onBindItemPayload instead.
 */
package com.dravitro.common.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.elrivel.lithe.settings.OnItemClickListener
import com.elrivel.lithe.settings.OnItemLongClickListener

/**
 * RecyclerView.Adapter的通用基类
 * 使用 [VB] 持有ViewBinding
 * 使用 [T] 持有数据模型
 */

@Suppress("UNCHECKED_CAST")
abstract class BaseAdapter<VB : ViewBinding, T : Any?>(
    val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> VB
) : RecyclerView.Adapter<BaseAdapter.ViewHolder<VB>>() {

    var onItemClickListener: OnItemClickListener? = null
    var onItemLongClickListener: OnItemLongClickListener? = null

    /**
     * This is lateinit, so reading it before the adapter is attached to a RecyclerView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context

    // 数据列表，延迟初始化
    val items: MutableList<T> by lazy { mutableListOf<T>() }


    // 创建ViewHolder时，通过bindingInflater来初始化binding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<VB> {
        val binding = bindingInflater.invoke(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(binding)
    }

    /**
     *abstact
     * 子类实现
     */
    abstract fun onBindItem(binding: VB, item: T, position: Int)

    open fun onBindItemPayload(binding: VB, item: T, position: Int, payloads: MutableList<Any>) {

    }

    // 持有ViewBinding的ViewHolder
    class ViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root) {

    }

    // 将Recyclerview的adapter的context 赋值给外部的mContext
    // 关键在于 recyclerView.context
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mContext = recyclerView.context
    }

    override fun onBindViewHolder(holder: ViewHolder<VB>, position: Int) {
        // The listeners below capture this bind-time position, so they report it even if items
        // shift later without a rebind.
        val item = items[position]
        // Listeners are set again on every bind because holders are recycled. With no long-click
        // listener the lambda returns false, which leaves the long press unconsumed.
        holder.let {
            // 点击事件的处理
            it.binding.root.setOnClickListener { view ->
                onItemClickListener?.onItemClick(this@BaseAdapter, view, position)
            }

            // 长按事件的处理
            it.binding.root.setOnLongClickListener { view ->
                onItemLongClickListener?.onItemLongClick(this@BaseAdapter, view, position) ?: false
            }

            onBindItem(it.binding, item, position)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder<VB>, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind, and the base RecyclerView implementation
        // forwards it to the two-argument onBindViewHolder above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            onBindItemPayload(holder.binding, items[position], position, payloads)
        }
    }


}
