/*
 * Shows a list of withdrawal records on a screen with a back button. onCreate sets the lazily
 * inflated binding as content and attaches the adapter to the RecyclerView with a vertical linear
 * layout. It then calls setupContent, which wires the back button, sets the title and asks
 * RequestDispatcher for the records only while Settings2.firstRunDone is false. A non-empty result
 * fills the adapter and shows the list. An empty one shows the empty layout instead, and failures
 * and errors leave the screen unchanged.
 */
package com.pelvivel.superpower.ui.withdraw

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.databinding.ActivityWithdrawDetailBinding
import com.elrivel.lithe.settings.RequestCallback
import com.elrivel.lithe.settings.RequestDispatcher
import com.elrivel.lithe.settings.RequestResult
import com.elrivel.lithe.settings.Settings2
import com.elrivel.lithe.settings.StringDecoder
import com.elrivel.lithe.settings.ViewUtils
import com.elrivel.lithe.settings.WithdrawRecord
import com.elrivel.lithe.settings.StatusBarHelper

open class WithdrawDetailActivity : BaseActivity() {

    /**
     * Lazy, so each object is built on first use inside onCreate, once the activity can supply its
     * layoutInflater.
     */
    private val adapter by lazy { WithdrawDetailAdapter() }
    private val binding by lazy { ActivityWithdrawDetailBinding.inflate(layoutInflater) }

    fun onBackClick(view: View) {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarHelper.setStatusBar(this, true)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        setupContent()
    }

    fun setupContent() {
        binding.backButton.setOnClickListener { onBackClick(it) }
        binding.titleText.text = StringDecoder.decode("")
        // When firstRunDone is true no request is sent, and the list and empty layout keep
        // whatever visibility the layout file gives them.
        if (!Settings2.firstRunDone) {
            RequestDispatcher
                .request(object : RequestCallback<List<WithdrawRecord>> {
                    override fun onFailure(msg: String?) {
                    }

                    override fun onSuccess(data: List<WithdrawRecord>) {
                        // Both branches set both views, so a later result fully replaces the
                        // visibility set by an earlier one.
                        if (!data.isEmpty()) {
                            ViewUtils.hide(binding.emptyLayout)
                            ViewUtils.show(binding.recyclerView)
                            adapter.setData(data)
                        } else {
                            ViewUtils.show(binding.emptyLayout)
                            ViewUtils.hide(binding.recyclerView)
                        }
                    }

                    override fun onError(result: RequestResult?) {}
                })
        }
    }
}
