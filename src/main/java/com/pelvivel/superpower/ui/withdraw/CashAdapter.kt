/*
 * Shows withdrawal tiers as (amount, selected) pairs, coloring the amount and unit and marking the
 * container selected for the flagged pair. The selection is found by scanning for the first
 * flagged pair, and it is moved by rebuilding the old and new pairs and handing both to swapItems.
 */
package com.pelvivel.superpower.ui.withdraw

import com.pelvivel.superpower.common.core.base.BaseAdapter
import com.pelvivel.superpower.databinding.ItemWithdrawBinding
import com.elrivel.lithe.settings.R
import com.elrivel.lithe.settings.ResourceUtils
import com.elrivel.lithe.settings.visible
class CashAdapter : BaseAdapter<ItemWithdrawBinding, Pair<Int, Boolean>>(ItemWithdrawBinding::inflate) {
    override fun bindItem(binding: ItemWithdrawBinding, item: Pair<Int, Boolean>, position: Int) {
        binding.amountText.text = item.first.toString()
        // The tag shows for amounts up to 500, so 300 and 500 get it but 1000 and 2000 do not.
        binding.tagView.visible(item.first <= 500)
        binding.amountText.setTextColor(ResourceUtils.getColor(if (item.second) R.color.drq else R.color.fo))
        binding.unitText.setTextColor(ResourceUtils.getColor(if (item.second) R.color.drq else R.color.fo))
        binding.container.isSelected = item.second
    }

    // Returns (position, amount) of the selected tier
    fun getSelectedTier(): Pair<Int, Int> {
        val index = data.indexOfFirst { it.second }
        val tier = getItem(index).first
        return index to tier
    }

    // Moves the selection to the given position, updating both changed items
    fun selectTier(position: Int) {
        val select = getSelectedTier()
        // Compares amounts, not positions, so tapping the tier that is already selected changes
        // nothing.
        if (select.second == getItem(position).first) {
            return
        }
        val newselect = getItem(select.first).first to false
        val newpos = getItem(position).first to true
        swapItems(select.first to newselect, position to newpos)
    }
}
