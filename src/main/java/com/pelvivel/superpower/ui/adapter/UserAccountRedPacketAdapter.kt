/*
 * Fills one list row per WithDrawBean: view b gets the amount divided by 100 with a smaller suffix
 * and the bean's selected state, and view c shows rightTip when it is not empty. unitMode is read
 * on each bind, so changing it only affects rows bound afterward.
 */
package com.pelvivel.superpower.ui.adapter

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View

import com.pelvivel.superpower.bean.WithDrawBean
import com.pelvivel.superpower.common.core.base.BaseAdapter
import com.pelvivel.superpower.databinding.ItemUserAccountBinding
import com.elrivel.lithe.settings.StringLookup

class UserAccountRedPacketAdapter protected constructor() :
    BaseAdapter<ItemUserAccountBinding, WithDrawBean>(ItemUserAccountBinding::inflate) {

    // 0 shows the amount with fractional digits, any other value as a whole number
    var unitMode: Int = 0

    override fun bindItem(binding: ItemUserAccountBinding, bean: WithDrawBean, position: Int) {
        binding.b.text = SpannedString(SpannableStringBuilder().apply {
            // For an amount of 250, mode 0 divides by 100f and gives 2.5, while other modes give 2
            // if amount is an integer type.
            val amount = if (unitMode == 0) {
                bean.amount / 100f
            } else {
                bean.amount / 100
            }
            append("$amount")
            append(
                StringLookup.decode(""),
                RelativeSizeSpan(0.7368421f),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        })

        // Both branches set visibility, so a row never keeps the visibility from the item it
        // showed before.
        if (bean.rightTip.isEmpty()) {
            binding.c.visibility = View.GONE
        } else {
            binding.c.visibility = View.VISIBLE
            binding.c.text = bean.rightTip
        }
        binding.b.isSelected = bean.isSelect
    }
}
