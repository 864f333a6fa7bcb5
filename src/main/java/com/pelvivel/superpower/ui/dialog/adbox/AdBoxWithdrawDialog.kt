/*
 * Presents a withdrawal dialog with up to five amount options and sends the chosen amount down one
 * of several paths: an invite-progress check, a video-ad reward dialog, an Alipay withdrawal, or a
 * rejection dialog. refreshLayout decides which option cards show and what text they carry, using
 * ad-box mode, the day of the last large withdrawal and whether the user has withdrawn before.
 * selectOption then reads the chosen amount back out of the visible views and picks the action
 * button, so it must always run after refreshLayout. EventBus handlers rerun that pair whenever
 * coins, withdrawal results or random-cash status change. The Alipay path runs authorize, then
 * requestAdDelayed, then a status check, then either an ad or requestCashOut, ending in a result
 * dialog and a countdown.
 */
package com.pelvivel.superpower.ui.dialog.adbox

import com.elrivel.lithe.settings.AdCallback
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.ad.FLAdLoader
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.databinding.DialogAdBoxWithdrawSuperpowerBinding
import com.pelvivel.superpower.ui.WebViewActivity
import com.pelvivel.superpower.ui.dialog.AlipayWithdrawalSuccessDialogFake
import com.pelvivel.superpower.ui.dialog.LargeAmountWithdrawalFailDialog
import com.pelvivel.superpower.ui.dialog.LoadingDialog
import com.pelvivel.superpower.ui.dialog.TomorrowWithdrawalFailDialog
import com.pelvivel.superpower.ui.dialog.WechatLoginDialog
import com.pelvivel.superpower.ui.dialog.WithdrawDialog
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketExtraDialog
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog
import com.pelvivel.superpower.ui.dialog.common.CommonTaskProgressDialog
import com.pelvivel.superpower.ui.dialog.common.RedPacketLoadingNewDialog
import com.pelvivel.superpower.ui.dialog.train.RaffleDialog
import com.pelvivel.superpower.utils.HeartBeatAnimatorUtils
import com.elrivel.lithe.settings.AdConfigs
import com.elrivel.lithe.settings.AdScenes
import com.elrivel.lithe.settings.RedPacketParams
import com.elrivel.lithe.settings.WalletManager
import com.elrivel.lithe.settings.EventReporter2
import com.elrivel.lithe.settings.EventTracker
import com.elrivel.lithe.settings.ExitWithdrawEvent
import com.elrivel.lithe.settings.LargeContinueAdEvent
import com.elrivel.lithe.settings.R
import com.elrivel.lithe.settings.RaffleController
import com.elrivel.lithe.settings.RaffleHelper
import com.elrivel.lithe.settings.RaffleTracker
import com.elrivel.lithe.settings.RandomCashStatusEvent
import com.elrivel.lithe.settings.RefreshNumberEvent
import com.elrivel.lithe.settings.ScreenUtils
import com.elrivel.lithe.settings.Settings2
import com.elrivel.lithe.settings.StringDecoder
import com.elrivel.lithe.settings.TimeUtils
import com.elrivel.lithe.settings.TomorrowGoAdEvent
import com.elrivel.lithe.settings.TomorrowTipsEvent
import com.elrivel.lithe.settings.UserManager
import com.elrivel.lithe.settings.AccountManager
import com.elrivel.lithe.settings.WithdrawGuide
import com.elrivel.lithe.settings.WithdrawalResultEvent
import com.elrivel.lithe.settings.clickWithTrigger
import com.elrivel.lithe.settings.gone
import com.elrivel.lithe.settings.invisible
import com.elrivel.lithe.settings.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.elrivel.lithe.settings.AmountFormatter
import com.elrivel.lithe.settings.EventBusHelper
import com.elrivel.lithe.settings.ResourceUtils
import com.elrivel.lithe.settings.ToastUtils
import com.elrivel.lithe.settings.WithdrawalCloseEvent

@BindEventBus
class AdBoxWithdrawDialog : BaseCommonDialog<DialogAdBoxWithdrawSuperpowerBinding>() {

    /**
     * Assigned in onCreate and released in onDestroy; the reward callbacks that call play on it
     * assume it has already been assigned.
     */
    private lateinit var soundPlayer: RaffleHelper

    /**
     * When non-null, onClose skips the extra red packet and the interstitial and simply dismisses.
     * dismissAllowingStateLoss invokes it afterwards. Both setDismissCallback and
     * setOnDismissCallback write this same field.
     */
    private var onDismissCallback: (() -> Unit)? = null
    fun setDismissCallback(callback: (() -> Unit)?) { onDismissCallback = callback }
    private var onActionListener: (() -> Any?)? = null
    fun setOnActionListener(listener: () -> Any?) { onActionListener = listener }

    /**
     * Option number from 1 to 5. It starts at 2 only until onViewCreated replaces it with
     * defaultOptionIndex. selectOption treats any value other than 1 to 4 as option five.
     */
    private var selectedIndex = 2

    /**
     * Holds the exact text of the selected option's visible amount view, copied in selectOption.
     * onWithdraw and selectOption compare it with fixed strings, so the texts set in refreshLayout
     * must match those strings character for character.
     */
    private var selectedAmount = StringDecoder.decode("")

    /**
     * Set from the inverse of Settings2.hasWithdrawn() on view creation and after a successful
     * result event. While it is false, onWithdraw does nothing beyond its amount check.
     */
    private var firstWithdrawAvailable = true

    /**
     * One LoadingDialog shared by the Alipay and cash-out flows. Every callback in those flows
     * dismisses this same object, so each show must be paired with a later dismiss.
     */
    private val loadingDialog by lazy { LoadingDialog() }
    /**
     * Redraws the raffle progress whenever RaffleTracker reports a change. It is added in
     * onViewCreated and removed in onDestroyView, so updates only reach the views while they
     * exist.
     */
    private val raffleListener = object : RaffleTracker.Listener {
        override fun onChange() {
            updateProgress()
        }
    }

    /**
     * Stops with a toast and a report when Alipay is missing. Otherwise it reports the attempt and
     * goes straight to requestAdDelayed if Alipay is already authorized. If not, it authorizes
     * first and lets the success callback continue the flow.
     */
    private fun startAlipayWithdraw() {
        if (!RaffleTracker.isAlipayInstalled(SuperPowerApplication.getInstance())) {
            ToastUtils.show(R.string.alipay_not_installed)
            EventReporter2.reportWithdraw(
                StringDecoder.decode(""), StringDecoder.decode(""),
                status = StringDecoder.decode(""), reason = StringDecoder.decode(""),
                amount = selectedAmount
            )
            return
        }
        EventReporter2.reportWithdraw(
            StringDecoder.decode(""), StringDecoder.decode(""),
            status = StringDecoder.decode(""), reason = StringDecoder.decode(""),
            amount = selectedAmount
        )
        if (Settings2.isAlipayAuthorized) {
            requestAdDelayed()
        } else {
            showLoadingDialog()
            ToastUtils.show(R.string.alipay_authorizing)
            // Three callbacks: the first hides the loading dialog after 1 s, the second continues
            // to the status check, and the third hides the loading dialog and reports the failure
            // code appended to the event text.
            RaffleTracker.authorize({
                // The delayed dismiss is posted through a view, so it runs on that view's
                // main-thread queue one second later.
                binding.tvHelp.postDelayed({ loadingDialog.dismiss() }, 1000L)
            }, {
                // requestAdDelayed shows the loading dialog again itself, so the flow goes on
                // without a visible gap.
                requestAdDelayed()
                ToastUtils.show(R.string.alipay_auth_success)
                EventReporter2.reportAlipayAuthorization(StringDecoder.decode(""), StringDecoder.decode(""))
            }, { code: Int, _: String ->
                loadingDialog.dismiss()
                ToastUtils.show(R.string.alipay_auth_failed)
                EventReporter2.reportAlipayAuthorization(StringDecoder.decode("") + code, StringDecoder.decode(""))
            })
        }
    }

    /**
     * The success callback hides the loading dialog, refreshes the account and shows the result
     * dialog with the amount converted to Float. It also stores the success flag and, on success,
     * starts the countdown and posts WithdrawalResultEvent. This dialog receives that event too,
     * in onWithdrawalSuccess. The error callback hides the loading dialog and reports the code.
     */
    private fun requestCashOut() {
        RaffleTracker.withdraw({ amount: Double, success: Boolean ->
            loadingDialog.dismiss()
            AccountManager.refresh()
            showWithdrawSuccess(amount.toFloat(), success)
            Settings2.lastWithdrawSuccess = success
            if (success) {
                // Called with no argument, so the countdown starts from the stored
                // Settings2.withdrawCountdown.
                startCountdown()
                EventBusHelper.getDefault().post(WithdrawalResultEvent())
            }
            EventReporter2.reportWithdrawResult(
                result = StringDecoder.decode("") + amount,
                status = StringDecoder.decode("")
            )
        }, { code: Int, _: String ->
            loadingDialog.dismiss()
            ToastUtils.show(StringDecoder.decode(""))
            EventReporter2.reportWithdrawResult(
                result = StringDecoder.decode("") + code,
                status = StringDecoder.decode("")
            )
        })
    }

    /**
     * Opens the red packet ad dialog for the Alipay path. Only its reward callback moves on: it
     * shows the loading dialog and calls requestCashOut 300 ms later, and requestCashOut hides
     * that dialog in both of its outcomes. Without a host activity nothing is shown.
     */
    private fun showRedPacketLoading() {
        val hostActivity = activity ?: return
        val dialog = CommonRedPacketLoadingDialog.newInstance(
            RedPacketParams.reward(), RedPacketParams.delay(0), StringDecoder.decode(""), 0.0f
        )
        dialog.setAdListener(object : AdCallback() {
            override fun onReward() {
                super.onReward()
                showLoadingDialog()
                SuperPowerApplication.getInstance().getHandler().postDelayed({ requestCashOut() }, 300L)
            }
        })
        // A tag taken from the current time gives each shown dialog its own tag in the fragment
        // manager.
        dialog.show(hostActivity.supportFragmentManager, System.currentTimeMillis().toString())
    }

    /**
     * Returns all five cards to the unselected look: normal background, unselected text colors,
     * check marks gone. selectOption calls it first, so only the card it then highlights stays
     * marked.
     */
    fun resetOptionStyles() {
        binding.tvOptionTwoAlt.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.tvOptionThreeAlt.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.tvOptionOne.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.tvOptionOneAmount.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.tvOptionOneUnit.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.ivOptionOneCheck.gone()
        binding.tvOptionTwo.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.tvOptionTwoUnit.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.ivOptionTwoCheck.gone()
        binding.tvOptionThree.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.tvOptionThreeUnit.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.ivOptionThreeCheck.gone()
        binding.tvOptionFour.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.tvOptionFourUnit.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.ivOptionFourCheck.gone()
        binding.tvOptionFive.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.tvOptionFiveUnit.setTextColor(Color.parseColor(StringDecoder.decode("")))
        binding.ivOptionFiveCheck.gone()
        binding.clOptionOne.background = ResourceUtils.getDrawable(R.drawable.bg_withdraw_option_normal)
        binding.clOptionFour.background = ResourceUtils.getDrawable(R.drawable.bg_withdraw_option_normal)
        binding.clOptionTwo.background = ResourceUtils.getDrawable(R.drawable.bg_withdraw_option_normal)
        binding.clOptionThree.background = ResourceUtils.getDrawable(R.drawable.bg_withdraw_option_normal)
        binding.clOptionFive.background = ResourceUtils.getDrawable(R.drawable.bg_withdraw_option_normal)
    }

    /**
     * Two particular amount texts never reach the withdrawal logic. Both open
     * LargeAmountWithdrawalFailDialog, and only the first one flags it as coming from the ad box.
     * Every other amount goes on to the first-withdrawal check.
     */
    fun onWithdraw() {
        if (selectedAmount == StringDecoder.decode("") || selectedAmount == StringDecoder.decode("")) {
            if (selectedAmount == StringDecoder.decode("")) {
                val hostActivity = activity
                if (hostActivity != null) {
                    val dialog = LargeAmountWithdrawalFailDialog.newInstance()
                    dialog.setFromAdBox(true)
                    dialog.show(hostActivity.supportFragmentManager, System.currentTimeMillis().toString())
                }
            } else {
                val hostActivity = activity
                if (hostActivity != null) {
                    val dialog = LargeAmountWithdrawalFailDialog.newInstance()
                    dialog.show(hostActivity.supportFragmentManager, System.currentTimeMillis().toString())
                }
            }
            return
        }
        // When firstWithdrawAvailable is false, the method ends here and nothing further happens.
        if (firstWithdrawAvailable) {
            // The required count is loaded from the withdraw config's invite target only while it
            // is still negative and the withdraw balance is below zero. Otherwise the stored value
            // is kept.
            if (UserManager.getWithdrawBalance() < 0.0f && Settings2.requiredCount < 0) {
                Settings2.requiredCount = UserManager.getWithdrawConfig().getInviteTarget()
            }
            // Daily reset: a count last updated on an earlier day goes back to 0. A zero update
            // time counts as never updated and is left alone. Example: count 3 set yesterday with
            // requiredCount 2 becomes 0, so the user gets the progress tip instead of the bind
            // step.
            if (Settings2.currentCount != 0 && Settings2.countUpdateTime != 0L &&
                !TimeUtils.isSameDay(Settings2.countUpdateTime, System.currentTimeMillis())
            ) {
                Settings2.currentCount = 0
            }
            val hostActivity = activity
            if (hostActivity != null) {
                // Target reached: with no earlier withdrawal and a non-empty WeChat open id, the
                // account is bound directly; in every other case the WeChat login dialog opens.
                if (Settings2.currentCount >= Settings2.requiredCount) {
                    EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))
                    if (!Settings2.hasWithdrawn() && Settings2.wechatOpenId != "") {
                        AccountManager.bind(hostActivity)
                    } else {
                        val dialog = WechatLoginDialog.newInstance()
                        dialog.show(hostActivity.supportFragmentManager, System.currentTimeMillis().toString())
                    }
                } else {
                    // Target not reached: the tracked text and the progress tip both carry
                    // "current/required", for example "1/3", and the tip's action opens the invite
                    // task.
                    EventTracker.track(
                        StringDecoder.decode(""),
                        StringDecoder.decode("") + Settings2.currentCount + "/" + Settings2.requiredCount,
                        StringDecoder.decode("")
                    )
                    val progressActivity = activity
                    if (progressActivity != null) {
                        WithdrawGuide.showProgressTip(
                            progressActivity,
                            StringDecoder.decode("") + Settings2.currentCount + "/" + Settings2.requiredCount
                        ) {
                            WithdrawGuide.openInviteTask(progressActivity)
                        }
                    }
                }
            }
        }
    }

    /**
     * With a dismiss callback set, it closes at once. Otherwise, unless the app is ad-free or in
     * review mode, the first close shows the extra red packet dialog and returns with this dialog
     * still open; later closes show an interstitial and then dismiss.
     */
    fun onClose() {
        if (onDismissCallback != null) {
            dismiss()
            return
        }
        EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
        if (!SuperPowerApplication.isAdFree && !SuperPowerApplication.isReviewMode) {
            if (!Settings2.isExtraRedPacketShown) {
                showExtraDialog(true)
                return
            }
            loadAd()
        }
        dismiss()
    }

    /**
     * The source text depends on fromBack and is appended to a fixed prefix. The same flag is also
     * passed on through setFromBack. Without a host activity nothing is shown.
     */
    fun showExtraDialog(fromBack: Boolean) {
        val hostActivity = activity ?: return
        val source = StringDecoder.decode(if (fromBack) "" else "")
        val dialog = CommonRedPacketExtraDialog.newInstance(StringDecoder.decode("") + source)
        dialog.setFromBack(fromBack)
        dialog.show(hostActivity.supportFragmentManager, "" + System.currentTimeMillis())
    }

    /**
     * Returns 2 when option two's text differs from one fixed string and option one either shows a
     * different amount or has its amount row hidden; otherwise it returns 1. It reads the current
     * view texts, so it has to run after refreshLayout.
     */
    fun defaultOptionIndex(): Int {
        return if (binding.tvOptionTwo.text.toString() != StringDecoder.decode("") &&
            (binding.tvOptionOneAmount.text.toString() != StringDecoder.decode("") ||
                binding.llOptionOneAmount.visibility != View.VISIBLE)
        ) 2 else 1
    }

    /**
     * Codes 0 to 3 each map to their own source and any other code uses the fallback. Callers pass
     * 0 for the watch-video button and the withdraw-dialog confirm, 1 for the tomorrow event, and
     * 2 or 3 for a continued large withdrawal. The reward plays a sound and counts the task with
     * that source.
     */
    private fun showRedPacketByCode(code: Int) {
        val source = when (code) {
            0 -> StringDecoder.decode("")
            1 -> StringDecoder.decode("")
            2 -> StringDecoder.decode("")
            3 -> StringDecoder.decode("")
            else -> StringDecoder.decode("")
        }
        val dialog = RedPacketLoadingNewDialog.newInstance(StringDecoder.decode("") + source)
        dialog.setAdListener(object : AdCallback() {
            override fun onReward() {
                super.onReward()
                soundPlayer.play(R.raw.reward_sound)
                val rewardActivity = activity
                if (rewardActivity != null) {
                    WithdrawGuide.countTaskDone(rewardActivity, true, source = StringDecoder.decode("") + source)
                }
            }
        })
        // Needs the dialog to be attached: the cast requires a non-null host activity.
        dialog.show((activity as FragmentActivity).supportFragmentManager, "" + System.currentTimeMillis())
    }

    /**
     * Clearing the shared instance lets getOrCreate build a fresh dialog next time. The dismiss
     * callback runs only after the base dismissal has been requested.
     */
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        instance = null
        onDismissCallback?.invoke()
    }

    /**
     * One of two exitWithdrawal handlers; EventBus tells them apart by parameter type, and both
     * close the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun exitWithdrawal(event: ExitWithdrawEvent) {
        dismiss()
    }

    /**
     * Supplies the generated inflate function that the base dialog uses to create binding.
     */
    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogAdBoxWithdrawSuperpowerBinding =
        DialogAdBoxWithdrawSuperpowerBinding::inflate

    /**
     * Shows the loading dialog, then checks status 300 ms later. Status 1 hides it and opens the
     * red packet ad, which later leads to cash out. Status 2 keeps it showing and cashes out
     * directly, since requestCashOut hides it. Any other status, or the error callback, hides it
     * and shows a toast.
     */
    private fun requestAdDelayed() {
        showLoadingDialog()
        SuperPowerApplication.getInstance().getHandler().postDelayed({
            RaffleTracker.checkStatus({ status: Int ->
                when (status) {
                    1 -> {
                        loadingDialog.dismiss()
                        showRedPacketLoading()
                    }
                    2 -> requestCashOut()
                    else -> {
                        loadingDialog.dismiss()
                        ToastUtils.show(R.string.withdraw_check_failed)
                    }
                }
            }, { _: String ->
                loadingDialog.dismiss()
                ToastUtils.show(StringDecoder.decode(""))
            })
        }, 300L)
    }

    /**
     * Uses the ad-box layout only when ad-box mode is on and either test mode or the config's
     * large-withdraw switch is set; otherwise it falls through to refreshLayoutSimple. Both
     * layouts split on the last large-withdraw time (today, an earlier day, or zero) and then on
     * whether the user has withdrawn. The texts set here are what selectOption later reads back as
     * the amount.
     */
    fun refreshLayout() {
        StringDecoder.decode("") + Settings2.isAdBoxMode
        logTag
        val config = AdConfigs.getConfig(AdScenes.Scene.CHAONENG_CONFIG)
        // A missing config counts as large withdrawal turned off.
        val largeWithdrawEnabled = config?.largeWithdrawEnabled ?: false
        val showAdBox = SuperPowerApplication.isTestMode() || largeWithdrawEnabled
        logTag
        if (Settings2.isAdBoxMode && showAdBox) {
            binding.lottieHand.visible()
            // Large withdrawal today: the random-cash card shows and the withdraw button is dimmed
            // and disabled. selectOption turns the button back on, and only its matching branch
            // disables it again.
            if (Settings2.largeWithdrawTime != 0L) {
                if (TimeUtils.isSameDay(Settings2.largeWithdrawTime, System.currentTimeMillis())) {
                    binding.clRandomCash.visible()
                    updateRandomCashText()
                    binding.tvRandomCashTitle.text = StringDecoder.decode("")
                    binding.tvRandomCashDesc.text = StringDecoder.decode("")
                    binding.tvWithdraw.text = StringDecoder.decode("")
                    binding.tvWithdraw.alpha = 0.5f
                    binding.tvWithdraw.isEnabled = false
                    binding.tvOptionOne.visible()
                    binding.llOptionOneAmount.gone()
                    binding.tvOptionOneTag.text = StringDecoder.decode("")
                    binding.tvOptionOneTag.visible()
                    binding.lottieHand.gone()
                    if (Settings2.hasWithdrawn()) {
                        binding.tvOptionTwo.gone()
                        binding.tvOptionTwoUnit.gone()
                        binding.tvOptionTwoAlt.visible()
                        binding.tvOptionTwoTag.text = StringDecoder.decode("")
                        binding.tvOptionTwoTag.visible()
                        binding.tvOptionThree.text = StringDecoder.decode("")
                        binding.tvOptionThreeTag.gone()
                        binding.tvOptionThreeAlt.gone()
                        binding.tvOptionThree.visible()
                        binding.tvOptionThreeUnit.visible()
                        binding.tvOptionFour.text = StringDecoder.decode("")
                        binding.llExtraTips.visible()
                        binding.clOptionFour.visible()
                        binding.clOptionFive.gone()
                    } else {
                        binding.tvOptionTwo.text = StringDecoder.decode("")
                        binding.tvOptionThree.gone()
                        binding.tvOptionThreeUnit.gone()
                        binding.tvOptionThreeAlt.visible()
                        binding.tvOptionTwoTag.text = StringDecoder.decode("")
                        binding.tvOptionTwoTag.visible()
                        binding.tvOptionThreeTag.text = StringDecoder.decode("")
                        binding.tvOptionThreeTag.visible()
                        binding.llExtraTips.visible()
                    }
                } else {
                    // Large withdrawal on an earlier day: the random-cash card is hidden and
                    // option one shows its amount row.
                    binding.clRandomCash.gone()
                    if (Settings2.hasWithdrawn()) {
                        binding.tvOptionOne.text = StringDecoder.decode("")
                        binding.tvOptionTwo.text = StringDecoder.decode("")
                        binding.tvOptionThree.text = StringDecoder.decode("")
                        binding.tvOptionTwoAlt.gone()
                        binding.tvOptionTwo.visible()
                        binding.tvOptionTwoUnit.visible()
                        binding.tvOptionThreeAlt.gone()
                        binding.tvOptionThree.visible()
                        binding.tvOptionThreeUnit.visible()
                        binding.tvOptionThreeTag.gone()
                        binding.tvOptionTwoTag.gone()
                        binding.tvOptionOneTag.text = StringDecoder.decode("")
                        binding.tvOptionOneTag.visible()
                        binding.clOptionThree.visible()
                        binding.llOptionOneAmount.visible()
                        binding.tvOptionOne.visible()
                        binding.tvOptionOneAmount.gone()
                        binding.tvOptionOneUnit.gone()
                        binding.llExtraTips.gone()
                    } else {
                        binding.tvOptionOne.gone()
                        binding.llOptionOneAmount.visible()
                        binding.tvOptionOneAmount.text = StringDecoder.decode("")
                        binding.tvOptionOneTag.text = StringDecoder.decode("")
                        binding.tvOptionOneTag.visible()
                        binding.tvOptionTwoTag.text = StringDecoder.decode("")
                        binding.tvOptionTwoTag.visible()
                        binding.tvOptionThreeTag.gone()
                        binding.tvOptionTwo.gone()
                        binding.tvOptionTwoUnit.gone()
                        binding.tvOptionTwoAlt.visible()
                        binding.tvOptionThree.text = StringDecoder.decode("")
                        binding.tvOptionFour.text = StringDecoder.decode("")
                        binding.tvOptionThreeAlt.gone()
                        binding.tvOptionThree.visible()
                        binding.tvOptionThreeUnit.visible()
                        binding.tvOptionFour.visible()
                        binding.clOptionFive.gone()
                        binding.llExtraTips.visible()
                    }
                }
            } else {
                // No large withdrawal recorded: the random-cash card shows with the text chosen by
                // updateRandomCashText, and option one shows its plain text view.
                binding.clRandomCash.visible()
                updateRandomCashText()
                binding.tvOptionOne.visible()
                binding.llOptionOneAmount.gone()
                binding.tvOptionOneTag.text = StringDecoder.decode("")
                binding.tvOptionOneTag.visible()
                if (Settings2.hasWithdrawn()) {
                    binding.tvOptionTwo.gone()
                    binding.tvOptionTwoUnit.gone()
                    binding.tvOptionTwoAlt.visible()
                    binding.tvOptionTwoTag.text = StringDecoder.decode("")
                    binding.tvOptionTwoTag.visible()
                    binding.tvOptionThreeTag.gone()
                    binding.tvOptionThree.text = StringDecoder.decode("")
                    binding.tvOptionFour.text = StringDecoder.decode("")
                    binding.tvOptionThreeAlt.gone()
                    binding.tvOptionThree.visible()
                    binding.tvOptionThreeUnit.visible()
                    binding.clOptionFive.gone()
                    binding.llExtraTips.visible()
                } else {
                    binding.tvOptionTwo.text = StringDecoder.decode("")
                    binding.tvOptionTwoTag.text = StringDecoder.decode("")
                    binding.tvOptionTwoTag.visible()
                    binding.tvOptionThree.gone()
                    binding.tvOptionThreeUnit.gone()
                    binding.tvOptionThreeAlt.visible()
                    binding.tvOptionThreeTag.text = StringDecoder.decode("")
                    binding.tvOptionThreeTag.visible()
                    binding.tvOptionFour.text = StringDecoder.decode("")
                    binding.tvOptionFive.text = StringDecoder.decode("")
                    binding.tvOptionFive.visible()
                    binding.llExtraTips.visible()
                }
            }
            // The return keeps the simple layout from being applied on top of the ad-box layout.
            return
        }
        refreshLayoutSimple()
    }

    /**
     * If the user continues, the red packet opens with code 2 for an amount of 150 and code 3
     * otherwise. The layout is then rebuilt, and the user's current option is kept rather than
     * reset to the default.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun largeContinueAd(event: LargeContinueAdEvent) {
        if (event.isContinue) {
            showRedPacketByCode(if (event.amount == 150) 2 else 3)
        }
        refreshLayout()
        selectOption(selectedIndex)
    }

    /**
     * Always shows the hand animation, hides option three's tag and makes option five invisible,
     * so it keeps its space. After that it uses the same three time states as the ad-box layout.
     * Only the earlier-day state enlarges the content area.
     */
    fun refreshLayoutSimple() {
        binding.lottieHand.visible()
        binding.tvOptionThreeTag.gone()
        binding.clOptionFive.invisible()
        binding.tvOptionFour.text = StringDecoder.decode("")
        if (Settings2.largeWithdrawTime != 0L) {
            if (TimeUtils.isSameDay(Settings2.largeWithdrawTime, System.currentTimeMillis())) {
                binding.clRandomCash.visible()
                updateRandomCashText()
                binding.tvRandomCashTitle.text = StringDecoder.decode("")
                binding.tvRandomCashDesc.text = StringDecoder.decode("")
                binding.tvWithdraw.text = StringDecoder.decode("")
                binding.tvWithdraw.alpha = 0.5f
                binding.tvWithdraw.isEnabled = false
                // The hand animation is hidden twice in this branch; the second call has no
                // further effect.
                binding.lottieHand.gone()
                binding.tvOptionOne.visible()
                binding.llOptionOneAmount.gone()
                binding.tvOptionOneTag.text = StringDecoder.decode("")
                binding.tvOptionOneTag.visible()
                binding.lottieHand.gone()
                if (Settings2.hasWithdrawn()) {
                    binding.tvOptionTwo.text = StringDecoder.decode("")
                    binding.tvOptionThree.text = StringDecoder.decode("")
                    binding.llExtraTips.gone()
                    binding.tvOptionTwoTag.gone()
                } else {
                    binding.tvOptionTwo.text = StringDecoder.decode("")
                    binding.tvOptionTwoTag.text = StringDecoder.decode("")
                    binding.tvOptionTwoTag.visible()
                    binding.tvOptionThree.text = StringDecoder.decode("")
                    binding.llExtraTips.visible()
                    binding.tvOptionTwoTag.visible()
                }
            } else {
                binding.clRandomCash.gone()
                // Enlarges the content area once a large withdrawal lies on an earlier day.
                // Nothing here shrinks it back.
                enlargeContent()
                if (Settings2.hasWithdrawn()) {
                    binding.tvOptionOneAmount.text = StringDecoder.decode("")
                    binding.tvOptionTwo.text = StringDecoder.decode("")
                    binding.clOptionThree.gone()
                    binding.llOptionOneAmount.visible()
                    binding.tvOptionOne.gone()
                    binding.tvOptionOneTag.gone()
                    binding.tvOptionTwoTag.gone()
                    binding.llExtraTips.gone()
                } else {
                    binding.tvOptionOne.gone()
                    binding.llOptionOneAmount.visible()
                    binding.tvOptionOneAmount.text = StringDecoder.decode("")
                    binding.tvOptionOneTag.text = StringDecoder.decode("")
                    binding.tvOptionOneTag.visible()
                    binding.tvOptionTwoTag.gone()
                    binding.tvOptionTwo.text = StringDecoder.decode("")
                    binding.tvOptionThree.text = StringDecoder.decode("")
                    binding.llExtraTips.gone()
                }
            }
        } else {
            binding.clRandomCash.visible()
            updateRandomCashText()
            binding.tvOptionOne.visible()
            binding.llOptionOneAmount.gone()
            binding.tvOptionOneTag.text = StringDecoder.decode("")
            binding.tvOptionOneTag.visible()
            if (Settings2.hasWithdrawn()) {
                binding.tvOptionTwo.text = StringDecoder.decode("")
                binding.tvOptionTwoTag.gone()
                binding.tvOptionThree.text = StringDecoder.decode("")
                binding.llExtraTips.gone()
            } else {
                binding.tvOptionTwo.text = StringDecoder.decode("")
                binding.tvOptionTwoTag.text = StringDecoder.decode("")
                binding.tvOptionTwoTag.visible()
                binding.tvOptionThree.text = StringDecoder.decode("")
                binding.llExtraTips.visible()
            }
        }
    }

    /**
     * Sets the content area to 76% of the screen height and the full screen width. For example, a
     * 2400 px tall screen gives a height of (2400 × 0.76).toInt() = 1824 px.
     */
    fun enlargeContent() {
        val layoutParams = binding.layoutContent.layoutParams
        layoutParams.height = (ScreenUtils.getScreenHeight() * 0.76).toInt()
        layoutParams.width = ScreenUtils.getScreenWidth()
        binding.layoutContent.layoutParams = layoutParams
    }

    /**
     * Unlike largeContinueAd, this handler resets the selection to defaultOptionIndex before it
     * may open the code 1 red packet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun nowGoToAdFromTomorrow(event: TomorrowGoAdEvent) {
        refreshLayout()
        selectedIndex = defaultOptionIndex()
        selectOption(selectedIndex)
        if (event.goToAd) {
            showRedPacketByCode(1)
        }
    }

    /**
     * Picks the random-cash title and description by whether the last large withdrawal was today.
     * In the same-day branches, refreshLayout and refreshLayoutSimple overwrite both texts again
     * right after this call.
     */
    fun updateRandomCashText() {
        if (TimeUtils.isSameDay(Settings2.largeWithdrawTime, System.currentTimeMillis())) {
            binding.tvRandomCashTitle.text = StringDecoder.decode("")
            binding.tvRandomCashDesc.text = StringDecoder.decode("")
        } else {
            binding.tvRandomCashTitle.text = StringDecoder.decode("")
            binding.tvRandomCashDesc.text = StringDecoder.decode("")
        }
    }

    /**
     * The sound player is built on the application context and plays the opening sound as soon as
     * the fragment is created, before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        soundPlayer = RaffleHelper(SuperPowerApplication.getInstance())
        soundPlayer.play(R.raw.open_sound)
    }

    /**
     * Returns the base dialog unchanged; the key and cancel listeners are attached later, in
     * onViewCreated.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    /**
     * Releases the player that onCreate created. The reward callbacks that play sounds should not
     * run after this point.
     */
    override fun onDestroy() {
        super.onDestroy()
        soundPlayer.release()
    }

    /**
     * Stops the heartbeat animator tied to the view lifecycle and unregisters the raffle listener
     * that onViewCreated added.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        HeartBeatAnimatorUtils(viewLifecycleOwner.lifecycle).stop()
        RaffleTracker.removeListener(raffleListener)
    }

    /**
     * Redraws ticket progress each time the dialog returns to the foreground, because tickets may
     * have changed on other screens.
     */
    override fun onResume() {
        super.onResume()
        updateProgress()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Order matters here. The layout is built first, then fixed texts are set, then the default
     * option is chosen from the finished texts, and only then are the countdown and listeners
     * attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty cancel listener; closing is handled by the back-key listener and the close
        // button.
        dialog?.setOnCancelListener { }
        EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
        // Taken once when the view opens. After that, only a successful WithdrawalResultEvent
        // updates it.
        firstWithdrawAvailable = !Settings2.hasWithdrawn()
        refreshLayout()
        binding.tvCountdown.text = StringDecoder.decode("")
        binding.tvTitle.text = StringDecoder.decode("")
        binding.tvFirstWithdrawTip.text = StringDecoder.decode("")
        binding.tvLargeWithdrawTip.text = StringDecoder.decode("")
        binding.tvRuleThree.text = StringDecoder.decode("")
        binding.tvRaffleTitle.text = StringDecoder.decode("")
        binding.tvRuleTitle.text = StringDecoder.decode("")
        binding.tvRuleOne.text = StringDecoder.decode("")
        binding.tvRuleTwo.text = StringDecoder.decode("")
        // This replaces any withdraw-button text refreshLayout just set; selectOption below may
        // set it yet again.
        binding.tvWithdraw.text = StringDecoder.decode("")
        // Runs after refreshLayout because defaultOptionIndex reads the texts that refreshLayout
        // set.
        selectedIndex = defaultOptionIndex()
        selectOption(selectedIndex)
        // The countdown view's tag records the state: false while the countdown runs, true when
        // none is running or it has finished. A stored value of 0 or less marks it finished at
        // once.
        val countdown = Settings2.withdrawCountdown
        if (countdown > 0) {
            binding.tvCountdown.tag = false
            startCountdown(countdown)
        } else {
            binding.tvCountdown.tag = true
        }
        RaffleTracker.addListener(raffleListener)
        // Back key closes through the same path as the close button
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_DOWN) {
                onClose()
            }
            // Both the down and up back events are consumed, so the dialog's default back handling
            // never runs. onClose is called only on the down event, so each press closes just
            // once.
            keyCode == KeyEvent.KEYCODE_BACK
        }
        binding.ivClose.setOnClickListener { onClose() }
        binding.tvCoins.text = AmountFormatter.format(WalletManager.getInstance().coinCount, 10000L)
        // The tracked label depends on which option one view is visible: the text view, or the
        // amount row with its own text.
        binding.clOptionOne.setOnClickListener {
            val label = if (binding.tvOptionOne.visibility == View.VISIBLE) {
                StringDecoder.decode("")
            } else {
                val text = binding.tvOptionOneAmount.text
                if (text == StringDecoder.decode("")) StringDecoder.decode("")
                else if (text == StringDecoder.decode("")) StringDecoder.decode("")
                else StringDecoder.decode("")
            }
            EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), label)
            selectOption(1)
        }
        // Option two's tracked label is picked by comparing its text with three fixed strings,
        // with a fallback for anything else.
        binding.clOptionTwo.setOnClickListener {
            val text = binding.tvOptionTwo.text
            val label = if (text == StringDecoder.decode("")) StringDecoder.decode("")
            else if (text == StringDecoder.decode("")) StringDecoder.decode("")
            else if (text == StringDecoder.decode("")) StringDecoder.decode("")
            else StringDecoder.decode("")
            EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), label)
            selectOption(2)
        }
        binding.clOptionThree.setOnClickListener {
            EventTracker.track(
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(if (binding.tvOptionThree.text == StringDecoder.decode("")) "" else "")
            )
            selectOption(3)
        }
        binding.clOptionFour.setOnClickListener {
            EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            selectOption(4)
        }
        binding.clOptionFive.setOnClickListener {
            EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            selectOption(5)
        }
        // The Alipay button uses clickWithTrigger with a 300 ms argument rather than a plain click
        // listener.
        binding.llAlipayWithdraw.clickWithTrigger(300L) { startAlipayWithdraw() }
        binding.llWithdraw.setOnClickListener {
            EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            onWithdraw()
        }
        // For option one, the outcome depends on the last large-withdraw time: today shows a
        // toast, an earlier day opens the tomorrow-failure dialog, and zero opens the extra red
        // packet. Every other option opens the code 0 red packet.
        binding.llWatchVideo.setOnClickListener {
            EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            if (selectedIndex == 1) {
                if (TimeUtils.isSameDay(Settings2.largeWithdrawTime, System.currentTimeMillis())) {
                    ToastUtils.show(context, StringDecoder.decode(""))
                } else if (Settings2.largeWithdrawTime != 0L &&
                    !TimeUtils.isSameDay(Settings2.largeWithdrawTime, System.currentTimeMillis())
                ) {
                    val hostActivity = activity
                    if (hostActivity != null) {
                        val dialog = TomorrowWithdrawalFailDialog.newInstance()
                        dialog.show(hostActivity.supportFragmentManager, System.currentTimeMillis().toString())
                    }
                } else {
                    showExtraDialog(false)
                }
                return@setOnClickListener
            }
            showRedPacketByCode(0)
        }
        binding.tvRaffleEntry.setOnClickListener {
            EventTracker.track(
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(if (binding.tvRaffleEntry.text == StringDecoder.decode("")) "" else "")
            )
            showRaffle()
        }
        // Opens the help page in WebViewActivity with empty values for the last two arguments.
        binding.tvHelp.setOnClickListener {
            val hostActivity = activity
            if (hostActivity != null) {
                WebViewActivity.start(hostActivity, StringDecoder.decode(""), "", "")
            }
        }
        // The random cash can be claimed at most once per day, measured by largeWithdrawTime; on
        // that day the click only shows a toast. Otherwise a reward ad opens. Its reward plays a
        // sound, sets the requested flag and shows the task progress dialog in withdraw mode.
        binding.clRandomCash.setOnClickListener {
            EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            if (TimeUtils.isSameDay(Settings2.largeWithdrawTime, System.currentTimeMillis())) {
                ToastUtils.show(context, StringDecoder.decode(""))
                return@setOnClickListener
            }
            val dialog = RedPacketLoadingNewDialog.newInstance(StringDecoder.decode(""))
            dialog.setAdListener(object : AdCallback() {
                override fun onReward() {
                    super.onReward()
                    soundPlayer.play(R.raw.reward_sound)
                    Settings2.randomCashRequested = true
                    val hostActivity = activity
                    if (hostActivity != null) {
                        val progressDialog = CommonTaskProgressDialog.newInstance()
                        progressDialog.setFromWithdraw(true)
                        progressDialog.show(
                            hostActivity.supportFragmentManager,
                            System.currentTimeMillis().toString()
                        )
                    }
                }
            })
            dialog.show((activity as FragmentActivity).supportFragmentManager, "" + System.currentTimeMillis())
        }
    }

    /**
     * Success refreshes firstWithdrawAvailable and rebuilds the layout with the default option.
     * One specific failure message marks WeChat as bound and refreshes the user first. Any other
     * failure opens WithdrawDialog, whose confirm opens the code 0 red packet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWithdrawalSuccess(event: WithdrawalResultEvent) {
        if (event.isSuccess) {
            firstWithdrawAvailable = !Settings2.hasWithdrawn()
            refreshLayout()
            selectedIndex = defaultOptionIndex()
            selectOption(selectedIndex)
        } else if (StringDecoder.decode("") == event.message) {
            Settings2.wechatBound = true
            SuperPowerApplication.getInstance().refreshUser()
            refreshLayout()
            selectedIndex = defaultOptionIndex()
            selectOption(selectedIndex)
        } else {
            val hostActivity = activity
            if (hostActivity != null) {
                val dialog = WithdrawDialog.newInstance()
                dialog.show(hostActivity.supportFragmentManager, System.currentTimeMillis().toString())
                // Setting the confirm action after show still comes before any click, because show
                // only commits a fragment transaction.
                dialog.setOnConfirm { showRedPacketByCode(0) }
            }
        }
    }

    /**
     * Writes the same field as setDismissCallback.
     */
    fun setOnDismissCallback(callback: (() -> Unit)?) {
        onDismissCallback = callback
    }

    /**
     * Highlights the chosen card and copies its visible amount text into selectedAmount. It then
     * resets the buttons, showing watch video and hiding withdraw and Alipay, and re-enables the
     * withdraw button. Finally it adjusts tips and buttons for the amount that matches. An amount
     * that matches none of the fixed strings keeps the watch-video defaults.
     */
    fun selectOption(index: Int) {
        selectedIndex = index
        resetOptionStyles()
        StringDecoder.decode("") + selectedIndex
        logTag
        when (selectedIndex) {
            1 -> {
                binding.tvOptionOne.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tvOptionOneAmount.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tvOptionOneUnit.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.ivOptionOneCheck.visible()
                binding.clOptionOne.background = ResourceUtils.getDrawable(R.drawable.bg_withdraw_option_selected)
                // The amount row's text is used only when the plain text view is GONE; an
                // INVISIBLE text view is still read directly.
                selectedAmount = if (binding.tvOptionOne.visibility == View.GONE)
                    binding.tvOptionOneAmount.text.toString()
                else
                    binding.tvOptionOne.text.toString()
            }
            2 -> {
                binding.tvOptionTwo.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tvOptionTwoUnit.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tvOptionTwoAlt.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.ivOptionTwoCheck.visible()
                binding.clOptionTwo.background = ResourceUtils.getDrawable(R.drawable.bg_withdraw_option_selected)
                // The alternate view wins whenever it is visible, so the amount follows whichever
                // of the two views refreshLayout left on screen.
                selectedAmount = (if (binding.tvOptionTwoAlt.visibility == View.VISIBLE) binding.tvOptionTwoAlt
                else binding.tvOptionTwo).text.toString()
            }
            3 -> {
                binding.tvOptionThree.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tvOptionThreeUnit.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tvOptionThreeAlt.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.ivOptionThreeCheck.visible()
                binding.clOptionThree.background = ResourceUtils.getDrawable(R.drawable.bg_withdraw_option_selected)
                selectedAmount = (if (binding.tvOptionThreeAlt.visibility == View.VISIBLE) binding.tvOptionThreeAlt
                else binding.tvOptionThree).text.toString()
            }
            4 -> {
                binding.tvOptionFour.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tvOptionFourUnit.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.ivOptionFourCheck.visible()
                binding.clOptionFour.background = ResourceUtils.getDrawable(R.drawable.bg_withdraw_option_selected)
                selectedAmount = binding.tvOptionFour.text.toString()
            }
            else -> {
                binding.tvOptionFive.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.tvOptionFiveUnit.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.ivOptionFiveCheck.visible()
                binding.clOptionFive.background = ResourceUtils.getDrawable(R.drawable.bg_withdraw_option_selected)
                selectedAmount = binding.tvOptionFive.text.toString()
            }
        }
        // These resets undo the disabled button left by refreshLayout. Only the same-day branch at
        // the end disables it again.
        binding.tvWithdraw.alpha = 1.0f
        binding.tvWithdraw.isEnabled = true
        binding.llWatchVideo.visible()
        binding.llWithdraw.invisible()
        binding.llAlipayWithdraw.invisible()
        binding.lottieHand.visible()
        when (selectedAmount) {
            StringDecoder.decode("") -> {
                binding.tvLargeWithdrawTip.gone()
                binding.tvFirstWithdrawTip.visible()
                binding.llWatchVideo.gone()
                binding.llWithdraw.visible()
            }
            StringDecoder.decode("") -> {
                binding.tvFirstWithdrawTip.gone()
                Settings2.signDays.compareTo(25L)
                // The threshold is 1,500,000 coins. At or above it, the withdraw button shows
                // unless the unlock flag is set, in which case a tip and watch video show. Below
                // it, for example at 1,499,999, the tip and watch video always show.
                if (Settings2.coins >= 1500000L) {
                    if (!Settings2.isLarge150Unlocked) {
                        binding.tvLargeWithdrawTip.gone()
                        binding.llWatchVideo.gone()
                        binding.llWithdraw.visible()
                    } else {
                        binding.tvLargeWithdrawTip.text = StringDecoder.decode("")
                        binding.tvLargeWithdrawTip.visible()
                        binding.tvWithdraw.text = StringDecoder.decode("")
                        binding.llWithdraw.gone()
                        binding.llWatchVideo.visible()
                    }
                } else {
                    binding.tvLargeWithdrawTip.text = StringDecoder.decode("")
                    binding.tvLargeWithdrawTip.visible()
                    binding.llWithdraw.gone()
                    binding.llWatchVideo.visible()
                    binding.tvWithdraw.text = StringDecoder.decode("")
                }
            }
            StringDecoder.decode("") -> {
                binding.tvFirstWithdrawTip.gone()
                Settings2.signDays.compareTo(25L)
                // Same pattern as the case above, with a threshold of 2,000,000 coins and the 200
                // unlock flag.
                if (Settings2.coins >= 2000000L) {
                    if (!Settings2.isLarge200Unlocked) {
                        binding.tvLargeWithdrawTip.gone()
                        binding.llWatchVideo.gone()
                        binding.llWithdraw.visible()
                    } else {
                        binding.tvLargeWithdrawTip.text = StringDecoder.decode("")
                        binding.tvLargeWithdrawTip.visible()
                        binding.tvWithdraw.text = StringDecoder.decode("")
                        binding.llWithdraw.gone()
                        binding.llWatchVideo.visible()
                    }
                } else {
                    binding.tvLargeWithdrawTip.text = StringDecoder.decode("")
                    binding.tvLargeWithdrawTip.visible()
                    binding.llWithdraw.gone()
                    binding.llWatchVideo.visible()
                    binding.tvWithdraw.text = StringDecoder.decode("")
                }
            }
            // This amount shows only the Alipay button; both other buttons stay invisible so the
            // layout keeps their space.
            StringDecoder.decode("") -> {
                binding.tvLargeWithdrawTip.gone()
                binding.tvFirstWithdrawTip.gone()
                binding.llWatchVideo.invisible()
                binding.llWithdraw.invisible()
                binding.llAlipayWithdraw.visible()
            }
            StringDecoder.decode("") -> {
                binding.tvFirstWithdrawTip.gone()
                binding.tvLargeWithdrawTip.gone()
                // On the day of a large withdrawal, this amount leaves the withdraw button dimmed,
                // disabled and without the hand animation.
                if (TimeUtils.isSameDay(Settings2.largeWithdrawTime, System.currentTimeMillis())) {
                    binding.tvWithdraw.text = StringDecoder.decode("")
                    binding.tvWithdraw.alpha = 0.5f
                    binding.tvWithdraw.isEnabled = false
                    binding.lottieHand.gone()
                } else {
                    binding.tvWithdraw.text = StringDecoder.decode("")
                }
            }
        }
    }

    /**
     * Shows an interstitial for the host activity with a callback that does nothing further; the
     * host activity is passed as it is, even if null.
     */
    fun loadAd() {
        FLAdLoader.showInterstitial(activity, StringDecoder.decode(""), AdCallback())
    }

    /**
     * Coins are stored in Settings2 before relayout because selectOption checks Settings2.coins
     * against the large-amount thresholds. The user's current option is kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshNumber(event: RefreshNumberEvent) {
        Settings2.coins = event.count
        binding.tvCoins.text = AmountFormatter.format(event.count, 10000L)
        refreshLayout()
        selectOption(selectedIndex)
    }

    /**
     * updateRandomCashText runs last, so its texts replace the same-day texts that refreshLayout
     * sets.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshRandomCashStatus(event: RandomCashStatusEvent) {
        refreshLayout()
        selectOption(selectedIndex)
        updateRandomCashText()
    }

    /**
     * Runs on the fragment's lifecycleScope on the main thread and shows each remaining second for
     * one second. Example: 3 shows "3", "2", "1" over three seconds, then sets the tag to true.
     * With 0 the loop is skipped and the tag becomes true at once. The stored countdown is read
     * but never decremented here.
     */
    fun startCountdown(seconds: Int = -1): Job {
        return lifecycleScope.launch(Dispatchers.Main) {
            var remaining = if (seconds >= 0) seconds else Settings2.withdrawCountdown
            binding.tvCountdown.tag = false
            while (remaining > 0) {
                binding.tvCountdown.text = remaining.toString()
                delay(1000L)
                remaining--
            }
            binding.tvCountdown.tag = true
        }
    }

    /**
     * Shows only when there is no shared instance or that instance is not visible; while another
     * shared instance is visible, the call does nothing.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val current = instance
        if (current == null || !current.isVisible) {
            super.show(manager, tag)
            return
        }
        logTag
        StringDecoder.decode("")
    }

    /**
     * Opens the task progress dialog in withdraw mode. Without a host activity nothing is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showTomorrowTips(event: TomorrowTipsEvent) {
        val hostActivity = activity
        if (hostActivity != null) {
            val dialog = CommonTaskProgressDialog.newInstance()
            dialog.setFromWithdraw(true)
            dialog.show(hostActivity.supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    /**
     * Passes the amount and the success flag to the result dialog. Its tag is the simple name of
     * the companion object's class, so it is the same on every call.
     */
    private fun showWithdrawSuccess(amount: Float, success: Boolean) {
        val hostActivity = activity ?: return
        val factory = AlipayWithdrawalSuccessDialogFake.Companion
        val dialog = factory.newInstance(amount, StringDecoder.decode(""), success)
        dialog.show(hostActivity.supportFragmentManager, factory.javaClass.simpleName)
    }

    /**
     * Shows the single lazy LoadingDialog, but only when a host activity exists.
     */
    private fun showLoadingDialog() {
        val hostActivity = activity ?: return
        loadingDialog.show(hostActivity.supportFragmentManager, System.currentTimeMillis().toString())
    }

    /**
     * Opens the raffle when current tickets are at least the required count. Otherwise it opens
     * the red packet loading dialog with zero delay.
     */
    fun showRaffle() {
        val hostActivity = activity ?: return
        if (RaffleController.getCurrentTickets() >= RaffleController.getRequiredTickets()) {
            val dialog = RaffleDialog.newInstance()
            dialog.show(hostActivity.supportFragmentManager, System.currentTimeMillis().toString())
        } else {
            val source = StringDecoder.decode("")
            val dialog = CommonRedPacketLoadingDialog.newInstance(RedPacketParams.reward(), 0L, source)
            dialog.show(hostActivity.supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    /**
     * Writes the required count into the title format, sets the bar's maximum to it, and shows
     * "current/target", for example 3 of 10 tickets as "3/10".
     */
    private fun updateProgress() {
        val target = RaffleController.getRequiredTickets()
        val current = RaffleController.getCurrentTickets()
        binding.tvRaffleTitle.text = String.format(StringDecoder.decode(""), target)
        binding.pbRaffle.max = target
        binding.pbRaffle.progress = current
        binding.tvRaffleProgress.text = "$current/$target"
    }

    /**
     * Overload for WithdrawalCloseEvent; it closes the dialog just like the ExitWithdrawEvent
     * handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun exitWithdrawal(event: WithdrawalCloseEvent) {
        dismiss()
    }

    /**
     * newInstance and create both return the shared instance, so repeated calls never yield two
     * dialogs while one exists.
     */
    companion object {
        fun newInstance() = getOrCreate()
        fun create() = getOrCreate()
        // Single shared dialog; cleared again in dismissAllowingStateLoss
        private var instance: AdBoxWithdrawDialog? = null

        /**
         * Builds a dialog only when none is held and otherwise returns the existing one. Two calls
         * before dismissal return the same object; after dismissAllowingStateLoss clears it, the
         * next call builds a new one.
         */
        fun getOrCreate(): AdBoxWithdrawDialog {
            StringDecoder.decode("")
            StringDecoder.decode("") + instance
            if (instance == null) {
                instance = AdBoxWithdrawDialog()
            } else {
                StringDecoder.decode("")
                StringDecoder.decode("")
            }
            return instance!!
        }
    }
}
