// Stand-in for the in-house base library's list row holder
// com.lucky.video.base.BaseViewHolderWithBinding (no registry serves it): a RecyclerView row that
// holds its view binding; the adapter sets up the freshly inflated row once in [setup].
package com.lucky.video.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BaseViewHolderWithBinding<VB : ViewBinding>(
    private val viewBinding: VB,
    setup: (VB) -> Unit = {}
) : RecyclerView.ViewHolder(viewBinding.root) {

    init {
        setup(viewBinding)
    }

    fun getViewBinding(): VB = viewBinding
}
