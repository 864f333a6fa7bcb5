/*
 * Runs a reward screen with a constantly spinning image, a value label that keeps changing to
 * random numbers, and an optional countdown that closes the screen with a result. onCreate sets up
 * the views and starts the animations, records a run time, increments a retry count, logs and
 * tracks the page. Each onResume reads a countdown config and, unless it is -1, starts a fresh
 * countdown job. onPause cancels that job, while secondsLeft keeps the last tick so the next
 * resume continues from it.
 */
package com.elrivel.ttt.ui

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import com.elrivel.lithe.settings.AppPrefs
import com.elrivel.lithe.settings.ConfigStore
import com.elrivel.lithe.settings.EventTracker
import com.elrivel.lithe.settings.Logger
import com.elrivel.lithe.settings.CountDownConfig
import com.elrivel.lithe.settings.StringDecoder
import com.elrivel.lithe.settings.bindAnimator
import com.elrivel.lithe.settings.countdownFlow
import com.elrivel.lithe.settings.hide
import com.elrivel.lithe.settings.startRotation
import com.elrivel.lithe.settings.show
import com.elrivel.ttt.common.BaseActivity
import com.elrivel.ttt.databinding.ActivitySportRewardBinding
import kotlinx.coroutines.Dispatchers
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

class SportRewardActivity : BaseActivity() {

    private val binding by lazy { ActivitySportRewardBinding.inflate(layoutInflater) }
    /**
     * Turns ivRotate through 0 to 360 degrees every 6000 ms, forever, at constant speed; built
     * lazily when setupViews first starts it.
     */
    private val animator by lazy {
        ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 6000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            bindAnimator(this@SportRewardActivity)
            addUpdateListener { binding.ivRotate.rotation = it.animatedValue as Float }
        }
    }
    // Seconds left on the countdown, kept so a resumed screen continues from there
    private var secondsLeft = 0
    /**
     * Null until a resume starts a countdown, then replaced on each later resume; onPause reads it
     * to stop the ticks.
     */
    private var countdownJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarHelper.applyInsets(binding.root)
        setupViews()
        // Runs on every creation, so the retry count grows by one each time, e.g. 2 becomes 3.
        AppPrefs.setFirstRunTime(System.currentTimeMillis())
        AppPrefs.setRetryCount(AppPrefs.getRetryCount() + 1)
        val simpleName = javaClass.simpleName
        Logger.tag(StringDecoder.decode(""))
        val threadName = "${Thread.currentThread().name}"
        val message = StringDecoder.decode("")
        Logger.log("" + threadName + "" + "" + simpleName + StringDecoder.decode("") + message)
        EventTracker.trackPage(StringDecoder.decode(""))
    }

    override fun onPause() {
        super.onPause()
        if (countdownJob?.isActive == true) {
            countdownJob?.cancel()
        }
    }

    override fun onResume() {
        super.onResume()
        // Also runs right after onCreate, so the first countdown starts here rather than in
        // onCreate.
        refreshReward()
    }

    override fun onBackPressed() {
        // Back press is ignored on this screen
    }

    private fun setupViews() {
        binding.tvValue.text = StringDecoder.decode("")
        binding.tvTip.text = StringDecoder.decode("")
        binding.tvCountdown.text = StringDecoder.decode("")
        binding.ivIcon.startRotation(this)
        animator.start()
        // Launched in lifecycleScope, so the endless value loop is cancelled when the activity is
        // destroyed.
        startCollecting()
        binding.btnClose.setOnClickListener {
            EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))
            // Close ends without calling finishWithResult, unlike the action button below.
            finish()
        }
        binding.btnAction.setOnClickListener {
            finishWithResult(StringDecoder.decode(""))
            EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))
        }
    }

    private fun refreshReward() {
        // The cast throws ClassCastException if the stored config is not a CountDownConfig.
        val config = ConfigStore.getConfig(StringDecoder.decode("")) as CountDownConfig
        if (config.countdown == -1) {
            val simpleName = javaClass.simpleName
            Logger.tag(StringDecoder.decode(""))
            val threadName = "${Thread.currentThread().name}"
            val message = StringDecoder.decode("")
            Logger.log("" + threadName + "" + "" + simpleName + StringDecoder.decode("") + message)
            binding.tvCountdown.hide()
            return
        }

        // Cancelling first keeps two countdowns from ticking into the same label at once.
        if (countdownJob?.isActive == true) {
            countdownJob?.cancel()
        }
        binding.tvCountdown.show()
        // The remembered value only lowers the start, e.g. config 30 with secondsLeft 0 gives 30,
        // secondsLeft 12 gives 12, and secondsLeft 45 with config 20 gives 20.
        val startSeconds = if (secondsLeft == 0) config.countdown else minOf(config.countdown, secondsLeft)
        val simpleName = javaClass.simpleName
        Logger.tag(StringDecoder.decode(""))
        val threadName = "${Thread.currentThread().name}"
        val message = StringDecoder.decode("") + startSeconds
        Logger.log("" + threadName + "" + "" + simpleName + StringDecoder.decode("") + message)
        binding.tvCountdown.text = String.format(StringDecoder.decode(""), startSeconds)
        // Each positive tick is saved and shown; a tick of zero or below ends the screen, and
        // launchIn returns the Job that onPause cancels.
        countdownJob = countdownFlow(startSeconds, 1000L)
            .onEach { tick ->
                if (tick <= 0) {
                    // Reset so that any later refresh starts from the full configured value again.
                    secondsLeft = 0
                    finishWithResult(StringDecoder.decode(""))
                } else {
                    secondsLeft = tick
                    binding.tvCountdown.text = String.format(StringDecoder.decode(""), tick)
                }
            }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)
    }

    private fun startCollecting() {
        lifecycleScope.launch {
            // Ticks every 500 ms; each tick shows a new random value between 8.8 and 88.0
            flow {
                // Never ends by itself; the emitted value is ignored by map and only paces the
                // updates.
                while (true) {
                    emit(1)
                    delay(500L)
                }
            }
                .map { ((88..880).random() / 10.0f).toString() }
                .flowOn(Dispatchers.IO)
                .collect { binding.tvValue.text = it }
        }
    }
}
