/*
 * Runs a shake-to-win screen: accelerometer readings above 17 on any axis call triggerShake, which
 * accepts at most one shake per 500 ms and only while the view has window focus. An accepted shake
 * that passes the red packet cap vibrates and can play a sound through ShakeHandler, then opens
 * ShakeRewardDialog; dismissing that opens the red packet dialog, whose completion updates the
 * counts and calls updateProgressUi. Shake count, first-load flag, throttle time, sensor, handler,
 * vibrator and sound pool live in the companion, so every instance shares them. onCreateView must
 * inflate binding before onViewCreated calls onViewLoaded, which creates the handler, vibrator and
 * sound pool that triggerShake later uses.
 */
package com.pelvivel.superpower.ui.main.fragment

import android.app.Activity
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.pelvivel.superpower.common.core.base.BaseFragment
import com.pelvivel.superpower.databinding.ActivitySharkBinding
import com.pelvivel.superpower.ui.WebViewActivity
import com.pelvivel.superpower.ui.dialog.common.CommonRedPacketLoadingDialog
import com.pelvivel.superpower.ui.withdraw.CashWithdrawDialog
import com.elrivel.lithe.settings.AdConfigs
import com.elrivel.lithe.settings.AdScenes
import com.elrivel.lithe.settings.RedPacketParams
import com.elrivel.lithe.settings.DateChangeEvent
import com.elrivel.lithe.settings.MarqueeData
import com.elrivel.lithe.settings.AccountManager
import com.elrivel.lithe.settings.R
import com.elrivel.lithe.settings.RedPacketDialogListener
import com.elrivel.lithe.settings.RedPkgLimitDialog
import com.elrivel.lithe.settings.Settings2
import com.elrivel.lithe.settings.ShakeRewardDialog
import com.elrivel.lithe.settings.UserStore
import com.elrivel.lithe.settings.SharkGetAnimEvent
import com.elrivel.lithe.settings.StringDecoder
import java.lang.ref.WeakReference
import java.util.ArrayList
import kotlin.math.abs
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.elrivel.lithe.settings.AmountFormatter
import com.elrivel.lithe.settings.WalletManager
import com.elrivel.lithe.settings.RedPacketUpdateEvent
import com.elrivel.lithe.settings.StatusBarHelper
import com.elrivel.lithe.settings.TimeUtils
import com.elrivel.lithe.settings.EventTracker

class SharkFragment : BaseFragment(), SensorEventListener {

    /**
     * Assigned in onCreateView; every view access below depends on it, so reading it earlier
     * throws.
     */
    private lateinit var binding: ActivitySharkBinding

    /**
     * ShakeHandler is a nested class with no fragment reference, so it reaches vibrator, soundPool
     * and soundId only because they sit here.
     */
    companion object {
        private lateinit var vibrator: Vibrator
        private lateinit var soundPool: SoundPool
        private var soundId = 0

        private var handler: ShakeHandler? = null
        /**
         * Elapsed-realtime value of the last accepted shake, the basis of the 500 ms throttle in
         * triggerShake.
         */
        private var time: Long = 0
        private var sensorManager: SensorManager? = null
        private var sensor: Sensor? = null

        /**
         * While true, the next updateProgressUi reloads shakeCount from UserStore;
         * onDateChangeEvent sets it back to true.
         */
        private var firstLoad: Boolean = true

        private const val SHAKE_TIMES = 2
        private var remainingChances: Int = SHAKE_TIMES
        /**
         * RedPacketCallback changes this; the increment path in onComplete stops at SHAKE_TIMES.
         */
        var shakeCount: Int = 0
        private var rulesUrl: String = StringDecoder.decode(
            ""
        )

        fun newInstance(): SharkFragment {
            val fragment = SharkFragment()
            return fragment
        }

    }

    override fun onViewLoaded() {
        // triggerShake dereferences handler with !!, so shakes from the sensor or the g button
        // depend on this line having run.
        handler = ShakeHandler(requireActivity())
        vibrator = requireActivity().getSystemService(StringDecoder.decode("")) as Vibrator
        initSoundPool()
        //初始化开关
        binding.i.setImageDrawable(
            ContextCompat.getDrawable(
                requireActivity(), if (UserStore.getInstance()
                        .isShakeSound()
                ) R.drawable.ti else R.drawable.xq
            )
        )

        // Saves the flipped preference, then redraws the icon from the stored value, so the icon
        // matches what triggerShake reads.
        binding.i.setOnClickListener {
            UserStore.getInstance().shakeSound(!UserStore.getInstance().isShakeSound())
            binding.i.setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(), if (UserStore.getInstance().isShakeSound()) R.drawable.ti else R.drawable.xq
                )
            )
        }

        //初始化关闭按钮
        binding.f.visibility = View.GONE
        binding.k.visibility = View.GONE
        binding.g.setOnClickListener {
            triggerShake(false)
        }

        //渲染现金布局
        if (Settings2.isCashEnabled) {
            binding.b.visibility = View.VISIBLE
        } else {
            binding.d.visibility = View.VISIBLE
            binding.e.visibility = View.VISIBLE
        }

        // With cash enabled this opens the withdraw dialog, otherwise it starts login; the
        // millisecond tag gives each dialog its own tag.
        binding.u.setOnClickListener {
            if (Settings2.isCashEnabled) {
                EventTracker.track(StringDecoder.decode(""))
                val dialog = CashWithdrawDialog()
                dialog.show(
                    requireActivity().supportFragmentManager,
                    "${System.currentTimeMillis()}"
                )
            } else {
                EventTracker.track(StringDecoder.decode(""))
                AccountManager.startLogin(activity)
            }
        }

        binding.p.setOnClickListener {
            EventTracker.track(StringDecoder.decode(""))
            val dialog = CashWithdrawDialog()
            dialog.show(
                requireActivity().supportFragmentManager,
                "${System.currentTimeMillis()}"
            )
        }

        binding.A.setOnClickListener {
            EventTracker.track(StringDecoder.decode(""))
            AccountManager.startLogin(activity)
        }

        //规则
        binding.c.setOnClickListener {
            WebViewActivity.start(
                requireActivity(),
                rulesUrl,
                resources.getString(R.string.sz),
                ""
            )
        }


        //计算流水
        updateProgressUi()

        //更新跑马灯
        updateMarquee()
    }

    /**
     * Derives the remaining chances and saves the count. Example: count 1 shows "1" in v and x
     * reads the sm string with 1 and 2. Count 2 hides h, w and v and shows the animated j, whose
     * click opens the red packet dialog with showDismiss false.
     */
    private fun updateProgressUi() {
        //当天第一次
        if (firstLoad) {
            //执行一次获取中间数据
            firstLoad = false
            shakeCount = UserStore.getInstance().getShakeCount()
        }

        remainingChances = SHAKE_TIMES - shakeCount
        // Saves the count even when it is unchanged, so the stored value follows each in-memory
        // change made by RedPacketCallback.
        UserStore.getInstance().setShakeCount(shakeCount)
        // With remainingChances derived above, both tests hold only when the count is exactly
        // SHAKE_TIMES; a stored count above it gives a negative remainder and takes the else
        // branch.
        if (remainingChances == 0 && shakeCount == SHAKE_TIMES) {
            binding.h.visibility = View.GONE
            binding.w.visibility = View.GONE
            binding.v.visibility = View.GONE
            binding.x.text = getString(R.string.s2)
            binding.j.visibility = View.VISIBLE
            binding.j.playAnimation()
            binding.j.setOnClickListener {
                EventTracker.track(StringDecoder.decode(""))
                showRedPacketDialog(false)
            }
        } else {
            binding.v.text = "$remainingChances"
            binding.x.text = getString(R.string.sm, shakeCount, SHAKE_TIMES)
            binding.w.visibility = View.VISIBLE
            binding.v.visibility = View.VISIBLE
            binding.h.visibility = View.VISIBLE
            binding.j.visibility = View.GONE
            binding.j.cancelAnimation()
        }
    }

    /**
     * The reward comes from RedPacketParams.reward(), and showDismiss picks the decoded part of
     * the source label and is passed to the callback.
     */
    private fun showRedPacketDialog(showDismiss: Boolean) {
        var xPosition = RedPacketParams.reward()
        var source =
            StringDecoder.decode("") + StringDecoder.decode(if (showDismiss) "" else "")
        val dialog = CommonRedPacketLoadingDialog.create(
            xPosition, 0L, source
        )
        dialog.setCallback(RedPacketCallback(showDismiss))
        // When the fragment is detached there is no activity, so the dialog is not shown and no
        // callback fires.
        activity?.let { dialog.show(it.supportFragmentManager, System.currentTimeMillis().toString()) }
    }

    /**
     * Declared inner so onComplete can change the shared counts and call updateProgressUi on this
     * fragment.
     */
    private inner class RedPacketCallback(private val showDismiss: Boolean) : RedPacketDialogListener {
        override fun onCancel() {
            super.onCancel()
        }

        /**
         * 领取完成
         */
        override fun onComplete() {
            super.onComplete()
            // true means the dialog came from a shake: the stored red packet count goes up
            // (triggerShake checks it against the cap) and shakeCount goes up, e.g. from 1 to 2,
            // which shows the finished state. false comes from the j button and sets the count to
            // 0, starting a new round.
            if (showDismiss) {
                UserStore.getInstance().setRedPacketCount(UserStore.getInstance().getRedPacketCount() + 1)
                if (shakeCount != SHAKE_TIMES) {
                    shakeCount++
                }
                updateProgressUi()
            } else {
                shakeCount = 0
                updateProgressUi()
            }
        }
    }

    override fun onFirstVisible() {
        updateCountdown()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ActivitySharkBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Forces the next updateProgressUi to reread the stored count after the date changes.
     */
    @Subscribe
    fun onDateChangeEvent(event: DateChangeEvent?) {
        //修改成当天的
        firstLoad = true
        updateProgressUi()
    }

    /**
     * Stops the marquee while the fragment is not visible; onStart starts it again.
     */
    override fun onStop() {
        super.onStop();
        binding.C.stop();
    }


    override fun onStart() {
        super.onStart();
        binding.C.start();
    }

    override fun onDestroy() {
        // Stops the j animation if it is running before the fragment goes away.
        if (binding.j.isAnimating) {
            binding.j.cancelAnimation();
        }
        super.onDestroy()
    }

    /**
     * Unregisters here to match the registration in onResume, so no shake events arrive while
     * paused.
     */
    override fun onPause() {
        if (sensorManager != null) {
            sensorManager!!.unregisterListener(this)
        }
        super.onPause()
        binding.j.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        // The sensor manager is fetched again on each resume and listens at the UI sampling rate.
        sensorManager =
            getContext()?.getSystemService(StringDecoder.decode("")) as SensorManager
        sensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) //TYPE_ACCELEROMETER
        sensorManager!!.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI)
        //更新红包时间
        binding.y.text = AmountFormatter.format(WalletManager.getInstance().getCash(), 10000L)
    }

    /**
     * Only sets the cash text and a decoded label on q, using the same formatting as onResume and
     * updateRedPkg.
     */
    private fun updateCountdown() {
        binding.y.text = AmountFormatter.format(WalletManager.getInstance().getCash(), 10000L)
        binding.q.text = StringDecoder.decode("")
    }

    override fun onSensorChanged(event: SensorEvent) {
        //加速度传感器
        val sensorType: Int = event.sensor.type
        val values: FloatArray = event.values
        if (sensorType == Sensor.TYPE_ACCELEROMETER) {
            // Gravity alone is about 9.8 m/s², so a device at rest stays under 17 on every axis;
            // true marks this call as sensor-triggered.
            if (abs(values[0]) > 17 || abs(values[1]) > 17 || abs(values[2]) > 17) {
                triggerShake(true)
            }
        }
    }

    fun triggerShake(isRedPkg: Boolean) {
        // Example: if the last accepted shake was at 10000 ms, an event at 10300 is dropped and
        // one at 10600 passes. time is set only after the focus check.
        if (SystemClock.elapsedRealtime() - time < 500) {
            return
        }
        if (null == view || !view!!.hasWindowFocus()) { // 摇一摇在后台，避免太费电
            return
        }
        time = SystemClock.elapsedRealtime()

        //判断是否风险了
        var app = AdConfigs.getConfig(AdScenes.Scene.RED_PKG_RISK);
        // If the stored red packet count has reached the configured finishTime, this shows the
        // limit dialog and returns before any tracking, vibration or reward; time is already set,
        // so shakes within 500 ms are still ignored.
        if (UserStore.getInstance().getRedPacketCount() >= app.finishTime) {
            RedPkgLimitDialog(requireActivity()).apply {
                setOnConfirmListener { dialog, _ ->
                    dialog.dismiss()
                }
            }.show()
            return
        }

        EventTracker.track(StringDecoder.decode(if (isRedPkg) "" else ""))

        // A time of 0 is already past, so messages 1 and 2 run at once. The delayed 1 starts a
        // second 300 ms vibration at 500 ms, leaving a 200 ms gap.
        handler!!.sendEmptyMessageAtTime(1, 0)
        if (UserStore.getInstance().isShakeSound()) {
            // 声音
            handler!!.sendEmptyMessageAtTime(2, 0)
        }
        handler!!.sendEmptyMessageDelayed(1, 500)

        // Dismissing this dialog calls showRedPacketDialog(true), so each accepted shake can reach
        // the counting path in onComplete.
        showShakeRewardDialog()
    }

    private fun showShakeRewardDialog() {
        ShakeRewardDialog(requireActivity()).apply {
            setOnDismissListener {
                showRedPacketDialog(true)
            }
        }.show()
    }


    /**
     * Status bar setup and page tracking run first, then onViewLoaded and onFirstVisible, both
     * after binding was inflated in onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarHelper.setStatusBar(this, false)
        StatusBarHelper.setStatusBar(this, true, false)
        EventTracker.trackPage(StringDecoder.decode(""))
        //页面进行初始化
        onViewLoaded()
        //第一次显示到用户面前
        onFirstVisible()
    }

    /**
     * One stream at most, so only one shake sound plays at a time; load works in the background
     * and returns the id that ShakeHandler plays.
     */
    private fun initSoundPool() {
        //声音初始化
        val builder = SoundPool.Builder().setMaxStreams(1)
        val attrBuilder = AudioAttributes.Builder()
        attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC)
        builder.setAudioAttributes(attrBuilder.build())
        soundPool = builder.build()
        soundId = soundPool.load(activity, R.raw.d, 1)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * Handler() binds to the looper of the thread that builds it, which is the thread running
     * onViewLoaded. The weak reference lets the activity be collected while messages are pending;
     * after that, messages are ignored.
     */
    class ShakeHandler(
        activity: Activity
    ) : Handler() {
        val activity: WeakReference<Activity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (this.activity.get() == null) {
                return
            }
            when (msg.what) {
                1 -> vibrator.vibrate(300)
                2 -> soundPool.play(soundId, 1f, 1f, 0, 0, 1f)
            }
        }
    }

    /**
     * Stores the red packet expiry in Settings2 and refreshes the cash text on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateRedPkg(event: RedPacketUpdateEvent) {
        //获取红包的时长
        Settings2.expiryMillis = event.expiryMillis
        binding.y.text = AmountFormatter.format(WalletManager.getInstance().getCash(), 10000L)
    }


    /**
     * Scrolls l back to its top-left position after a reward has been claimed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSharkGetAnim(event: SharkGetAnimEvent?) {
        //领取完成以后
        binding.l.scrollTo(0, 0)
    }


    /**
     * Builds one line per entry in MarqueeData.ITEMS, using only its size; each line fills a
     * decoded format with a random name and amount.
     */
    private fun updateMarquee() {
        val datas: MutableList<String> = ArrayList()
        for (i in MarqueeData.ITEMS.indices) {
            datas.add(String.format(StringDecoder.decode(""), MarqueeData.randomName(), MarqueeData.randomAmount()))
        }
        binding.C.setLines(datas)
    }
}
