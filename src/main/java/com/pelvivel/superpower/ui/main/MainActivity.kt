/*
 * Hosts the app's main screen: a tab bar over a non-swipeable ViewPager2, plus dialogs,
 * interstitial ads and a Lottie overlay. onCreate sets network and risk flags in Settings2, seeds
 * the coin balance, wires the tabs, starts tracking and the task scheduler, and creates a
 * notification channel. EventBus handlers switch tabs, show dialogs, show ads over the current
 * foreground activity, or finish on logout. currentTab is shared by the tab click listener and the
 * select methods, so a programmatic switch is not counted as a new tab change. lastAdTime and
 * lastBackPressTime together decide whether a back press shows an ad, a toast, or exits.
 */
package com.pelvivel.superpower.ui.main

import com.elrivel.lithe.settings.AdCallback
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Checkable
import android.widget.RadioButton
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import com.ad.FLAdLoader
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.ActivityMainBinding
import com.pelvivel.superpower.ui.EmptyAdActivity
import com.pelvivel.superpower.ui.activity.CNDCGJSplashActivity
import com.pelvivel.superpower.ui.activity.WAZLSceneSplashActivity
import com.pelvivel.superpower.ui.activity.WFBHEmptyWPAcitity
import com.pelvivel.superpower.ui.adapter.page.MainPageAdapter
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketChargeDialog
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketOpenDialog
import com.elrivel.lithe.settings.AdScenes
import com.elrivel.lithe.settings.AdConfigs
import com.elrivel.lithe.settings.AdError
import com.elrivel.lithe.settings.AppContext
import com.elrivel.lithe.settings.AppState
import com.elrivel.lithe.settings.BuildUtils
import com.elrivel.lithe.settings.ChargeHelper
import com.elrivel.lithe.settings.WalletManager
import com.elrivel.lithe.settings.DeviceIds
import com.elrivel.lithe.settings.RedPacketDialogListener
import com.elrivel.lithe.settings.DestroyAccountEvent
import com.elrivel.lithe.settings.ShowLevelDialogEvent
import com.pelvivel.superpower.ui.dialog.UserLevelTipsDialog
import com.elrivel.lithe.settings.ExitLoginEvent
import com.elrivel.lithe.settings.HomeFragmentEvent
import com.elrivel.lithe.settings.InteractionAdEvent
import com.elrivel.lithe.settings.InterstitialGate
import com.elrivel.lithe.settings.NetStatus
import com.elrivel.lithe.settings.NetType
import com.elrivel.lithe.settings.R
import com.elrivel.lithe.settings.Settings2
import com.elrivel.lithe.settings.StringDecoder
import com.elrivel.lithe.settings.SwitchHomeEvent
import com.elrivel.lithe.settings.TaskScheduler
import com.elrivel.lithe.settings.ToastUtils
import com.elrivel.lithe.settings.ViewUtils
import com.elrivel.lithe.settings.bindLottie
import com.elrivel.lithe.settings.lastClickTime
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Random
import com.elrivel.lithe.settings.StatusBarHelper
import com.elrivel.lithe.settings.EventReporter2
import com.elrivel.lithe.settings.EventTracker

@BindEventBus
@BindStatusBar
open class MainActivity : BaseActivity() {
    /**
     * Inflated on first access, so setContentView(binding.root) in onCreate must come before any
     * other use of binding.
     */
    private val binding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * Uses the activity's fragment manager and lifecycle, so the tab fragments are tied to this
     * activity.
     */
    private val pageAdapter by lazy { MainPageAdapter(supportFragmentManager, lifecycle) }

    // 退出应用的上次按下返回键的时间
    private var lastBackPressTime: Long = 0

    /**
     * Index of the selected tab; the click listener compares taps against it, and the select
     * methods set it before moving the pager.
     */
    var currentTab = 0

    /**
     * Time an interstitial last closed, was dismissed or failed; onBackPressed waits 5000 ms after
     * it before showing another ad.
     */
    private var lastAdTime = 0L

    /**
     * Set when InterstitialGate.requestShow is called from a back press; once true, later back
     * presses that qualify for an ad use showInterstitialAd instead.
     */
    private var adPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Started here, before the ad and tracking calls further down in onCreate.
        SuperPowerApplication.getInstance().initAppServices()
        StatusBarHelper.setStatusBar(this, true)

        val config = AdConfigs.getConfig(AdScenes.Scene.RED_PKG_RISK)
        val hasRedPkgRisk = Settings2.hasRedPackageRisk()
        // With red-packet risk, the run flags are reset and the pending count is zeroed.
        if (hasRedPkgRisk) {
            Settings2.firstRunDone = false
            Settings2.pendingCount = 0
            Settings2.stampMillis = System.currentTimeMillis()
            // The stored value is set only once; after that the secure setting is not read again.
            if (Settings2.packageName.isEmpty()) {
                val secureSettingName = StringDecoder.decode("")
                var settingId = Settings.Secure.getString(baseContext.contentResolver, secureSettingName)
                // Keeps at most the first 8 characters; a 12-character value is cut to its first
                // 8, and a 6-character value is kept whole.
                val packageName = if (settingId.length > 8) {
                    settingId.substring(startIndex = 0, endIndex = 8).also { settingId = it }
                } else {
                    settingId
                }
                Settings2.packageName = packageName
            }

        } else {
            // Without the risk flag, firstRunDone depends on the network: true on any known
            // non-Wi-Fi type, false on Wi-Fi.
            val netType = NetStatus.instance.currentNetType()
            when (netType) {
                NetType.UNKNOWN -> {
                    val taskEntity = AdConfigs.getConfig(AdScenes.Scene.RED_PKG_RISK)
                    // On an unknown network the flag comes from the scene config's mutedFlag and
                    // is left unchanged if that config is null.
                    if (taskEntity != null) {
                        Settings2.firstRunDone = taskEntity.mutedFlag
                    }
                }
                else -> Settings2.firstRunDone = netType != NetType.WIFI
            }
        }
        //========== 金币初始化开始==========
        initCoinCount()
        //========== 金币初始化结束==========
        val notEnableJsReport = !config.autoPlayFlag
        // Reporting is enabled exactly when the RED_PKG_RISK config has autoPlayFlag off.
        Settings2.reportEnabled = notEnableJsReport
        setupViewPager()
        EventTracker.init()
        TaskScheduler.instance.start()
        createNotificationChannel()
        // Sent to tracking as the text "true" or "false", together with the device id.
        val notificationsEnabled =
            NotificationManagerCompat.from(SuperPowerApplication.instance).areNotificationsEnabled()
        EventTracker.track(StringDecoder.decode(""), notificationsEnabled.toString(), DeviceIds.getDeviceId())
    }

    override fun onResume() {
        super.onResume()
        EventTracker.getInstance(applicationContext).resume()
        EventTracker.getInstance(applicationContext).flush()
        AppState.foreground = false
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showLevelDialog(event: ShowLevelDialogEvent) {
        // A timestamp tag gives each shown dialog its own fragment tag.
        UserLevelTipsDialog().show(supportFragmentManager, System.currentTimeMillis().toString())
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showInteractionAd(event: InteractionAdEvent) {
        // The current content activity is held weakly; nothing is shown if the reference is empty
        // or the activity was collected.
        val contentActivityRef = SuperPowerApplication.contentActivityRef
        if (contentActivityRef != null) {
            contentActivityRef.get()?.also {
                if (canShowAd(it)) {
                    val adCode = StringDecoder.decode("")
                    showInterstitialAd(it, adCode)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun switchToHomeFragment(event: SwitchHomeEvent) {
        selectHomeTab()
        binding.guideLayout.visibility = View.VISIBLE
        // The guide overlay stays up for 2000 ms, then it is hidden and the open dialog is shown
        // with money 0.
        binding.contentLayout.postDelayed({
            binding.guideLayout.visibility = View.GONE
            showRedPacketOpenDialog(0)
        }, 2000)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun switchToHomeFragment(event: HomeFragmentEvent) {
        // Only switches to the home tab; unlike the SwitchHomeEvent handler, it shows no guide and
        // no dialog.
        selectHomeTab()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExitLogin(event: ExitLoginEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDestroyAccount(event: DestroyAccountEvent) {
        finish()
    }

    private fun createNotificationChannel() {
        val notificationManager = NotificationManagerCompat.from(SuperPowerApplication.instance)
        // Notification channels exist only from API 26; on older versions nothing is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(StringDecoder.decode(""), StringDecoder.decode(""), NotificationManager.IMPORTANCE_HIGH)
            // Passing null sound and attributes makes the channel silent even though its
            // importance is high.
            channel.setSound(null, null)
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun initCoinCount() {
        if (WalletManager.getInstance().coinCount == 0L) {
            // nextInt(400) gives 0 to 399, so a new wallet starts with 100 to 499 coins; a
            // non-zero balance is left as is.
            val random = (Random().nextInt(400) + 100).toLong()
            WalletManager.getInstance().coinCount = random
        }
    }


    /**
     * True only for a live activity that is none of the four splash or empty ad screens.
     */
    fun canShowAd(activity: Activity): Boolean {
        return !activity.isDestroyed && !activity.isFinishing
                && activity !is CNDCGJSplashActivity
                && activity !is EmptyAdActivity
                && activity !is WFBHEmptyWPAcitity
                && activity !is WAZLSceneSplashActivity
    }

    private fun setupViewPager() {
        binding.tvTitle.text = StringDecoder.decode("")
        binding.tvSubtitle.text = StringDecoder.decode("")
        // Swiping is off, so the tab bar is the only way to change pages.
        binding.viewPager.isUserInputEnabled = false
        // Keeping every page offscreen means no tab fragment is destroyed when the user switches
        // tabs.
        binding.viewPager.offscreenPageLimit = pageAdapter.getItemCount()
        binding.viewPager.adapter = pageAdapter

        val radioGroup = binding.radioGroup
        (radioGroup.getChildAt(0) as RadioButton).isChecked = true
        for (i in 0 until radioGroup.childCount) {
            val child = radioGroup.getChildAt(i) as View
            child.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // 300ms 内的重复点击不处理
                    val now = System.currentTimeMillis()
                    // Non-Checkable children ignore taps within 300 ms of the previous one (a tap
                    // at 1200 after one at 1000 is dropped); Checkable children such as
                    // RadioButtons always pass.
                    if (now - child.lastClickTime > 300 || child is Checkable) {
                        child.lastClickTime = now
                        // Each child's tag must hold its page index as digits, or parseInt throws.
                        val index = Integer.parseInt(child.tag.toString())
                        // 选择的tab不一样才会执行
                        if (index != currentTab) {
                            currentTab = index
                            binding.radioGroup.check(child.id)
                            // The tracking label is chosen by the tab index 0 to 3, with a
                            // fallback for any other index.
                            EventTracker.track(
                                StringDecoder.decode(""), StringDecoder.decode(""), when (currentTab) {
                                    0 -> StringDecoder.decode("")
                                    1 -> StringDecoder.decode("")
                                    2 -> StringDecoder.decode("")
                                    3 -> StringDecoder.decode("")
                                    else -> StringDecoder.decode("")
                                }
                            )
                            binding.viewPager.setCurrentItem(currentTab, false)

                            val interstitialCode = StringDecoder.decode("")
                            // An interstitial is requested on every real tab change; with no
                            // callback, lastAdTime is not updated.
                            FLAdLoader.showAd(this@MainActivity, interstitialCode, null)
                            // The flag is true only while tab 2 is selected.
                            SuperPowerApplication.shakeScreenShown = currentTab == 2
                        }
                    }
                }
            })
        }

        // With red-packet risk, 200 to 299 coins are added on top of the balance set by
        // initCoinCount.
        if (Settings2.hasRedPackageRisk()) {
            WalletManager.getInstance().coinCount += Random().nextInt(100) + 200L
        }
    }

    private fun selectHomeTab() {
        // currentTab is set first so a later tap on the home tab counts as no change; this path
        // skips the tracking and the ad.
        currentTab = 0
        (binding.radioGroup.getChildAt(0) as RadioButton).isChecked = true
        binding.viewPager.setCurrentItem(currentTab, false)
    }

    fun selectSecondTab() {
        currentTab = 1
        (binding.radioGroup.getChildAt(currentTab) as RadioButton).isChecked = true
        binding.viewPager.setCurrentItem(currentTab, false)
    }

    /**
     * Reads the pager's item rather than currentTab.
     */
    fun isSecondPageSelected(): Boolean = binding.viewPager.currentItem == 1

    fun showRedPacketOpenDialog(money: Int) {
        // Money 0, 1 and any other value each pick their own text, which is appended to a fixed
        // prefix for the dialog.
        val moneyText = when (money) {
            0 -> StringDecoder.decode("")
            1 -> StringDecoder.decode("")
            else -> StringDecoder.decode("")
        }
        val dialog = CommonRedPacketOpenDialog.newInstance(AppContext.current(), StringDecoder.decode("") + moneyText)
        dialog.setListener(object : RedPacketDialogListener {
            override fun onCancel() {
            }

            // Confirming the open dialog leads on to the charge step; cancel and complete do
            // nothing.
            override fun onConfirm() {
                super.onConfirm()
                showRedPacketCharge()
            }

            override fun onComplete() {
            }
        })
        dialog.show(supportFragmentManager, System.currentTimeMillis().toString())
    }


    override fun onBackPressed() {
        val now = System.currentTimeMillis()
        // In prompt mode, a press more than 2000 ms after the last press and more than 5000 ms
        // after the last ad shows an ad; any other press reports the exit and leaves.
        if (SuperPowerApplication.needsLaunchPrompt()) {
            if (now - lastBackPressTime > 2000 && now - lastAdTime > 5000) {
                // The gated request is used only off 5G, when the gate is not blocked and no
                // request is pending; otherwise the interstitial is shown directly.
                if (!BuildUtils.is5G() && !InterstitialGate.isBlocked(this) && !adPending) {
                    adPending = true
                    InterstitialGate.requestShow()
                } else {
                    val code = StringDecoder.decode("")
                    showInterstitialAd(this, code)
                }
            } else {
                EventReporter2.reportExitApp(MainActivity::class.java.simpleName, StringDecoder.decode(""), null)
                super.onBackPressed()
            }
        } else {
            // Outside prompt mode this is double-back-to-exit: a press at 10000 shows the toast,
            // and a press at 11500 (1500 ms later) exits.
            if (now - lastBackPressTime > 2000) {
                ToastUtils.show(SuperPowerApplication.instance, getString(R.string.oc))
            } else {
                super.onBackPressed()
            }
        }
        // Updated on every press, including the one that exits.
        lastBackPressTime = now
    }

    private fun showRedPacketCharge() {
        // When a charge is needed, it is shown instead of the charge dialog.
        if (ChargeHelper.isChargeNeeded()) {
            ChargeHelper.showCharge(this, null)
            return
        }
        val dialog = CommonRedPacketChargeDialog.newInstance(AppContext.current(), StringDecoder.decode(""), StringDecoder.decode(""))
        dialog.setDialogListener(object : RedPacketDialogListener {
            override fun onCancel() {
            }

            override fun onComplete() {
            }
        })
        dialog.show(supportFragmentManager, System.currentTimeMillis().toString())
    }

    /**
     * Also called for other activities from showInteractionAd; close, dismiss and failure all
     * restart the 5000 ms ad window used by onBackPressed.
     */
    fun showInterstitialAd(activity: Activity, code: String) {
        FLAdLoader.showAd(activity, code, object : AdCallback() {
            override fun onAdShow() {
                super.onAdShow()
            }

            override fun onAdClose() {
                super.onAdClose()
                lastAdTime = System.currentTimeMillis()
            }

            override fun onAdComplete() {
                super.onAdComplete()
            }

            override fun onAdDismiss(adError: AdError?) {
                super.onAdDismiss(adError)
                lastAdTime = System.currentTimeMillis()
            }

            override fun onAdFailed(adError: AdError?) {
                super.onAdFailed(adError)
                lastAdTime = System.currentTimeMillis()
                // A failed ad shows the same toast string used by the back-press prompt.
                ToastUtils.show(SuperPowerApplication.instance, getString(R.string.oc))
            }
        })
    }


    /**
     * Each callback is optional; onOpen runs before the overlay appears, and the others follow the
     * animation's events.
     */
    fun playLottieAnimation(onOpen: (() -> Unit)?, onStart: (() -> Unit)?, onResume: (() -> Unit)?, onDestroy: (() -> Unit)?, onClose: (() -> Unit)?, onPause: (() -> Unit)? = null) {
        onOpen?.invoke()
        ViewUtils.show(binding.lottieLayout)
        binding.lottieView.bindLottie(this)
        binding.lottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator?) {
                super.onAnimationCancel(animation)
                // A cancelled animation calls onDestroy but leaves the overlay visible.
                onDestroy?.invoke()
            }

            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                // The visibility check means the overlay is hidden, and onClose is called, only
                // while the overlay is still showing.
                if (binding.lottieLayout.isVisible) {
                    ViewUtils.hide(binding.lottieLayout)
                    onClose?.invoke()
                }
            }

            override fun onAnimationPause(animation: Animator?) {
                super.onAnimationPause(animation)
                onPause?.invoke()
            }

            override fun onAnimationResume(animation: Animator?) {
                super.onAnimationResume(animation)
                onResume?.invoke()
            }

            override fun onAnimationStart(animation: Animator?) {
                super.onAnimationStart(animation)
                onStart?.invoke()
            }
        })
        binding.lottieView.playAnimation()
    }

}
