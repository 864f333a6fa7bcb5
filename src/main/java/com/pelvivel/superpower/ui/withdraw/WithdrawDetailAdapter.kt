/*
 * Binds one WithdrawRecord to a row by writing its formatted amount, title and time into the item
 * views.
 */
package com.pelvivel.superpower.ui.withdraw

import com.pelvivel.superpower.common.core.base.BaseAdapter
import com.pelvivel.superpower.databinding.ItemWithdrawDetailBinding
import com.elrivel.lithe.settings.StringDecoder
import com.elrivel.lithe.settings.WithdrawRecord

class WithdrawDetailAdapter :
    BaseAdapter<ItemWithdrawDetailBinding, WithdrawRecord>(ItemWithdrawDetailBinding::inflate) {
    override fun bindItem(binding: ItemWithdrawDetailBinding, item: WithdrawRecord, position: Int) {
        // The amount is divided by 100 as a float before formatting, so an amount of 1250 is
        // passed to the pattern as 12.5.
        binding.amountText.text =
            String.format(StringDecoder.decode(""), item.amount.toFloat() / 100)
        binding.titleText.text = item.title
        binding.timeText.text = item.time
    }
}
