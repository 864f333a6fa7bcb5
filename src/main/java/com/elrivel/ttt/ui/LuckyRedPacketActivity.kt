/*
 * Runs a red-packet screen with a spinning image, an amount that changes at random, and a
 * countdown that closes the screen when it runs out. The rotation animator and the amount flow
 * start once in setupViews. The countdown is rebuilt on every resume from the stored config and
 * cancelled on pause. secondsLeft carries the remaining seconds across a pause so a resumed
 * countdown continues instead of restarting. The back key is ignored, so the screen exits only
 * through the close button, the confirm button or the countdown reaching zero.
 */
package com.elrivel.ttt.ui

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import com.elrivel.lithe.settings.AppDispatchers
import com.elrivel.lithe.settings.AppPrefs
import com.elrivel.lithe.settings.Logger
import com.elrivel.lithe.settings.CountDownConfig
import com.elrivel.lithe.settings.ConfigStore
import com.elrivel.lithe.settings.StringDecoder
import com.elrivel.lithe.settings.bindAnimator
import com.elrivel.lithe.settings.countdownFlow
import com.elrivel.lithe.settings.hide
import com.elrivel.lithe.settings.startRotation
import com.elrivel.lithe.settings.show
import com.elrivel.ttt.common.BaseActivity
import com.elrivel.ttt.databinding.ActivityLuckyRedPacketBinding
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.elrivel.lithe.settings.StatusBarHelper
import com.elrivel.lithe.settings.EventTracker

open class LuckyRedPacketActivity : BaseActivity() {
    private val binding by lazy { ActivityLuckyRedPacketBinding.inflate(layoutInflater) }
    
    // 旋转动画
    private val rotationAnimator: ValueAnimator by lazy {
        // A 6000 ms linear cycle from 0 to 360 degrees turns the image at a constant 60 degrees
        // per second, repeating with no end.
        ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 6000L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            bindAnimator(this@LuckyRedPacketActivity)
            addUpdateListener {
                val value = it.animatedValue as Float
                // 目标旋转角度
                binding.ivRotate.rotation = value
            }
        }
    }
    
    // 倒计时任务
    private var countdownJob: Job? = null
    /**
     * Zero means no countdown is in progress. Each tick stores the remaining seconds here so
     * updateRedPacket can resume from them.
     */
    private var secondsLeft = 0
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarHelper.applyInsets(binding.root)
        
        setupViews()
        
        // 更新启动时间和打开次数
        AppPrefs.installTime = System.currentTimeMillis()
        AppPrefs.launchCount ++
        val simpleName = javaClass.simpleName
        Logger.tag(StringDecoder.decode(""))
        val threadName = Thread.currentThread().name.toString()
        val message = StringDecoder.decode("")
        Logger.d("" + threadName + "" + ("" + simpleName + StringDecoder.decode("") + message))
        // 记录屏幕访问
        EventTracker.trackPage(StringDecoder.decode(""))
    }
    
    private fun setupViews() {
        // 设置说明文字
        binding.tvTitle.text = StringDecoder.decode("")
        binding.tvAmount.text = StringDecoder.decode("")
        binding.tvDesc.text = StringDecoder.decode("")
        binding.tvCountdown.text = StringDecoder.decode("")
        // 设置红包中心点
        binding.ivRedPacket.startRotation(this)
        // 开始旋转动画
        rotationAnimator.start()
        // 开始金额数字动画
        startAmountFlow()
        // 设置点击监听
        binding.btnClose.setOnClickListener {
            // 记录关闭按钮点击
            EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))
            finish()
        }
        binding.btnConfirm.setOnClickListener {
            finishWithResult(StringDecoder.decode(""))
            EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))
        }
    }
    
    private fun updateRedPacket() {
        // The cast throws ClassCastException if the stored value is not a CountDownConfig.
        val config = ConfigStore.get(StringDecoder.decode("")) as CountDownConfig
        //隐藏了就不再重新显示了
        if (config.amount == -1){
            val simpleName = javaClass.simpleName
            Logger.tag(StringDecoder.decode(""))
            val threadName = Thread.currentThread().name.toString()
            val message = StringDecoder.decode("")
            Logger.d("" + threadName + "" + ("" + simpleName + StringDecoder.decode("") + message))
            binding.tvCountdown.hide()
            return
        }
        // 取消旧倒计时
        if (countdownJob?.isActive == true) {
            countdownJob?.cancel()
        }
        
        // With a config amount of 30, a fresh start counts from 30. A pause at 12 resumes from
        // min(30, 12) = 12. If the config drops to 5 meanwhile, the count resumes from 5.
        val countdownSeconds = if (secondsLeft == 0) {
            config.amount
        } else {
            min(config.amount, secondsLeft)
        }
        
        val simpleName = javaClass.simpleName
        Logger.tag(StringDecoder.decode(""))
        val threadName = Thread.currentThread().name.toString()
        val message = StringDecoder.decode("") + countdownSeconds
        Logger.d("" + threadName + "" + ("" + simpleName + StringDecoder.decode("") + message))
        binding.tvCountdown.text = String.format(StringDecoder.decode(""), countdownSeconds)
        binding.tvCountdown.show()
        
        // 倒计时
        countdownJob = countdownFlow(countdownSeconds, 1000L)
            .flowOn(AppDispatchers.io())
            .onEach { tick ->
                if (tick <= 0) {
                    // Resetting to zero makes any later resume start from the full config amount.
                    secondsLeft = 0
                    finishWithResult(StringDecoder.decode(""))
                } else {
                    secondsLeft = tick
                    binding.tvCountdown.text = String.format(StringDecoder.decode(""), tick)
                }
            }
            .launchIn(lifecycleScope)
    }

    
    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate, so this is where the first countdown starts.
        updateRedPacket()
    }
    
    override fun onPause() {
        super.onPause()
        // Only the job is cancelled. secondsLeft keeps the last tick for the next resume.
        if (countdownJob?.isActive == true) {
            countdownJob?.cancel()
        }
    }

    // 启动金额数字滚动动画（每500毫秒更新，范围8.8-88.0）
    private fun startAmountFlow() {
        // The loop never ends by itself. It stops only when lifecycleScope is cancelled at
        // destroy, so it keeps running while the screen is paused.
        lifecycleScope.launch {
            flow {
                while (true) {
                    emit(1) // 仅触发节奏
                    delay(500)
                }
            }
                .map {
                    // 生成8.8-88.0之间的随机一位小数
                    val randomInt = (88..880).random()
                    (randomInt / 10f).toString()
                }
                .flowOn(AppDispatchers.default())
                .collect { binding.tvAmount.text = it }
        }
    }

    // 屏蔽返回键
    override fun onBackPressed() {}
    
}
