/*
 * Builds the home tab: it inflates the view binding, wires every entry on the screen to a
 * red-packet, withdraw, login or mini-game action, and keeps the cash text, raffle progress bar
 * and bottom entries up to date. On creation it resets the daily counters in UserStore when the
 * day has changed, watches the activity window's focus and prepares looping background music. Once
 * the view exists, a permission pass may show a card for the step-detector permission and then the
 * notification permission. Only when no card is pending does isCardShown become true, and
 * autoOpenRedPacket runs after 100 ms to open a dialog, possibly after a check-in request.
 * EventBus subscribers on the main thread refresh the amounts, the bottom layout and the withdraw
 * dialog, and open scheduled dialogs while the same binding and activity are in place.
 */
package com.pelvivel.superpower.ui.main.fragment

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.drawable.Drawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.Checkable
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.aries.ui.view.radius.RadiusTextView
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseFragment
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.FragmentHomeBinding
import com.pelvivel.superpower.ui.activity.CNDCGJRedPkgRainActivity
import com.pelvivel.superpower.ui.activity.CNDCGJSharkActivity
import com.pelvivel.superpower.ui.dialog.LavLargeRedPacketDialog
import com.pelvivel.superpower.ui.dialog.OpenNotificationDialog
import com.pelvivel.superpower.ui.dialog.adbox.AdBoxWithdrawDialog
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketChargeDialog
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketOpenDialog
import com.pelvivel.superpower.ui.main.MainActivity
import com.pelvivel.superpower.utils.HeartBeatAnimatorUtils
import com.pelvivel.superpower.view.RedPacketBubble
import com.elrivel.lithe.settings.AccountManager
import com.elrivel.lithe.settings.AdBoxEvent
import com.elrivel.lithe.settings.AdSessionManager
import com.elrivel.lithe.settings.BottomProgressEvent
import com.elrivel.lithe.settings.CashUpdateEvent
import com.elrivel.lithe.settings.CheckInResponse
import com.elrivel.lithe.settings.DateChangeEvent
import com.elrivel.lithe.settings.ExtraDialog
import com.elrivel.lithe.settings.ImageLoadListener
import com.bumptech.glide.Glide
import com.elrivel.lithe.settings.ImageOptions
import com.elrivel.lithe.settings.MiniGameManager
import com.elrivel.lithe.settings.NetChangeEvent
import com.elrivel.lithe.settings.R
import com.elrivel.lithe.settings.RaffleController
import com.elrivel.lithe.settings.RaffleTracker
import com.elrivel.lithe.settings.RedPacketDialogListener
import com.elrivel.lithe.settings.RedPacketFlyAnimEndEvent
import com.elrivel.lithe.settings.RedPacketParams
import com.elrivel.lithe.settings.RedPkgUpdateEvent
import com.elrivel.lithe.settings.RefreshEvent
import com.elrivel.lithe.settings.RequestCallback
import com.elrivel.lithe.settings.RequestDispatcher
import com.elrivel.lithe.settings.RequestResult
import com.elrivel.lithe.settings.SceneRouter
import com.elrivel.lithe.settings.lastClickTime
import com.elrivel.lithe.settings.visible
import com.elrivel.lithe.settings.gone
import com.elrivel.lithe.settings.invisible
import com.elrivel.lithe.settings.Settings2
import com.elrivel.lithe.settings.StringDecoder
import com.elrivel.lithe.settings.TaskEvent
import com.elrivel.lithe.settings.TaskManager
import com.elrivel.lithe.settings.UserRedPkgReduceEvent
import com.elrivel.lithe.settings.UserStore
import com.elrivel.lithe.settings.WalletManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.elrivel.lithe.settings.AmountFormatter
import com.elrivel.lithe.settings.RedPacketUpdateEvent
import com.elrivel.lithe.settings.StatusBarHelper
import com.elrivel.lithe.settings.TimeUtils
import com.elrivel.lithe.settings.EventTracker
import com.elrivel.lithe.settings.NotificationPermissions
import com.elrivel.lithe.settings.PermissionHelper
import com.elrivel.lithe.settings.StepPermissions

@BindEventBus
@BindStatusBar
class HomeFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so anything that reads it before then throws. Of the event
     * handlers, only onDateChangeEvent checks whether it is initialized.
     */
    private lateinit var binding: FragmentHomeBinding
    /**
     * Set to true only when the permission pass ends with the card hidden, and set to false while
     * a permission request is pending. autoOpenRedPacket returns at once while it is false, so the
     * automatic dialog can only follow a finished permission pass.
     */
    private var isCardShown = false
    /**
     * Run at most once and then cleared, and only when the window has focus and MainActivity
     * reports tab 0. Both the focus listener and onResume check these same two conditions.
     */
    private var pendingTask: Runnable? = null
    /**
     * Starts as true so that an onResume arriving before any focus callback can still run
     * pendingTask.
     */
    private var hasWindowFocus = true
    private var rotateAnimator: ObjectAnimator? = null
    /**
     * Null when MediaPlayer.create fails or after onDestroy, so every use goes through a safe
     * call.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Called from onViewCreated after the binding is assigned. The permission pass runs first
     * because it may hide the card and post the automatic red-packet dialog, and onFirstVisible
     * then writes the cash text without animation.
     */
    override fun onViewLoaded() {
        super.onViewLoaded()
        checkPermissionAndShowCard()

        startHeartBeat()
        onFirstVisible()

        registerTaskCallbacks()

        binding.labelText1.text = StringDecoder.decode("")
        binding.labelText2.text = StringDecoder.decode("")
        binding.labelText3.text = StringDecoder.decode("")
        binding.labelText4.text = StringDecoder.decode("")
        binding.labelText5.text = StringDecoder.decode("")
        // Makes the button's selected state match isMusicOn, which is only held in memory and
        // starts as true.
        binding.header.musicButton.isSelected = isMusicOn

        binding.header.withdrawText.text = StringDecoder.decode("")
        binding.header.musicButton.setOnClickListener { onMusicToggleClick(this, it) }
        val iconView = binding.iconImage
        val iconContext = binding.iconImage.context
        val iconUrl = StringDecoder.decode("")
        // The drawable already in the ImageView from the layout becomes Glide's placeholder, so
        // the view is not blank while the image loads. The placeholder is only set when such a
        // drawable exists.
        val iconPlaceholder = iconView.drawable
        val iconRequest = Glide.with(iconContext).load(iconUrl).apply(ImageOptions())
        if (iconPlaceholder != null) {
            iconRequest.placeholder(iconPlaceholder)
        }
        iconRequest.listener(ImageLoadListener<Drawable>(iconUrl)).into(iconView)
        // Filled once from WalletManager. Nothing else in this class writes countText, so it does
        // not change while the view lives.
        binding.countText.text = WalletManager.getInstance().coinCount.toString()
        binding.sharkEntry.setOnClickListener { onSharkClick(this, it) }
        binding.redPkgRainEntry.setOnClickListener { onRedPkgRainClick(this, it) }

        arrayOf<RadiusTextView>(binding.header.withdrawText).forEach { it.setOnClickListener { view -> onWithdrawTextClick(this, view) } }

        // These views get the view lifecycle rather than the fragment's, so anything they tie to
        // it ends at onDestroyView.
        binding.floatLayout.setLifecycle(viewLifecycleOwner.lifecycle)
        binding.bubbleFirst.setLifecycle(viewLifecycleOwner.lifecycle)
        binding.bubbleSecond.setLifecycle(viewLifecycleOwner.lifecycle)
        binding.bubbleThird.setLifecycle(viewLifecycleOwner.lifecycle)
        binding.floatLayout.visible(true)
        binding.openRedPacketView.startAnim()
        binding.openRedPacketView.setOnClickListener { onOpenRedPacketClick(this, it) }
        binding.floatLayout.setOnClickListener { onFloatLayoutClick(this, it) }

        // The index passed on is the position in this array, 0 to 2. onBubbleClick uses it to
        // choose the open dialog, the wait dialog or the charge dialog.
        arrayOf(binding.bubbleFirst, binding.bubbleSecond, binding.bubbleThird).forEachIndexed { index, bubble ->
            bubble.setOnClickListener { view -> onBubbleClick(bubble, this, index, view) }
        }
        binding.redPacketEntry.setOnClickListener { onLoadingClick(this, it) }
        binding.header.loginButton.setOnClickListener { onLoginClick(this, it) }
        binding.withdrawLayout.setOnClickListener { onWithdrawLayoutClick(this, it) }
        // The three listeners built with interval 300 ignore a click that comes within 300 ms of
        // the last click they accepted on the same view.
        binding.largeRedPacketLayout.setOnClickListener(LargeRedPacketClickListener(binding.largeRedPacketLayout, interval = 300, fragment = this))
        binding.loadingEntryLayout.setOnClickListener { onLoadingDialogClick(this, it) }
        binding.tabSwitchLayout.setOnClickListener(MainTabClickListener(binding.tabSwitchLayout, interval = 300, fragment = this))
        binding.trialImage.setOnClickListener(MainImageClickListener(binding.trialImage, interval = 300, fragment = this))
        // Turns rotateView from 0 to 360 degrees every 5000 ms at a constant speed, without end.
        // The animated property name comes from StringDecoder. The animator is cancelled in
        // onDestroy.
        rotateAnimator = ObjectAnimator.ofFloat(binding.rotateView, StringDecoder.decode(""), 0f, 360f).apply {
            duration = 5000
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
        }

        rotateAnimator?.start()
        rotateAnimator?.start()
        // Loads the trial image the same way as the icon, keeping its layout drawable as the
        // placeholder. This only happens while the fragment has a context.
        context?.let { ctx ->
            val trialView = binding.trialImage
            val trialUrl = StringDecoder.decode("")
            val trialPlaceholder = trialView.drawable
            val trialRequest = Glide.with(ctx).load(trialUrl).apply(ImageOptions())
            if (trialPlaceholder != null) {
                trialRequest.placeholder(trialPlaceholder)
            }
            trialRequest.listener(ImageLoadListener<Drawable>(trialUrl)).into(trialView)
        }
    }

    /**
     * Resets the per-day counters when the stored reset date is not today. The raffle count is
     * also cleared when daysBetween reports more than 1: a result of 1 keeps it, while a result of
     * 2 sets it to 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val today = System.currentTimeMillis()
        val lastDate = UserStore.getInstance().lastResetDate

        if (!TimeUtils.isSameDay(today, lastDate)) {
            val days = TimeUtils.daysBetween(UserStore.getInstance().lastResetDate, System.currentTimeMillis())
            if (days > 1) {
                UserStore.getInstance().setRaffleCount(0)
            }
            // Stores the current time, so later same-day checks compare against this creation
            // rather than the old date.
            UserStore.getInstance().setLastResetDate(System.currentTimeMillis())
            UserStore.getInstance().setShakeCount(0)
            UserStore.getInstance().setOpenCount(0)
            UserStore.getInstance().setWithdrawCount(0)
            UserStore.getInstance().setAdCount(0)
            UserStore.getInstance().setRedPacketCount(0)
        }

        // Listens to focus on the activity's whole window. A dialog window opened over the
        // activity takes that focus, so pendingTask waits until focus returns and the home tab,
        // index 0, is current.
        activity?.window?.decorView?.viewTreeObserver?.addOnWindowFocusChangeListener(
            ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
                hasWindowFocus = hasFocus
                val mainActivity: MainActivity? = activity as? MainActivity
                // Gives -1 when the activity is missing or is not a MainActivity. Since -1 never
                // equals 0, the pending task then keeps waiting.
                val tabIndex = mainActivity?.currentTab ?: -1

                if (hasWindowFocus && tabIndex == 0) {
                    pendingTask?.run()
                    pendingTask = null
                }
            })
        // Created with the application instance rather than the activity, and set to loop. If
        // creation fails the field stays null and music is simply absent.
        mediaPlayer = MediaPlayer.create(SuperPowerApplication.instance, R.raw.background_music)?.apply {
            isLooping = true
        }
        if (isMusicOn) {
            mediaPlayer?.start()
        }
    }

    /**
     * Refreshes the cash text without animation. The date-change and red-packet-reduce events
     * reuse it for the same refresh.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        updateCoinText(false)
    }

    /**
     * Inflates without attaching to the container, because the fragment manager attaches the
     * returned root. The binding field is set before the root is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentHomeBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    /**
     * Order matters here: onViewLoaded needs the binding from onCreateView, and the raffle
     * listener is registered only after updateProgressBar has drawn the first state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        StatusBarHelper.setStatusBar(this, false)

        EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
        onViewLoaded()
        updateProgressBar()
        // Paired with the removal in onDestroyView, so raffle changes never reach a binding whose
        // view is gone.
        registerListener()
        context?.let { ctx ->
            val shake = AnimationUtils.loadAnimation(ctx, R.anim.shake)
            binding.shakeView.startAnimation(shake)
        }
    }

    /**
     * Both callbacks ignore their argument and only call logTag.
     */
    private fun registerTaskCallbacks() {
        TaskManager.observe({ _: Int ->
            logTag()
        }, { _: String ->
            logTag()
        })
    }

    /**
     * Runs the permission pass. A positive risk check skips both cards. Otherwise the step card is
     * considered only on Android Q or later on devices with a step detector, then the notification
     * card. Each card shows at most once per 24 hours through its stored timestamp. When the user
     * grants or denies, the pass runs again through post. Because the timestamp was just stored,
     * that card is skipped this time, so the pass moves on and ends by hiding the card.
     */
    private fun checkPermissionAndShowCard() {
        if (Settings2.hasRedPackageRisk()) {
            binding.permissionCard.visible(false)
            isCardShown = true
            binding.redPacketEntry.postDelayed({ autoOpenRedPacket() }, 100)
            EventBus.getDefault().post(RefreshEvent())
            return
        }

        val stepCardShownTime = UserStore.getInstance().stepCardShownTime
        // 60*60*24*1000 is 86,400,000 ms, one day. A card first shown 23 hours ago gives a
        // difference below that, so it is not shown again yet.
        val shouldCheckCollection = System.currentTimeMillis() - stepCardShownTime > 60 * 60 * 24 * 1000L
        val sensorManager = SuperPowerApplication.instance.getSystemService(StringDecoder.decode("")) as SensorManager
        if (sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR) != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val info = StepPermissions.step
            if (!PermissionHelper.hasPermissions(SuperPowerApplication.instance, *info.permissions) && shouldCheckCollection) {
                // Stores the timestamp before the request, so the re-run posted from onGranted or
                // onDenied does not show the same card and request again.
                UserStore.getInstance().markStepCardShown()
                binding.permissionCard.let {
                    it.visible(true)
                }
                binding.permissionTitleText.text = info.name
                binding.permissionDescText.text = info.rationale
                // Kept false while the request is open, so an automatic red-packet call still
                // queued from an earlier pass returns without acting.
                isCardShown = false
                PermissionHelper.request(
                    this, "${info.name}${StringDecoder.decode("")}${info.rationale}",
                    info.settingRationale, *info.permissions,
                    onGranted = { binding.root.post { checkPermissionAndShowCard() } },
                    onDenied = { binding.root.post { checkPermissionAndShowCard() } })
                return
            }
        }

        val notificationCardShownTime = UserStore.getInstance().notificationCardShownTime
        val shouldCheckFallback = System.currentTimeMillis() - notificationCardShownTime > 60 * 60 * 24 * 1000L
        val fallbackInfo = NotificationPermissions.notification
        if (!PermissionHelper.hasPermissions(SuperPowerApplication.instance, *fallbackInfo.permissions) && shouldCheckFallback) {
            UserStore.getInstance().markNotificationCardShown()
            binding.permissionTitleText.text = fallbackInfo.name
            binding.permissionDescText.text = fallbackInfo.rationale
            binding.permissionCard.visible(true)
            isCardShown = false
            PermissionHelper.request(
                this, "${fallbackInfo.name}${StringDecoder.decode("")}${fallbackInfo.rationale}",
                fallbackInfo.settingRationale, *fallbackInfo.permissions,
                onGranted = { binding.root.post { checkPermissionAndShowCard() } },
                onDenied = { binding.root.post { checkPermissionAndShowCard() } })
            return
        }

        // Reached when no card is needed. The card is hidden, the automatic dialog is allowed and
        // is started 100 ms later, and a RefreshEvent goes out to other subscribers.
        binding.permissionCard.visible(false)
        isCardShown = true
        binding.redPacketEntry.postDelayed({ autoOpenRedPacket() }, 100)
        EventBus.getDefault().post(RefreshEvent())
    }

    /**
     * Caps the progress at the required count. For example, with 10 required and 13 current the
     * bar and text show 10/10, and with 4 current they show 4/10.
     */
    private fun updateProgressBar() {
        val maxValue = RaffleController.getRequiredTickets()
        binding.progressBar.max = maxValue
        val value = if (RaffleController.getCurrentTickets() < RaffleController.getRequiredTickets()) {
            RaffleController.getCurrentTickets()
        } else {
            RaffleController.getRequiredTickets()
        }
        binding.progressBar.progress = value
        binding.progressText.text = "$value/${RaffleController.getRequiredTickets()}"
    }

    /**
     * Held in a field so that the very same instance given to addListener can be removed later.
     */
    private val raffleListener = object : RaffleTracker.Listener {
        override fun onChange() {
            updateProgressBar()
        }
    }

    private fun registerListener() {
        RaffleTracker.addListener(raffleListener)
    }

    /**
     * With animate set, amountText runs its animation from the text it currently shows to the
     * newly formatted cash value. Otherwise the new value is set directly.
     */
    private fun updateCoinText(animate: Boolean) {
        if (animate) {
            val oldValue = binding.header.amountText.text.toString()
            val newValue = AmountFormatter.format(WalletManager.getInstance().getCash(), 10000)
            binding.header.amountText.animateTo(oldValue, newValue)
        } else {
            binding.header.amountText.text = AmountFormatter.format(WalletManager.getInstance().getCash(), 10000)
        }
    }

    /**
     * Each dialog is shown under the current time in milliseconds as its tag, so repeated shows
     * get different tags. The same pattern is used for every dialog in this class.
     */
    private fun showOpenDialog() {
        activity?.let { act ->
            val dialog = CommonRedPacketOpenDialog.factory.create(RedPacketParams.reward(), StringDecoder.decode(""))
            dialog.listener = OpenRedPacketListener()
            dialog.show(act.supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    /**
     * When isLoggedIn returns true, this calls requireLogin with no callback. Otherwise it shows
     * the charge dialog on the activity's fragment manager. Nothing happens without an activity.
     */
    private fun showChargeOrLoginDialog() {
        activity?.let { act ->
            if (AccountManager.isLoggedIn()) {
                AccountManager.requireLogin(act, null)
            } else {
                val dialog = CommonRedPacketChargeDialog.create(RedPacketParams.reward(), StringDecoder.decode(""), StringDecoder.decode(""))
                dialog.show(act.supportFragmentManager, System.currentTimeMillis().toString())
            }
        }
    }

    /**
     * When isLoggedIn returns true, the open dialog is shown from requireLogin's callback.
     * Otherwise it is shown at once.
     */
    private fun checkAndOpenDialog() {
        if (AccountManager.isLoggedIn()) {
            AccountManager.requireLogin(activity) {
                showOpenDialog()
            }
        } else {
            showOpenDialog()
        }
    }

    /**
     * The path taken depends on the state. With a pending charge, a check-in request decides
     * between the new-user dialog and the normal dialog, and a failed request goes straight to the
     * normal dialog. Without one, an action carried by the activity's intent is handled first, and
     * checkAndOpenDialog runs only when handleIntentAction returns false.
     */
    private fun autoOpenRedPacket() {
        if (!isCardShown) return

        if (UserStore.getInstance().hasPendingCharge()) {
            RequestDispatcher.request(object : RequestCallback<CheckInResponse> {
                override fun onFailure(error: RequestResult) {
                    EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
                    checkAndOpenDialog()
                }

                override fun onSuccess(result: CheckInResponse) {
                    // Copies the check-in limits into Settings2. The bonus time is reset to 0 when
                    // there is no bonus, so an earlier value is not kept.
                    Settings2.quotaLimit = result.quotaLimit
                    Settings2.expiryMillis = result.expiryMillis
                    Settings2.updateUrl = result.updateVersion.toString()
                    UserStore.getInstance().setHasBonus(result.hasBonus)
                    if (result.hasBonus) {
                        UserStore.getInstance().setBonusTime(result.bonusTime)
                    } else {
                        UserStore.getInstance().setBonusTime(0)
                    }
                    binding.header.amountText.text = AmountFormatter.format(WalletManager.getInstance().getCash(), 10000)
                    // Reads the pending-charge flag again after the check-in response has been
                    // stored, and picks the new-user dialog only if it is still set.
                    if (UserStore.getInstance().hasPendingCharge()) {
                        EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
                        showNewUserDialog()
                    } else {
                        EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
                        checkAndOpenDialog()
                    }
                }

                // An error through this callback opens no dialog at all, unlike onFailure.
                override fun onError(msg: String) {
                }
            })
        } else if (handleIntentAction()) {
        } else checkAndOpenDialog()
    }

    /**
     * The heartbeat is tied to the view lifecycle, so it follows the view rather than the
     * fragment.
     */
    private fun startHeartBeat() {
        HeartBeatAnimatorUtils(viewLifecycleOwner.lifecycle).start(binding.redPacketEntry)
    }

    fun showNewUserDialog() {
        activity?.let { act ->
            ExtraDialog(act).show()
        }
    }

    /**
     * Reads an action extra from the activity's intent, with a decoded default when it is missing.
     * Four actions show the loading dialog with zero delay, and one action opens the withdraw
     * dialog. For those it returns true and the automatic dialog is skipped. Any other action, or
     * a missing activity, returns false.
     */
    private fun handleIntentAction(): Boolean {
        activity?.let { act ->
            val action = act.intent.getStringExtra(StringDecoder.decode("")) ?: StringDecoder.decode("")
            when (action) {
                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("") -> {
                    StringDecoder.decode("") + action
                    logTag()
                    CommonRedPacketLoadingDialog.newInstance(RedPacketParams.reward(), RedPacketParams.delay(0), StringDecoder.decode(""))
                        .show(act.supportFragmentManager, System.currentTimeMillis().toString())
                }

                StringDecoder.decode("") -> showWithdrawDialog()

                else -> {
                    StringDecoder.decode("")
                    logTag()
                    return false
                }
            }

            return true
        }

        return false
    }

    /**
     * Completing the dialog starts the bubble's countdown with 0. Closing it chains into
     * showChargeOrLoginDialog, and cancelling does nothing.
     */
    private fun showBubbleOpenDialog(fragment: HomeFragment, view: RedPacketBubble) {
        fragment.activity?.let { act ->
            val dialog = CommonRedPacketOpenDialog.factory.create(RedPacketParams.reward(), StringDecoder.decode(""))
            dialog.listener = object : RedPacketDialogListener {
                override fun onComplete() {
                    view.startCountDown(0)
                }

                override fun onClose() {
                    super.onClose()
                    fragment.showChargeOrLoginDialog()
                }

                override fun onCancel() {}
            }
            dialog.show(act.supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    /**
     * Completing the charge dialog starts the bubble's countdown with 1. No close handling is set
     * here.
     */
    private fun showBubbleChargeDialog(fragment: HomeFragment, view: RedPacketBubble) {
        fragment.activity?.let { act ->
            val dialog = CommonRedPacketChargeDialog.create(RedPacketParams.reward(), StringDecoder.decode(""), StringDecoder.decode(""))
            dialog.dialogListener = object : RedPacketDialogListener {

                override fun onComplete() {
                    view.startCountDown(1)
                }

                override fun onCancel() {

                }
            }
            dialog.show(act.supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    /**
     * Shown on the child fragment manager, so this dialog belongs to the fragment rather than to
     * the activity like the open dialogs do.
     */
    private fun showWaitDialog(fragment: HomeFragment) {
        val dialog = CommonRedPacketLoadingDialog.newInstance(RedPacketParams.reward(), RedPacketParams.delay(0), StringDecoder.decode(""))
        dialog.show(fragment.childFragmentManager, System.currentTimeMillis().toString())
    }

    /**
     * Only kept in memory, so every new instance of the fragment starts with music on.
     */
    private var isMusicOn = true

    /**
     * Flips the flag, updates the button and pauses or resumes the same player. The player is
     * never released here, so playback continues from where it paused.
     */
    private fun onMusicToggleClick(fragment: HomeFragment, view: View) {
        EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
        isMusicOn = !isMusicOn
        fragment.binding.header.musicButton.isSelected = isMusicOn
        if (isMusicOn) mediaPlayer?.start() else mediaPlayer?.pause()
    }

    /**
     * Resumes the music only when it is on and not already playing. It retries pendingTask under
     * the same conditions as the focus listener, re-evaluates the bottom entries and marks the ad
     * session active.
     */
    override fun onResume() {
        super.onResume()
        if (mediaPlayer?.isPlaying == false && isMusicOn) {
            mediaPlayer?.start()
        }
        EventTracker.trackPage(this)
        val mainActivity: MainActivity? = activity as? MainActivity
        val tabIndex = mainActivity?.currentTab ?: -1

        if (hasWindowFocus && tabIndex == 0) {
            pendingTask?.run()
            pendingTask = null
        }
        updateBottomLayout()
        AdSessionManager.setActive(true)
        AdSessionManager.refresh()
    }

    /**
     * When the loading entry is enabled, the withdraw layout is removed from layout and the
     * loading entry is shown. Otherwise the loading entry becomes invisible but keeps its space,
     * and the withdraw layout shows.
     */
    private fun updateBottomLayout() {
        binding.run {
            if (Settings2.isLoadingEntryEnabled) {
                withdrawLayout.gone()
                loadingEntryLayout.visible()
            } else {
                loadingEntryLayout.invisible()
                withdrawLayout.visible()
            }
        }
    }

    /**
     * Pauses the player but leaves isMusicOn unchanged, so onResume starts it again. The ad
     * session is marked inactive and flushed.
     */
    override fun onPause() {
        super.onPause()
        if (mediaPlayer?.isPlaying == true && isMusicOn) {
            mediaPlayer?.pause()
        }
        AdSessionManager.setActive(false)
        AdSessionManager.flush()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RaffleTracker.removeListener(raffleListener)
    }

    /**
     * Releases the player and sets it to null, so later safe calls do nothing. The animator is
     * cancelled only if it is running.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
        mediaPlayer = null
        rotateAnimator?.takeIf { it.isRunning }?.cancel()
    }

    /**
     * Stores the expiry from the event, then writes the cash text without animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshTotalNumber(event: RedPacketUpdateEvent) {
        Settings2.expiryMillis = event.expiryMillis
        binding.header.amountText.text = AmountFormatter.format(WalletManager.getInstance().getCash(), 10000)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppCashUpdateEvent(event: CashUpdateEvent) {
    }

    /**
     * A network change is treated like a red-packet update, giving an animated refresh of the cash
     * text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetChangeEvent(event: NetChangeEvent) {
        onRedPkgUpdateEvent(RedPkgUpdateEvent())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRedPkgUpdateEvent(event: RedPkgUpdateEvent) {
        updateCoinText(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDateChangeEvent(event: DateChangeEvent) {
        // the binding only exists once the view has been created
        if (::binding.isInitialized) {
            onFirstVisible()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRedPacketFlyAnimEndEvent(event: RedPacketFlyAnimEndEvent) {
        StringDecoder.decode("")
        logTag()
    }

    /**
     * Refreshes the cash text through onFirstVisible. Unlike the date-change handler, it does not
     * check the binding, so it expects the view to exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserRedPkgReduceEvent(event: UserRedPkgReduceEvent) {
        onFirstVisible()
    }

    /**
     * Starts the shake game in MiniGameManager before launching its activity. Nothing is launched
     * when the fragment has no activity.
     */
    private fun onSharkClick(fragment: HomeFragment, view: View) {
        EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
        MiniGameManager.instance.startShake()
        fragment.activity?.startActivity(Intent(fragment.activity, CNDCGJSharkActivity::class.java))
    }

    private fun onRedPkgRainClick(fragment: HomeFragment, view: View) {
        EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
        MiniGameManager.instance.startRedPkgRain()
        fragment.activity?.startActivity(Intent(fragment.activity, CNDCGJRedPkgRainActivity::class.java))
    }

    private fun onWithdrawTextClick(fragment: HomeFragment, view: View) {
        EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
        fragment.showWithdrawDialog()
    }

    private fun onOpenRedPacketClick(fragment: HomeFragment, view: View) {
        EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
        fragment.activity?.let { act ->
            val dialog = CommonRedPacketOpenDialog.factory.create(RedPacketParams.reward(), StringDecoder.decode(""))
            dialog.listener = object : RedPacketDialogListener {
                override fun onClose() {
                    super.onClose()
                    fragment.showChargeOrLoginDialog()
                }
            }
            dialog.show(act.supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    /**
     * Hides the floating entry while its dialog is open. showOpenRedPacketDialog brings it back on
     * cancel or completion, but closing leads to the charge or login dialog and leaves it hidden.
     */
    private fun onFloatLayoutClick(fragment: HomeFragment, view: View) {
        fragment.binding.floatLayout.visible(false)
        fragment.showOpenRedPacketDialog()
    }

    private fun onLoadingClick(fragment: HomeFragment, view: View) {
        showEntryLoadingDialog(fragment)
    }

    private fun showEntryLoadingDialog(fragment: HomeFragment) {
        if (fragment.activity != null) {
            val dialog = CommonRedPacketLoadingDialog.newInstance(RedPacketParams.reward(), RedPacketParams.delay(0), StringDecoder.decode(""))
            dialog.show(fragment.childFragmentManager, System.currentTimeMillis().toString())
        }
    }

    /**
     * The callback passed to requireLogin only evaluates the class name, so login has no follow-up
     * step here.
     */
    private fun onLoginClick(fragment: HomeFragment, view: View) {
        EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
        val activity = fragment.activity
        AccountManager.requireLogin(activity) {
            fragment.javaClass.simpleName
        }
    }

    private fun onWithdrawLayoutClick(fragment: HomeFragment, view: View) {
        EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
        fragment.showWithdrawDialog()
    }

    private fun onLoadingDialogClick(fragment: HomeFragment, view: View) {
        fragment.showLoadingDialog()
    }

    /**
     * A click counts when more than interval ms have passed since the view's lastClickTime, or
     * always when the view is Checkable. For example, after an accepted click at 1000, a click at
     * 1250 is 250 ms later, which is not more than 300, so it is ignored, while one at 1301 is
     * accepted. The cast throws if the view is not a ConstraintLayout.
     */
    class LargeRedPacketClickListener(private val view: View, private val interval: Long, val fragment: HomeFragment) : View.OnClickListener {
        private val isCheckable: Boolean = view is Checkable
        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            if (now - view.lastClickTime > interval || isCheckable) {
                view.lastClickTime = now
                view as ConstraintLayout
                EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
                val dialog = LavLargeRedPacketDialog.newInstance(StringDecoder.decode(""))
                dialog.show(fragment.childFragmentManager, System.currentTimeMillis().toString())
            }
        }
    }

    /**
     * Uses the same click throttle as above, then switches MainActivity to its second tab. The
     * cast throws if the host activity is some other type.
     */
    class MainTabClickListener(private val view: View, private val interval: Long, val fragment: HomeFragment) : View.OnClickListener {
        private val isCheckable: Boolean = view is Checkable
        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            if (now - view.lastClickTime > interval || isCheckable) {
                view.lastClickTime = now
                view as ConstraintLayout
                if (fragment.activity != null) {
                    val main = fragment.activity as MainActivity
                    main.selectSecondTab()
                    EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
                }
            }
        }
    }

    /**
     * Uses the same throttle and tab switch as MainTabClickListener, but expects an ImageView.
     */
    class MainImageClickListener(private val view: View, private val interval: Long, val fragment: HomeFragment) : View.OnClickListener {
        private val isCheckable: Boolean = view is Checkable
        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            if (now - view.lastClickTime > interval || isCheckable) {
                view.lastClickTime = now
                view as ImageView

                if (fragment.activity != null) {
                    val main = fragment.activity as MainActivity
                    main.selectSecondTab()
                    EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
                }
            }
        }
    }

    /**
     * Chooses a dialog by event type. Types 1 and 2 hand the event's countdown to the open dialog
     * and the charge dialog, type 3 asks for notifications and type 4 goes through SceneRouter.
     * Any other type, or a missing activity, does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scheduledTask(event: TaskEvent) {
        activity?.let { act ->
            when (event.type) {
                4 -> {
                    SceneRouter.navigate(activity, StringDecoder.decode(""))
                }

                1 -> {
                    CommonRedPacketOpenDialog.factory.create(
                        RedPacketParams.reward(), StringDecoder.decode("")
                    ).apply {
                        setRemoteCountdown(true, event.countdown)
                    }.show(act.supportFragmentManager, System.currentTimeMillis().toString())
                }

                2 -> {
                    CommonRedPacketChargeDialog.create(RedPacketParams.reward(), StringDecoder.decode(""), StringDecoder.decode("")).apply {
                        setCustomDelay(true, event.countdown)
                    }.show(act.supportFragmentManager, System.currentTimeMillis().toString())
                }

                3 -> {
                    OpenNotificationDialog.newInstance().show(
                        act.supportFragmentManager, System.currentTimeMillis().toString()
                    )
                }
            }
        }

    }

    /**
     * Only calls through to the default onClose, so the dialog from showOpenDialog has nothing
     * follow it when closed.
     */
    private class OpenRedPacketListener : RedPacketDialogListener {
        override fun onClose() {
            super.onClose()
        }
    }

    /**
     * Shows the withdraw dialog on the activity's fragment manager. Clicks, an intent action and
     * AdBoxEvent all lead here.
     */
    private fun showWithdrawDialog() {
        activity?.let {
            AdBoxWithdrawDialog.newInstance().show(it.supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdBoxWithdrawDialogEvent(event: AdBoxEvent) {
        showWithdrawDialog()
    }

    /**
     * Re-evaluates which bottom entry is shown each time a BottomProgressEvent arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshBottomTaskProgress(event: BottomProgressEvent) {
        updateBottomLayout()
    }

    /**
     * The tracking label is chosen by view id, with any id other than the first two getting the
     * third label. A bubble that is still counting down shows a toast and opens nothing. Otherwise
     * the array index from onViewLoaded chooses the dialog.
     */
    private fun onBubbleClick(bubble: RedPacketBubble, fragment: HomeFragment, index: Int, view: View) {
        val type = when (bubble.id) {
            fragment.binding.bubbleFirst.id -> StringDecoder.decode("")
            fragment.binding.bubbleSecond.id -> StringDecoder.decode("")
            else -> StringDecoder.decode("")
        }
        EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), type)
        if (bubble.isCounting()) {
            Toast.makeText(SuperPowerApplication.instance, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        } else {
            when (index) {
                0 -> showBubbleOpenDialog(fragment, bubble)
                1 -> showWaitDialog(fragment)
                2 -> showBubbleChargeDialog(fragment, bubble)
                3 -> showBubbleOpenDialog(fragment, bubble)
            }
        }

    }

    /**
     * Each call builds a new open dialog through the local factory function and gives it a
     * listener that restores the floating entry.
     */
    private fun showOpenRedPacketDialog() {
        fun createOpenDialog(): CommonRedPacketOpenDialog {
            return CommonRedPacketOpenDialog.factory.create(RedPacketParams.reward(), StringDecoder.decode(""))
        }

        activity?.let {
            val showDialog = createOpenDialog().apply {
                listener = object : RedPacketDialogListener {

                    override fun onClose() {
                        super.onClose()
                        showChargeOrLoginDialog()
                    }

                    override fun onCancel() {
                        this@HomeFragment.binding.floatLayout.visible(true)
                    }

                    override fun onComplete() {
                        this@HomeFragment.binding.floatLayout.visible(true)
                    }
                }
            }

            showDialog.show(it.supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    /**
     * Passes 0L straight as the delay instead of RedPacketParams.delay(0), and uses the activity's
     * fragment manager, unlike the other loading dialogs.
     */
    private fun showLoadingDialog() {
        activity?.let {
            CommonRedPacketLoadingDialog.newInstance(RedPacketParams.reward(), 0L, StringDecoder.decode(""))
                .show(it.supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    /**
     * Creates the fragment with no arguments bundle. All of its state comes from the managers it
     * reads at run time.
     */
    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}
