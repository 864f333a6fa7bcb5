/*
 * Shows a read-only list of food name strings in a RecyclerView, one text row per string, with a
 * null list treated as an empty one.
 */
package com.dravitro.tool.food

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravitro.tool.food.databinding.LibFoodItemFoodBinding

class FoodAdapter(val items: List<String>?) :
    RecyclerView.Adapter<FoodAdapter.ViewHolder>() {

    /**
     * Keeps the row binding so onBindViewHolder can reach the text view directly.
     */
    class ViewHolder(val binding: LibFoodItemFoodBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * The safe calls only guard a null list, and getItemCount already reports zero rows for
         * that case.
         */
        items?.get(position)?.let {
            holder.binding.tvItemFood.text = it
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LibFoodItemFoodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }
}
