/*
 * Shows the result screen of a quiz red packet: a Lottie red packet with a delayed open button, a
 * banner ad, and buttons that hand off to the next question or to a loading dialog. Amount and
 * type arrive as fragment arguments from newInstance and are read lazily. Tapping open hides the
 * packet, plays a sound, animates the balance change and starts a fly animation, whose end
 * callback shows a withdraw guide, asks for notifications, or plays a reward video that leads to
 * closeAndReward. Each of these routes ends in dismiss, which reaches the optional
 * RedPacketDialogListener through onDismiss.
 */
package com.pelvivel.superpower.ui.question.ui

import com.elrivel.lithe.settings.AdError
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.ad.FLAdLoader
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogRedPacketResultQuestionBinding
import com.pelvivel.superpower.ui.dialog.OpenNotificationDialog
import com.pelvivel.superpower.ui.dialog.adbox.AdBoxWithdrawDialog
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog
import com.elrivel.lithe.settings.AdScenes
import com.elrivel.lithe.settings.AdCallback
import com.elrivel.lithe.settings.AdConfigs
import com.elrivel.lithe.settings.WalletManager
import com.elrivel.lithe.settings.AdHelper
import com.elrivel.lithe.settings.EventReporter2
import com.elrivel.lithe.settings.RedPacketParams
import com.elrivel.lithe.settings.NotificationHelper
import com.elrivel.lithe.settings.R
import com.elrivel.lithe.settings.RedPacketAnimations
import com.elrivel.lithe.settings.RaffleHelper
import com.elrivel.lithe.settings.RedPacketDialogListener
import com.elrivel.lithe.settings.Settings2
import com.elrivel.lithe.settings.StringDecoder
import com.elrivel.lithe.settings.ViewUtils
import com.elrivel.lithe.settings.bindLottie
import com.elrivel.lithe.settings.AmountFormatter
import com.elrivel.lithe.settings.EventBusHelper
import com.elrivel.lithe.settings.RedPacketUpdateEvent
import com.elrivel.lithe.settings.ScreenUtils
import com.elrivel.lithe.settings.StatusBarHelper

class RedPacketResultQuestionDialog : BaseCommonDialog<DialogRedPacketResultQuestionBinding>() {
    /**
     * Read once, on first access; without arguments the type falls back to an empty string and the
     * amount to 0f.
     */
    private val rewardType: String by lazy { arguments?.getString(StringDecoder.decode("")) ?: "" }
    private val rewardAmount: Float by lazy { arguments?.getFloat(StringDecoder.decode("")) ?: 0f }
    private var soundPlayer: RaffleHelper? = null
    /**
     * Set from outside before showing; it is passed on to the answer dialog and decides whether
     * closeAndReward opens the ad box withdraw dialog.
     */
    private var adBoxShown = false

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogRedPacketResultQuestionBinding
        get() = DialogRedPacketResultQuestionBinding::inflate

    override fun onDestroy() {
        super.onDestroy()
        // Frees the sound player created in onViewCreated so it does not outlive the fragment.
        soundPlayer?.release()
    }

    private var dismissListener: RedPacketDialogListener? = null

    fun setDismissListener(listener: RedPacketDialogListener) {
        dismissListener = listener
    }

    fun setAdBoxShown(shown: Boolean) {
        adBoxShown = shown
    }

    /**
     * Runs for every dismiss call in this class, so the listener hears about each way the dialog
     * closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close the dialog; the only ways out are the buttons
        // and the animation callback.
        dialog?.setCancelable(false)
        dialog?.setOnCancelListener { }
        EventReporter2.reportQuizResultAsync(StringDecoder.decode(""), StringDecoder.decode(""))
        soundPlayer = RaffleHelper(SuperPowerApplication.getInstance())
        // The result sound plays only when the reward type differs from one decoded constant.
        if (StringDecoder.decode("") != rewardType)
            soundPlayer?.play(R.raw.result_show)
        Settings2.pollCount = 0
        // Views are set up before the click listeners are bound, and both before the banner is
        // requested.
        setupViews()
        bindClickListeners()
        loadBannerAd()
    }

    private fun setupViews() {
        try {
            val topMargin = StatusBarHelper.getStatusBarHeight(requireActivity())
            binding.clResult.apply {
                // If the params are not ConstraintLayout params the thrown exception lands in the
                // empty catch below, and the margin stays unchanged.
                layoutParams = (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    this.topMargin = topMargin + SuperPowerApplication.getInstance()
                        .resources.getDimension(R.dimen.dialog_top_margin).toInt()
                } ?: throw NullPointerException(StringDecoder.decode(""))
            }
        } catch (e: Exception) {
        }
        val afterTime = AdConfigs.getConfig(AdScenes.Scene.RED_PKG_RISK).afterTime
        // afterTime is taken as seconds; for example an afterTime of 3 shows the open button after
        // 3000 ms.
        binding.ivOpen.postDelayed({ ViewUtils.show(binding.ivOpen) }, afterTime * 1000L)
        binding.tvTitle.text = StringDecoder.decode("")
        binding.tvSubtitle.text = StringDecoder.decode("")
        binding.tvTip.text = StringDecoder.decode("")
        binding.tvAmount.setContent("$rewardAmount")
        binding.lottieRedPacket.bindLottie(viewLifecycleOwner)
        // Pulse the answer button between scale 1.0 and 1.1 while the animation runs
        binding.lottieRedPacket.addAnimatorUpdateListener {
            val fraction = it.animatedFraction
            val scale = 1f + when {
                // Traced: fraction 0.25 gives 1 + 0.1 * 0.25 * 2 = 1.05, fraction 0.5 gives 1.1,
                // fraction 0.75 gives 1.05 again, so the button grows and shrinks once per loop.
                fraction > 0.5f -> (1.1f - 1f) * (1 - fraction)
                else -> (1.1f - 1f) * fraction
            } * 2
            binding.ivNextQuestion.scaleX = scale
            binding.ivNextQuestion.scaleY = scale
        }
        binding.flyView.setAnimEnd {
            // Both buttons are disabled first, so no tap can start a second flow while this
            // callback chooses the next step.
            binding.ivNextQuestion.isEnabled = false
            binding.btnClaim.isEnabled = false
            EventBusHelper.getDefault().post(RedPacketUpdateEvent(Settings2.expiryMillis))
            // Only when the withdraw guide is not shown and notifications are on does the reward
            // video start; the first two branches dismiss at once.
            if (RedPacketAnimations.showWithdrawGuideDialog(activity, null)) {
                dismiss()
            } else if (!NotificationHelper.isEnabled()) {
                (SuperPowerApplication.baseActivityRef?.get() as? FragmentActivity)?.let {
                    OpenNotificationDialog.newInstance()
                        .show(it.supportFragmentManager, System.currentTimeMillis().toString())
                }
                dismiss()
            } else {
                startRewardVideo(this)
            }
        }
    }

    private fun loadBannerAd() {
        val width = ScreenUtils.getScreenWidth() * 0.8f
        val bannerWidth = width.toInt()
        // The banner keeps a 284:57 ratio; on a 1080 px wide screen width is 864, so the banner is
        // 864 x 173.
        val bannerHeight = (width * 57 / 284).toInt()
        val sid = StringDecoder.decode("")
        val tag = StringDecoder.decode("")
        AdHelper.loadBanner(
            activity,
            sid,
            tag,
            binding.adContainer,
            bannerWidth,
            bannerHeight
        )
    }

    private fun bindClickListeners() {
        // Each listener hands this dialog to a helper, and the helpers reach its fields through
        // that parameter.
        binding.ivOpen.setOnClickListener { onOpenRedPacketClick(binding, this, it) }
        binding.ivNextQuestion.setOnClickListener { showAnswerDialog(this, it) }
        binding.btnClaim.setOnClickListener { showLoadingDialog(this, it) }
    }

    private fun onRewardFinished(dialog: RedPacketResultQuestionDialog) {
        dialog.closeAndReward()
    }

    private fun startRewardVideo(dialog: RedPacketResultQuestionDialog) {
        dialog.loadRewardVideo()
    }

    private fun showLoadingDialog(dialog: RedPacketResultQuestionDialog, view: View) {
        EventReporter2.reportQuizResultAsync(StringDecoder.decode(""), StringDecoder.decode(""))
        dialog.activity?.let {
            CommonRedPacketLoadingDialog.newInstance(
                RedPacketParams.title(),
                RedPacketParams.subtitle(0),
                dialog.rewardType + StringDecoder.decode(""),
                dialog.rewardAmount
            )
                .show(it.supportFragmentManager, System.currentTimeMillis().toString())
            // The loading dialog is shown before this one is dismissed, and the dismiss still
            // fires the listener's onDismiss.
            dialog.dismiss()
        }
    }

    private fun showAnswerDialog(dialog: RedPacketResultQuestionDialog, view: View) {
        EventReporter2.reportQuizResultAsync(StringDecoder.decode(""), StringDecoder.decode(""))
        dialog.activity?.let {
            AnswerQuestionDialog.newInstance(dialog.rewardAmount).apply {
                // The listener is forwarded so the answer dialog can report to the same owner
                // after this dialog is gone.
                dialog.dismissListener?.let { listener -> setListener(listener) }
                setRewarded(dialog.adBoxShown)
            }.show(it.supportFragmentManager, System.currentTimeMillis().toString())
            dialog.dismiss()
        }
    }

    private fun onOpenRedPacketClick(
        binding: DialogRedPacketResultQuestionBinding,
        dialog: RedPacketResultQuestionDialog,
        view: View
    ) {
        EventReporter2.reportQuizResultAsync(StringDecoder.decode(""), StringDecoder.decode(""))
        ViewUtils.hide(binding.ivOpen)
        binding.lottieRedPacket.cancelAnimation()
        ViewUtils.hide(binding.lottieRedPacket)
        // The open sound plays even when the result sound was skipped for the reward type.
        dialog.soundPlayer?.play(R.raw.red_packet_open)
        // Must run before clResult is shown, so the balance view starts its change as the result
        // appears.
        dialog.updateAmountText()
        ViewUtils.show(binding.clResult)
        // The anchor is set before startAnim, so the flying animation knows where to end; its end
        // triggers the callback set in setupViews.
        binding.flyView.setAnimEndAnchor(binding.ivFlyTarget)
        binding.flyView.startAnim()
    }

    private fun updateAmountText() {
        try {
            // The shown amount is scaled by 10000 to the wallet's unit; for example "0.5" with a
            // cash of 120000 shows a change from 115000 to 120000, both formatted with 10000L, and
            // an unparsable text counts as 0.
            val amount = (binding.tvAmount.getText().toString().toFloatOrNull() ?: 0f) * 10000
            binding.balanceView.showBalanceChange(
                AmountFormatter.format((WalletManager.getInstance().cash - amount).toLong(), 10000L),
                AmountFormatter.format(WalletManager.getInstance().cash, 10000L)
            )
        } catch (ignore: Exception) {
        }
    }

    private fun loadRewardVideo() {
        // Failure, finish and close all lead to closeAndReward, so the dialog closes whatever the
        // video does.
        FLAdLoader.showRewardVideo(activity, StringDecoder.decode(""), object : AdCallback() {
            override fun onFailed(error: AdError?) {
                super.onFailed(error)
                onRewardFinished(this@RedPacketResultQuestionDialog)
            }

            override fun onFinished(error: AdError?) {
                super.onFinished(error)
                onRewardFinished(this@RedPacketResultQuestionDialog)
            }

            override fun onClosed() {
                super.onClosed()
                onRewardFinished(this@RedPacketResultQuestionDialog)
            }
        })
    }

    private fun closeAndReward() {
        val reward = when (rewardType) {
            // Reward is 1 only for the four listed decoded types; every other type, including the
            // empty default, gives 0.
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("") -> 1
            else -> 0
        }
        // The ad box withdraw dialog appears only when no ad box was shown before and the type
        // earns no reward.
        if (adBoxShown.not() && reward == 0) {
            (SuperPowerApplication.baseActivityRef?.get() as? FragmentActivity)?.let {
                AdBoxWithdrawDialog.newInstance().show(
                    it.supportFragmentManager,
                    System.currentTimeMillis().toString()
                )
            }
        }
        if (reward != 0) {
            // onRewardClaimed is called before dismiss, so the listener gets the claim ahead of
            // onDismiss.
            dismissListener?.onRewardClaimed()
        }
        dismiss()
    }

    companion object {
        /**
         * Amount and type are stored under decoded keys in the arguments bundle that the lazy
         * fields read from.
         */
        fun newInstance(amount: Float, type: String) = RedPacketResultQuestionDialog().apply {
            arguments = bundleOf(
                StringDecoder.decode("") to amount,
                StringDecoder.decode("") to type
            )
        }
    }
}
