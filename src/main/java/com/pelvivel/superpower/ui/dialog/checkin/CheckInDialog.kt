/*
 * Shows a seven-day check-in dialog: it marks the days already checked from the current user's
 * stored records, highlights the current day, and wires the buttons to reward-video ads, a rules
 * dialog or reward collection through CheckInRules. One shared instance comes from obtain() and is
 * cleared in dismissAllowingStateLoss, and calling show() on an instance whose view already exists
 * only redraws it. Once the view is created, the dialog draws itself, registers a CheckInRules
 * listener for later redraws and loads a native ad into binding.b. The outcome of every reward
 * video is reported through the callback given to setAdCallback.
 */
package com.pelvivel.superpower.ui.dialog.checkin

import com.elrivel.lithe.settings.NativeAdViewBinder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ad.FLAdLoader
import com.`milavia`.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseCommonDialog
import com.pelvivel.superpower.databinding.DialogCheckInBinding
import com.pelvivel.superpower.http.checkin.bean.CheckInInfoBean
import com.pelvivel.superpower.ui.dialog.common.CheckInRuleDialog
import com.elrivel.lithe.settings.AdCallback
import com.elrivel.lithe.settings.AdError
import com.elrivel.lithe.settings.CheckInRules
import com.elrivel.lithe.settings.CheckInStore
import com.elrivel.lithe.settings.R
import com.elrivel.lithe.settings.RaffleHelper
import com.elrivel.lithe.settings.StringDecoder
import com.elrivel.lithe.settings.AccountManager
import com.elrivel.lithe.settings.markChecked
import com.elrivel.lithe.settings.visible
import com.elrivel.lithe.settings.ResourceUtils
import com.elrivel.lithe.settings.EventTracker

class CheckInDialog : BaseCommonDialog<DialogCheckInBinding>() {

    /**
     * Created and played once in onCreate and released in onDestroy, so it lives as long as the
     * fragment does.
     */
    var soundPlayer: RaffleHelper? = null
    private var callback: AdCallback? = null
    /**
     * Set once the view exists, so show() redraws the current views instead of adding the fragment
     * again.
     */
    private var isViewCreated = false

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogCheckInBinding {
        return BindingInflater
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        soundPlayer = RaffleHelper(SuperPowerApplication.getInstance())
        soundPlayer?.play(R.raw.i)
    }

    override fun onDestroy() {
        super.onDestroy()
        soundPlayer?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With cancel disabled, back presses and outside touches do not close the dialog; only the
        // click handlers set in refreshViews dismiss it.
        dialog?.setCancelable(false)
        // Cancel events are ignored
        dialog?.setOnCancelListener { }
        isViewCreated = true
        refreshViews()
        // The listener is registered only when no check-in info is loaded yet or check-in is
        // enabled, so later rule updates redraw the open dialog.
        if (SuperPowerApplication.checkInInfo == null || CheckInRules.isCheckInEnabled) {
            CheckInRules.setListener {
                refreshViews()
            }
        }
        loadNativeAd()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (isViewCreated) {
            refreshViews()
        } else {
            super.show(manager, tag)
        }
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        // Clearing the shared reference makes the next obtain() build a fresh dialog rather than
        // return this dismissed one.
        instance = null
    }

    fun setAdCallback(callback: AdCallback) {
        this.callback = callback
    }

    fun refreshViews() {
        // checkInDay is the count of stored records for the current user id, and it serves
        // directly as an index into the seven-slot view arrays below.
        val records = CheckInStore.getInstance().getRecords(AccountManager.getInstance().userId.toString())
        val checkInDay = records.size
        // Each array lists one view per day in the same order, so index i refers to day i + 1 in
        // every array.
        val checkInDateTextViews: Array<TextView> = arrayOf(binding.A, binding.B, binding.C, binding.D, binding.E, binding.F, binding.G)
        val rewardTextView: Array<TextView> = arrayOf(binding.H, binding.J, binding.L, binding.N, binding.T, binding.V, binding.X)
        val rmbTextView: Array<TextView> = arrayOf(binding.I, binding.K, binding.M, binding.O, binding.U, binding.W, binding.Y)
        val bgColorImgViews: Array<TextView> = arrayOf(binding.j, binding.k, binding.l, binding.m, binding.n, binding.o, binding.p)
        val checkInImgViews: Array<ImageView> = arrayOf(binding.q, binding.r, binding.s, binding.t, binding.u, binding.v, binding.w)
        val reward: Array<FrameLayout> = arrayOf(binding.c, binding.d, binding.e, binding.f, binding.g, binding.h, binding.i)
        // When check-in is enabled and at least one record exists, the latest checked day at index
        // checkInDay - 1 is highlighted and the following slot gets the next-day label; with 3
        // records, index 2 is highlighted and index 3 is labelled.
        if (CheckInRules.isCheckInEnabled && checkInDay > 0) {
            bgColorImgViews[checkInDay - 1].text = StringDecoder.decode("")
            if (checkInDay < 7) {
                bgColorImgViews[checkInDay].text = StringDecoder.decode("")
            }
            ResourceUtils.getDrawable(if (checkInDay - 1 == 6) R.drawable.h5 else R.drawable.hu)
                .also { reward[checkInDay - 1].background = it }
            checkInDateTextViews[checkInDay - 1].setTextColor(SuperPowerApplication.getInstance().resources.getColor(R.color.hh))
            rmbTextView[checkInDay - 1].setTextColor(SuperPowerApplication.getInstance().resources.getColor(R.color.a2))
            rewardTextView[checkInDay - 1].setTextColor(SuperPowerApplication.getInstance().resources.getColor(R.color.a2))
        } else {
            bgColorImgViews[checkInDay].text = StringDecoder.decode("")
            if (checkInDay < 6) {
                bgColorImgViews[checkInDay + 1].text = StringDecoder.decode("")
            }
            // The seventh slot (index 6) gets drawable h5 and every other slot gets hu, matching
            // the branch above.
            ResourceUtils.getDrawable(if (checkInDay == 6) R.drawable.h5 else R.drawable.hu)
                .also { reward[checkInDay].background = it }
            checkInDateTextViews[checkInDay].setTextColor(SuperPowerApplication.getInstance().resources.getColor(R.color.hh))
            rmbTextView[checkInDay].setTextColor(SuperPowerApplication.getInstance().resources.getColor(R.color.a2))
            rewardTextView[checkInDay].setTextColor(SuperPowerApplication.getInstance().resources.getColor(R.color.a2))
        }
        var index = 0
        // Runs exactly seven passes for indices 0 to 6, and a pass changes nothing while
        // checkInInfo is null. Checked days show the check image, are dimmed to alpha 0.3 and show
        // amountDailyReal; later days show amountDailyFake. The size checks leave a label's text
        // unchanged when its list is shorter than seven.
        while (true) {
            val infoBean: CheckInInfoBean? = SuperPowerApplication.checkInInfo
            if (infoBean != null) {
                if (index < checkInDay) {
                    checkInImgViews[index].visible(true)
                    checkInDateTextViews[index].markChecked()
                    reward[index].alpha = 0.3f
                    if (index < infoBean.amountDailyReal.size) {
                        rewardTextView[index].text = infoBean.amountDailyReal[index].toString()
                    }
                } else {
                    if (index < infoBean.amountDailyFake.size) {
                        rewardTextView[index].text = infoBean.amountDailyFake[index].toString()
                    }
                }
            }
            index++
            if (index >= 7) break
        }

        EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), null)
        // These listeners are set again on every refresh, replacing the earlier ones rather than
        // stacking.
        binding.y.setOnClickListener {
            loadVideoAd(true)
            EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), null)
            dismiss()
        }
        binding.Z.setOnClickListener {
            val dialog: BaseCommonDialog<*> = CheckInRuleDialog.obtain()
            dialog.show(
                (activity as FragmentActivity).supportFragmentManager,
                System.currentTimeMillis().toString()
            )
        }
        // When enabled, the animation is stopped and hidden and x opens a reward video with false
        // before dismissing. Otherwise the animation plays, and both x and the current day's
        // reward frame dismiss the dialog and collect the reward through CheckInRules.
        if (CheckInRules.isCheckInEnabled) {
            binding.x.setBackgroundResource(R.drawable.hd)
            binding.z.cancelAnimation()
            binding.z.visibility = View.GONE
            binding.x.setOnClickListener {
                loadVideoAd(false)
                dismiss()
            }
        } else {
            binding.z.playAnimation()
            binding.z.visibility = View.VISIBLE
            binding.x.setBackgroundResource(R.drawable.fi)
            arrayOf<View>(binding.x, reward[checkInDay]).forEach {
                it.setOnClickListener {
                    dismiss()
                    EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), null)
                    CheckInRules.receiveReward(activity, callback)
                }
            }
        }
    }

    /**
     * The flag picks one of two slot suffixes that are appended to a base id. Close, load failure
     * and render failure all call callback.onComplete, so the caller goes on whether or not the
     * video played; show and click are only tracked.
     */
    fun loadVideoAd(disableAllReward: Boolean) {
        val slot = StringDecoder.decode(if (disableAllReward) "" else "")
        FLAdLoader.showRewardVideo(activity, StringDecoder.decode("") + slot, object : AdCallback() {
            override fun onAdShow() {
                super.onAdShow()
                EventTracker.track(StringDecoder.decode(""))
            }

            override fun onAdClose() {
                super.onAdClose()
                callback?.onComplete()
            }

            override fun onAdFailed(error: AdError?) {
                super.onAdFailed(error)
                callback?.onComplete()
            }

            override fun onAdClick() {
                super.onAdClick()
                EventTracker.track(StringDecoder.decode(""))
            }

            override fun onAdRenderFailed(error: AdError?) {
                super.onAdRenderFailed(error)
                callback?.onComplete()
            }
        })
    }

    /**
     * If an ad for the id is already ready, the container is shown at once and the cached ad is
     * shown with AdLoadListener. Otherwise it is loaded and shown, and the container becomes
     * visible only when onAdReady fires.
     */
    fun loadNativeAd() {
        val loader = FLAdLoader.LoaderBuilder(context)
            .apply {
                expressWidth(ResourceUtils.getDimensionPixelSize(R.dimen.rwy))
                sid(StringDecoder.decode(""))
                tag(StringDecoder.decode(""))
            }
            .build()
        if (FunAdSdk.getAdFactory().isAdReady(StringDecoder.decode(""))) {
            binding.b.visible(true)
            loader.setCallback(AdLoadListener())
            // Skipped when the fragment has no activity, leaving the container visible but empty.
            activity?.let {
                loader.showNativeIfReady(it, binding.b, NativeAdViewBinder(CommonNativeAdView(it)))
            }
        } else {
            loader.setCallback(object : AdCallback() {
                override fun onAdShow() {
                    super.onAdShow()
                    EventTracker.track(StringDecoder.decode(""))
                }

                override fun onAdReady(isAdvSlotReady: Boolean) {
                    super.onAdReady(isAdvSlotReady)
                    binding.b.visible(true)
                }

                override fun onAdClick() {
                    super.onAdClick()
                    EventTracker.track(StringDecoder.decode(""))
                }
            })
            activity?.let {
                loader.loadAndShow(it, binding.b, NativeAdViewBinder(CommonNativeAdView(it)))
            }
        }
    }

    /**
     * Only tracks show and click events; it does not change the container's visibility.
     */
    class AdLoadListener : AdCallback() {
        override fun onAdShow() {
            super.onAdShow()
            EventTracker.track(StringDecoder.decode(""))
        }

        override fun onAdClick() {
            super.onAdClick()
            EventTracker.track(StringDecoder.decode(""))
        }
    }

    companion object {
        private var instance: CheckInDialog? = null
        /**
         * Returns the shared dialog and creates it on first use, or after dismissAllowingStateLoss
         * has cleared it.
         */
        fun obtain(): CheckInDialog {
            if (instance == null) {
                instance = CheckInDialog()
            }
            return instance!!
        }

        /**
         * Passes the base dialog's inflate arguments straight to the generated binding's inflate.
         */
        object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogCheckInBinding {
            override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogCheckInBinding {
                return DialogCheckInBinding.inflate(inflater, parent, attachToParent)
            }
        }
    }
}
