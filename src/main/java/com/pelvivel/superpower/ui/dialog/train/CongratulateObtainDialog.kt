/*
 * Shows a reward dialog that counts an amount up from zero, spins an icon and slides an image in
 * from the left, then lets the user claim the amount. Confirm runs claimOrLogin. When
 * Settings2.proxyEnabled is false, that first goes through RaffleTracker.authorize behind a
 * LoadingDialog; otherwise it goes straight to showRewardSuccess. showRewardSuccess calls
 * RaffleController.exchangeReward, which on success opens AlipayWithdrawalSuccessDialogFake and
 * dismisses this dialog, and on failure switches to the loading layout. Close may open
 * AbandonWithdrawDialog, whose confirm plays a reward video that also ends in showRewardSuccess.
 * rewardAmount must be set before the view is created, and the animators and sound player are
 * released in onDestroyView.
 */
package com.pelvivel.superpower.ui.dialog.train

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import androidx.fragment.app.FragmentActivity
import com.ad.FLAdLoader
import com.ad.FLRewardAdListener
import com.ad.GeekAdBean
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCongratulateObtainBinding
import com.pelvivel.superpower.ui.dialog.AlipayWithdrawalSuccessDialogFake
import com.pelvivel.superpower.ui.dialog.LoadingDialog
import com.elrivel.lithe.settings.EventReporter2
import com.elrivel.lithe.settings.EventTracker
import com.elrivel.lithe.settings.R
import com.elrivel.lithe.settings.RaffleController
import com.elrivel.lithe.settings.RaffleHelper
import com.elrivel.lithe.settings.ScreenUtils
import com.elrivel.lithe.settings.RaffleTracker
import com.elrivel.lithe.settings.Settings2
import com.elrivel.lithe.settings.StringLookup
import com.elrivel.lithe.settings.hide
import com.elrivel.lithe.settings.show
import com.elrivel.lithe.settings.ResourceUtils
import com.elrivel.lithe.settings.ToastUtils

class CongratulateObtainDialog : BaseCommonDialog<DialogCongratulateObtainBinding>() {

    /**
     * Created once and reused: loadRewardAd shows it with a timestamp tag, and every branch of
     * that method dismisses it, one of them after a one second delay.
     */
    private val loadingDialog by lazy {
        LoadingDialog()
    }

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogCongratulateObtainBinding =
        DialogCongratulateObtainBinding::inflate

    /**
     * Read in onViewCreated and when countAnimator is first built, so a later change does not move
     * the count's end value; left at 0.0, the count runs from 0 to 0.
     */
    var rewardAmount: Double = 0.0

    //金额累加动画
    private val countAnimator by lazy {
        // Runs from 0 to rewardAmount over 500 ms, speeding up; its per-frame listener is added in
        // startCountAnimation, not here.
        ValueAnimator.ofFloat(0f, rewardAmount.toFloat()).apply {
            duration = 500
            interpolator = AccelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                // On end the confirm button becomes clickable again and the text switches to
                // rewardAmount.toString(), so an amount of 5.0 ends as "5.0" whatever format
                // updateAmountText used.
                override fun onAnimationEnd(animation: Animator) {
                    binding.b.isClickable = true
                    binding.j.text = rewardAmount.toString()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    //旋转动画
    private val rotateAnimator by lazy {
        // One full turn every 6000 ms at constant speed, repeating until onDestroyView cancels it.
        ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 6000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    private val soundPlayer by lazy {
        RaffleHelper(SuperPowerApplication.getInstance())
    }

    companion object {
        /**
         * Takes no arguments, so the caller sets rewardAmount on the returned instance before
         * showing it.
         */
        fun newInstance(): CongratulateObtainDialog {
            val fragment = CongratulateObtainDialog()
            return fragment
        }


        /**
         * If RaffleTracker reports Alipay is not installed, close dismisses at once; otherwise the
         * user is asked through AbandonWithdrawDialog.
         */
        private fun onCloseClick(dialog: CongratulateObtainDialog, view: View) {
            EventTracker.track(StringLookup.decode(""), StringLookup.decode(""), StringLookup.decode(""))
            if (!RaffleTracker.isAlipayInstalled(SuperPowerApplication.getInstance())) {
                dialog.dismiss()
                return
            }
            dialog.showAbandonDialog()
        }

        private fun onConfirmClick(dialog: CongratulateObtainDialog, view: View) {
            EventTracker.track(StringLookup.decode(""), StringLookup.decode(""), StringLookup.decode(""))
            dialog.claimOrLogin()
        }

        /**
         * Called on every frame of countAnimator; the cast holds because that animator was built
         * with ofFloat.
         */
        private  fun updateAmountText(dialog: CongratulateObtainDialog, animator: ValueAnimator) {
            val value = animator.animatedValue as Float
            dialog.binding.j.text = String.format(StringLookup.decode(""), value)
        }

        /**
         * The animated value is in degrees, from 0 to 360, applied to binding.i.
         */
        private fun updateIconRotation(dialog: CongratulateObtainDialog, animator: ValueAnimator) {
            val rotation = animator.animatedValue as Float
            dialog.binding.i.rotation = rotation
        }
    }



    /**
     * host is captured before the ad starts, because showAbandonDialog dismisses this dialog right
     * after calling here; showRewardSuccess then still gets an activity. Only onRewardVerify acts,
     * so a failed load or an ad closed without verification does nothing further.
     */
    private fun showRewardAd() {
        val host = activity
        FLAdLoader.showRewardVideo(host, StringLookup.decode(""),  object : FLRewardAdListener {
            override fun onRewardVerify(adFmt: String, advId: String) {
                showRewardSuccess(host)
            }

            override fun onAdClick(adFmt: String, advId: String,geekAdBean: GeekAdBean) {
            }

            override fun onAdMute(adFmt: String, advId: String) {
            }

            override fun onAdShow(adFmt: String, advId: String,geekAdBean: GeekAdBean) {
            }

            override fun onAdDismissed(adFmt: String, advId: String) {
            }

            override fun onAdLoadFailed(adFmt: String, advId: String) {
            }

            override fun onAdLoaded(adFmt: String, advId: String,geekAdBean: GeekAdBean) {
            }


        })
    }



    /**
     * Each call adds one more update listener to the same lazy animator; it is called once, from
     * onViewCreated.
     */
    private fun startCountAnimation() {
        countAnimator.apply {
            addUpdateListener { updateAmountText(this@CongratulateObtainDialog, it) }
            start()
        }
    }


    /**
     * Confirm plays the reward ad and closes this dialog; cancel returns to the normal claim path.
     */
    private fun showAbandonDialog() {
        activity?.let {
            AbandonWithdrawDialog.newInstance().apply {
                setConfirmCallback {
                    showRewardAd()
                    this@CongratulateObtainDialog.dismiss()
                }
                setCancelCallback {
                    claimOrLogin()
                }
            }.show(it.supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    /**
     * Used when an exchange fails: it hides the amount, icon, confirm button and h, shows f, and
     * swaps the image in d.
     */
    fun showLoadingView() {
        binding.c.hide()
        binding.i.hide()
        binding.f.show()
        binding.d.setImageResource(R.mipmap.gf)
        binding.b.hide()
        binding.h.hide()

    }

    /**
     * Reverses showLoadingView; showRewardSuccess calls it at the start of every exchange attempt.
     */
    fun showRewardView() {
        binding.c.show()
        binding.i.show()
        binding.f.hide()
        binding.d.setImageResource(R.drawable.u)
        binding.b.show()
        binding.h.show()
    }

    private fun startRotateAnimation() {
        rotateAnimator.apply {
            addUpdateListener { updateIconRotation(this@CongratulateObtainDialog, it) }
            start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches cannot close the dialog, so it closes only through the
        // dismiss calls in this class.
        dialog?.setCancelable(false)

        // 设置初始值
        binding.j.text = rewardAmount.toString()
        binding.g.text = StringLookup.decode("")
        binding.h.text = StringLookup.decode("")
        EventTracker.track(StringLookup.decode(""), rewardAmount.toString() + StringLookup.decode(""), StringLookup.decode(""))

        // 设置点击事件
        binding.e.setOnClickListener { onCloseClick(this, it) }
        // Overwrites the text set for g a few lines above, choosing it by proxyEnabled.
        if (Settings2.proxyEnabled) {
            binding.g.text = StringLookup.decode("")
        } else {
            binding.g.text = ResourceUtils.getString(R.string.ip)
        }
        binding.b.setOnClickListener {
            onConfirmClick(this, it)
        }
        startRotateAnimation()
        startCountAnimation()
        // Disables confirm right after the count starts; onAnimationEnd enables it again, so no
        // claim can start mid-count.
        binding.b.isClickable = false

        soundPlayer.play(R.raw.c)

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the slide-in replays after the user comes back from an ad or
        // from Alipay.
        playEntryAnimation()
    }

    private fun playEntryAnimation() {
        binding.d.show()
        // 从左侧飞入动画
        val screenWidth = ScreenUtils.getScreenWidth()
        // With a width of 1080: 1080 × 0.78 = 842.4, the rest is 237.6, half of that is 118.8, and
        // 842.4 + 118.8 = 961.2, so d starts 961.2 px left of its place.
        val fromXDelta = -(screenWidth * 0.78f + ((screenWidth - screenWidth * 0.78f) / 2f)) // 从左侧外部开始

        val toXDelta = 0f
        val entryAnim = TranslateAnimation(
            fromXDelta, toXDelta  // X 轴变化
            , 0f, 0f              // Y 轴不变
        )
        entryAnim.duration = 1000  // 飞入动画时长
        binding.d.startAnimation(entryAnim)
    }

    //开始领取或者去登录
    private fun claimOrLogin() {
        // Without the proxy flag the user must authorize first; with it the exchange starts
        // directly.
        if (!Settings2.proxyEnabled) {
            loadRewardAd()

        } else {
            showRewardSuccess()
        }
    }

    /**
     * Defaults to the current activity; showRewardAd passes the activity it captured, since this
     * dialog may already be detached by then.
     */
    private fun showRewardSuccess(host: FragmentActivity? = activity) {
        showRewardView()
        // On success with a null host, no success dialog opens and this dialog stays, but the
        // lottery result is still reported. On failure the layout switches to the loading view and
        // the code goes into both reports.
        RaffleController.exchangeReward(onSuccess = {
            host?.let {
                AlipayWithdrawalSuccessDialogFake.newInstance(
                    rewardAmount.toFloat(), StringLookup.decode(""), true
                ).show(
                    it.supportFragmentManager,
                    System.currentTimeMillis().toString()
                )
                EventTracker.track(
                    StringLookup.decode(""),
                    StringLookup.decode("") + rewardAmount
                )
                dismiss()
            }
            EventReporter2.reportLotteryResultAsync(StringLookup.decode("") + rewardAmount + StringLookup.decode(""))



        }, onFailed = { code, _ ->
            showLoadingView()
            EventReporter2.reportLotteryResultAsync(StringLookup.decode("") + rewardAmount + StringLookup.decode("") + code)
            EventTracker.track(
                StringLookup.decode(""),
                StringLookup.decode("") + code
            )
        })

    }

    /**
     * Shows the loading dialog, then stops with a toast and a report if Alipay is missing.
     * Otherwise it calls authorize with three callbacks: the first closes the loading dialog after
     * 1000 ms; the second closes it, updates g and runs showRewardSuccess; the third gets a code,
     * closes it and reports that code.
     */
    private fun loadRewardAd() {
        activity?.let {
            loadingDialog.show(
                it.supportFragmentManager,
                System.currentTimeMillis().toString()
            )
        }

        if (!RaffleTracker.isAlipayInstalled(SuperPowerApplication.getInstance())) {
            loadingDialog.dismiss()

            ToastUtils.show(R.string.so)
            EventReporter2.reportAlipayAuthorization(
                StringLookup.decode(""),
                StringLookup.decode("")
            )
            return
        }
        ToastUtils.show(R.string.o8)
        RaffleTracker.authorize({
            binding.g.postDelayed({
                loadingDialog.dismiss()
            }, 1000)
        }, {
            loadingDialog.dismiss()
            ToastUtils.show(R.string.z)
            binding.g.text = StringLookup.decode("")
            showRewardSuccess()
            EventReporter2.reportAlipayAuthorization(
                StringLookup.decode(""),
                StringLookup.decode("")
            )
        }) { code, _ ->
            loadingDialog.dismiss()

            ToastUtils.show(ResourceUtils.getString(R.string.o))
            EventReporter2.reportAlipayAuthorization(
                StringLookup.decode("") + code,
                StringLookup.decode("")
            )
        }
    }


    /**
     * Cancelling a running countAnimator also fires its onAnimationEnd, which writes to binding,
     * so both animators are cancelled before super.onDestroyView.
     */
    override fun onDestroyView() {
        // 取消金额动画
        countAnimator.cancel()
        rotateAnimator.cancel()
        soundPlayer.release()

        super.onDestroyView()
    }
}
