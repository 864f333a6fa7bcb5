/*
 * Edits a list of food name strings in place. Each row has a text field whose changes are written
 * into items at the row's adapter position, and a delete icon reported through itemClickListener.
 * A row's TextWatcher is attached only while its field has focus, so the setText during binding
 * does not write back into the list. The caller owns items, changes it on delete or add, and calls
 * notifyDataSetChanged.
 */
package com.dravitro.tool.food

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.tool.food.databinding.LibFoodItemFoodDialogBinding

class FoodDialogAdapter(val items: MutableList<String>) :
    RecyclerView.Adapter<FoodDialogAdapter.ViewHolder>() {

    class ViewHolder(val binding: LibFoodItemFoodDialogBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The watcher from this holder's last bind. It is removed at the next bind so a recycled
         * row never has two watchers.
         */
        var textWatcher: TextWatcher? = null
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        // The delete icon's tag holds the bound position, which onItemClick reads. It stays
        // correct only if every list change is followed by a rebind.
        holder.binding.root.tag = position
        holder.binding.ivItemDel.tag = position
        holder.textWatcher?.let { holder.binding.etItemFood.removeTextChangedListener(it) }
        // The old watcher is already detached, so this text does not overwrite items.
        holder.binding.etItemFood.setText(item)
        val editTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no-op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // no-op
            }

            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let {
                    // Uses the row's current adapter position when the edit happens, rather than
                    // the position captured at bind time.
                    items[holder.adapterPosition] = it
                }
            }
        }

        holder.binding.etItemFood.setOnFocusChangeListener { v, hasFocus ->
            onEditFocusChanged(holder, editTextWatcher, v, hasFocus)
        }
        holder.textWatcher = editTextWatcher
        // The focus listener fires only when focus changes, so a field that is already focused
        // during a rebind needs its watcher attached here.
        if (holder.binding.etItemFood.hasFocus()) {
            holder.binding.etItemFood.addTextChangedListener(editTextWatcher)
        }

        holder.binding.ivItemDel.setOnClickListener { onItemClick(this, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LibFoodItemFoodDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private var itemClickListener: ((view: View, position: Int) -> Unit)? = null

    fun setItemClickListener(block: (view: View, position: Int) -> Unit) {
        itemClickListener = block
    }

    companion object {
      private fun onEditFocusChanged(
            holder: ViewHolder,
            editTextWatcher: TextWatcher,
            v: View?,
            hasFocus: Boolean
        ) {
            if (hasFocus) {
                holder.binding.etItemFood.addTextChangedListener(editTextWatcher)
            } else {
                holder.binding.etItemFood.removeTextChangedListener(editTextWatcher)
            }
        }

       private fun onItemClick(adapter: FoodDialogAdapter, v: View) {
            // Passes the tapped view and the position tag set in onBindViewHolder.
            adapter.itemClickListener?.invoke(v, v.tag as Int)
        }
    }
}
