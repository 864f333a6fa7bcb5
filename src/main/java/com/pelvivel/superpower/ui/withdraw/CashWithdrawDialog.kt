/*
 * A bottom-sheet dialog lets the user pick one of four withdrawal tiers from a two-column grid,
 * checks balance, points and steps against that tier, and opens a WithdrawConfirmDialog if every
 * check passes. The click handlers are private companion functions that receive the dialog
 * instance and read the chosen tier through getCashAdapter. refreshUi redraws the balance and the
 * red-packet progress from WalletManager and Settings2. It runs when the view is created, on each
 * CashUpdateEvent delivered on the main thread, and when a red-packet loading dialog completes. A
 * guide is shown after layout unless Settings2.reportEnabled is set, and dismissing the guide sets
 * that flag and closes the dialog.
 */
package com.pelvivel.superpower.ui.withdraw

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.databinding.LayoutWithdrawCashBinding
import com.pelvivel.superpower.ui.WebViewActivity
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog
import com.pelvivel.superpower.utils.HeartBeatAnimatorUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elrivel.lithe.settings.CashUpdateEvent
import com.elrivel.lithe.settings.EventTracker
import com.elrivel.lithe.settings.Guide
import com.elrivel.lithe.settings.RedPacketDialogListener
import com.elrivel.lithe.settings.R
import com.elrivel.lithe.settings.RedPacketParams
import com.elrivel.lithe.settings.ScreenUtils
import com.elrivel.lithe.settings.Settings2
import com.elrivel.lithe.settings.visible
import com.elrivel.lithe.settings.StringDecoder
import com.elrivel.lithe.settings.WalletManager
import com.elrivel.lithe.settings.WithdrawConfirmDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal
import java.math.RoundingMode

@BindEventBus
class CashWithdrawDialog : BaseCommonDialog<LayoutWithdrawCashBinding>() {

    companion object {
        /**
         * CashAdapter finds the selection by its first true flag, so 300 starts selected.
         */
        val cashTiers = listOf(300 to true, 500 to false, 1000 to false, 2000 to false)

        private fun onWithdrawClick(dialog: CashWithdrawDialog, view: View) {
            val tier = dialog.getCashAdapter().getSelectedTier().second
            // Example: tier 500 gives 50000 / 100 at scale 2, floored, which is 500.00 and then
            // 500f.
            val price = BigDecimal.valueOf(tier.toLong() * 100).divide(BigDecimal.valueOf(100), 2, RoundingMode.FLOOR)
                .toFloat()
            val balance = WalletManager.getInstance().balance
            // The balance is parsed as a float. If it is below the price, a toast appears and no
            // further check runs.
            if (balance.toFloat() < price) {
                Toast.makeText(dialog.context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return
            }
            val step = Settings2.quotaLimit.toInt()
            val points = WalletManager.getInstance().points
            val limitPoint: Int
            val limitStep: Int
            // Thresholds per withdrawal tier
            when (tier) {
                300 -> {
                    limitPoint = 28
                    limitStep = 20
                }
                500 -> {
                    limitPoint = 35
                    limitStep = 30
                }
                1000 -> {
                    limitPoint = 42
                    limitStep = 40
                }
                2000 -> {
                    limitPoint = 49
                    limitStep = 50
                }
                else -> {
                    // A tier outside the four listed gets zero thresholds, so only the balance
                    // check applies to it.
                    limitPoint = 0
                    limitStep = 0
                }
            }
            // Both thresholds must be met. For tier 1000 with 45 points and 35 steps, the step
            // check fails and the toast shows.
            if (points < limitPoint || step < limitStep) {
                Toast.makeText(dialog.context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return
            }
            // If the fragment is detached, activity is null and no confirmation opens.
            dialog.activity?.let {
                WithdrawConfirmDialog(it, tier).show()
            }
        }

        private fun onCloseClick(dialog: CashWithdrawDialog, view: View) {
            dialog.dismiss()
        }

        private fun onRuleClick(dialog: CashWithdrawDialog, view: View) {
            WebViewActivity.start(dialog.context, ruleUrl, StringDecoder.decode(""), "")
        }

        private fun onRedPacketClick(dialog: CashWithdrawDialog, view: View) {
            EventTracker.track(StringDecoder.decode(""))
            // The tag depends on whether retryCount has reached 5, the same full-progress test
            // refreshUi uses.
            val tag = if (Settings2.retryCount == 5) StringDecoder.decode("") else StringDecoder.decode("")
            dialog.activity?.let { activity ->
                val loadingDialog =
                    CommonRedPacketLoadingDialog.Factory.create(RedPacketParams.typeOf(1), RedPacketParams.bonusOf(0), tag)
                loadingDialog.setCallback(object : RedPacketDialogListener {
                    override fun onComplete() {
                        super.onComplete()
                        // The dialog is redrawn once the red packet finishes, so the progress and
                        // balance match the new state.
                        dialog.refreshUi()
                    }
                })
                loadingDialog.show(activity.supportFragmentManager, "")
            }
        }

        private fun onDialogCancel(dialog: DialogInterface) {

        }

        private fun showGuideIfNeeded(dialog: CashWithdrawDialog) {
            // reportEnabled marks the guide as already handled; onGuideDismiss sets it.
            if (Settings2.reportEnabled) return
            dialog.showGuide()
        }

        val ruleUrl: String = StringDecoder.decode("")

        private fun applyPeekHeight(bottomSheetBehavior: BottomSheetBehavior<*>, bottomSheet: FrameLayout) {
            // This runs from a posted block in onStart, so measuredHeight is set and the peek
            // height matches the whole sheet.
            bottomSheetBehavior.peekHeight = bottomSheet.measuredHeight
        }

        private fun onGuideDismiss(guideView: Guide, dialog: CashWithdrawDialog, view: View) {
            guideView.dismiss()
            // Persisting the flag stops showGuideIfNeeded from showing the guide again. The
            // withdrawal dialog is closed together with the guide.
            Settings2.reportEnabled = true
            dialog.dismiss()
        }
    }

    /**
     * It is lazy so it is built once with its click listener. A tap moves the selection through
     * selectTier.
     */
    private val adapter: CashAdapter by lazy {
        CashAdapter().also { adapter ->
            adapter.setItemClickListener { _, _, position ->
                adapter.selectTier(position)
            }
        }
    }

    fun getCashAdapter(): CashAdapter {
        return adapter
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> LayoutWithdrawCashBinding =
        LayoutWithdrawCashBinding::inflate

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppCashUpdateEvent(event: CashUpdateEvent) {
        refreshUi()
    }

    fun refreshUi() {
        binding.balanceText.text = WalletManager.getInstance().balance
        // Integer math out of a total of 5: a retryCount of 3 gives 300 / 5 = 60, and 5 gives 100.
        binding.progressBar.progress = Settings2.retryCount * 100 / 5
        // Shows the current count against the fixed total of 5.
        binding.progressText.text = "${Settings2.retryCount}${StringDecoder.decode("")}5"
        binding.readyAnimation.visible(Settings2.retryCount == 5)
        binding.tipText.setText(if (Settings2.retryCount == 5) R.string.z3 else R.string.zh)
        binding.redPacketButton.setText(if (Settings2.retryCount == 5) R.string.n else R.string.w)
        binding.readyIndicator.visible(Settings2.retryCount == 5)
    }

    fun startHeartBeat() {
        HeartBeatAnimatorUtils(viewLifecycleOwner.lifecycle).start(binding.withdrawButton)
    }

    fun showGuide() {
        // Returns without showing anything when the fragment has no context.
        val context = context ?: return
        val view = layoutInflater.inflate(R.layout.x6, null, false)
        val anchorView = binding.guideAnchor
        // The offset and radius come from the anchor height: an anchor 80 px tall gives an offset
        // of (0, -40) and a radius of 40.
        val guideView = Guide.Builder.newInstance(context)
            .setTargetView(anchorView)
            .setCustomView(view)
            .setGravity(Guide.Gravity.BOTTOM)
            .setShape(Guide.Shape.RECTANGULAR)
            .setOffset(0, -anchorView.height / 2)
            .setRadius(anchorView.height / 2)
            .build()
        // The guide is attached to the dialog window's decor view, so it overlays the sheet and
        // not the activity behind it.
        dialog?.window?.decorView?.let { decorView ->
            guideView.show(decorView as ViewGroup)
        }
        view.findViewById<TextView>(R.id.k04).text = StringDecoder.decode("")
        // The dismiss handler is bound only after the guide exists, because onGuideDismiss needs
        // the guideView instance.
        view.findViewById<View>(R.id.tr).setOnClickListener {
            onGuideDismiss(guideView, this, it)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the fragment's theme for the bottom sheet, and falls back to the base dialog when
        // there is no context.
        return context?.let { BottomSheetDialog(it, theme) } ?: super.onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->
            val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Posting defers the peek height until the sheet has been measured.
            bottomSheet.post {
                applyPeekHeight(bottomSheetBehavior, bottomSheet)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps do not close the dialog; closeButton and the guide's
        // dismiss view close it.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener {
            onDialogCancel(it)
        }
        EventTracker.trackPage(StringDecoder.decode(""))
        binding.infoText.text = StringDecoder.decode("")
        binding.descText.text = StringDecoder.decode("")
        binding.noteText.text = StringDecoder.decode("")
        binding.cashList.adapter = adapter
        binding.cashList.layoutManager = GridLayoutManager(context, 2)
        adapter.setData(cashTiers)
        // With no activity the margin is 0. Otherwise the bottom margin keeps the content above
        // the navigation bar.
        val navigationBarHeight = activity?.let { ScreenUtils.navigationBarHeight(it) } ?: 0
        val layoutParams = binding.bottomSpace.layoutParams
        (layoutParams as ConstraintLayout.LayoutParams).bottomMargin = navigationBarHeight
        binding.bottomSpace.layoutParams = layoutParams
        startHeartBeat()
        // The first draw needs the adapter data and views already bound above.
        refreshUi()
        binding.withdrawButton.setOnClickListener {
            onWithdrawClick(this, it)
        }
        binding.redPacketButton.setOnClickListener {
            onRedPacketClick(this, it)
        }
        binding.closeButton.setOnClickListener {
            onCloseClick(this, it)
        }
        binding.ruleButton.setOnClickListener {
            onRuleClick(this, it)
        }
        // Posting waits for layout, so guideAnchor has a real height for the guide's offset and
        // radius.
        binding.ruleButton.post {
            showGuideIfNeeded(this)
        }
    }
}
