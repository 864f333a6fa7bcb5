/*
 * Generic RecyclerView adapter that keeps items in an internal list and inflates one ViewBinding
 * per holder through the constructor's inflater function. Subclasses fill views in bindItem, and
 * in bindItemWithPayloads for partial updates. The context comes from the RecyclerView on attach
 * and must be set before onCreateViewHolder runs. Clicks on an item's root view go to the
 * registered listener with the adapter, view and position.
 */
package com.pelvivel.superpower.common.core.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.elrivel.lithe.settings.OnItemClickListener
import com.elrivel.lithe.settings.OnItemLongClickListener

abstract class BaseAdapter<VB : ViewBinding, T>(
    private val bindingInflater: (
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean,
    ) -> VB,
) : RecyclerView.Adapter<BaseAdapter.ViewHolder<VB>>() {

    abstract fun bindItem(binding: VB, item: T, position: Int)
    /**
     * Does nothing by default, so subclasses that post payloads must override it or those rows
     * will not update.
     */
    open fun bindItemWithPayloads(binding: VB, item: T, position: Int, payloads: MutableList<Any>) {}

    private val dataList: MutableList<T> by lazy { mutableListOf() }

    /**
     * Set on attach or through setContext; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    /**
     * Exposes the live backing list, not a copy; edits through it send no change notifications.
     */
    val data: MutableList<T>
        get() = dataList

    /**
     * Replaces the contents in place and refreshes every row; an empty input clears the list.
     */
    fun setData(data: List<T>) {
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T {
        return dataList[position]
    }

    fun getContext(): Context {
        return context
    }

    fun setContext(context: Context) {
        this.context = context
    }

    private var itemClickListener: OnItemClickListener? = null

    fun setItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    private var itemLongClickListener: OnItemLongClickListener? = null

    /**
     * Writes each entry's value at its own index and notifies that row, so a swap needs callers to
     * pass the other item's value: swapItems(0 to b, 2 to a) on [a, x, b] gives [b, x, a]. An
     * index out of range throws.
     */
    fun swapItems(firstEntry: Pair<Int, T>, secondEntry: Pair<Int, T>) {
        dataList.removeAt(firstEntry.first)
        dataList.add(firstEntry.first, firstEntry.second)
        notifyItemChanged(firstEntry.first)
        dataList.removeAt(secondEntry.first)
        dataList.add(secondEntry.first, secondEntry.second)
        notifyItemChanged(secondEntry.first)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder<VB>, position: Int) {
        // Listeners are set again on every full bind because holders are recycled, and they
        // capture the position given at bind time.
        val item = dataList[position]
        holder.binding.root.setOnClickListener { v ->
            dispatchItemClick(this, position, v)
        }
        holder.binding.root.setOnLongClickListener { v ->
            dispatchItemLongClick(this, position, v)
        }
        bindItem(holder.binding, item, position)
    }

    override fun onBindViewHolder(holder: ViewHolder<VB>, position: Int, payloads: MutableList<Any>) {
        // Empty payloads go to super, which runs the full bind above; otherwise only the payload
        // hook runs and the listeners from the last full bind remain.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val item = dataList[position]
            bindItemWithPayloads(holder.binding, item, position, payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<VB> {
        // Relies on the context set in onAttachedToRecyclerView.
        val inflater = LayoutInflater.from(context)
        return ViewHolder(bindingInflater(inflater, parent, false))
    }

    class ViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.context.apply {
            setContext(this)
        }
    }

    private fun dispatchItemClick(adapter: BaseAdapter<*, *>, position: Int, v: View) {
        val listener = adapter.itemClickListener
        listener?.onItemClick(adapter, v, position)
    }

    private fun dispatchItemLongClick(adapter: BaseAdapter<*, *>, position: Int, v: View): Boolean {
        val listener = adapter.itemLongClickListener
        // Returns false when no listener is set, so the long press is not consumed.
        return listener?.onItemLongClick(adapter, v, position) ?: false
    }

}
