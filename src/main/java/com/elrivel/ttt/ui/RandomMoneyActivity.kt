/*
 * Shows a reward screen whose texts come from StringDecoder and starts two spinning effects and a
 * countdown as soon as the views are set up. The light image is turned by a lazily built
 * ValueAnimator, and the countdown flow is collected in lifecycleScope so it stops with the
 * activity. Only closeButton leaves the screen; the back key and taps on moneyImage do nothing.
 */
package com.elrivel.ttt.ui

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.lifecycle.lifecycleScope

import com.elrivel.lithe.settings.bindAnimator
import com.elrivel.lithe.settings.startRotation
import com.elrivel.lithe.settings.Countdown
import com.elrivel.lithe.settings.StringDecoder
import com.elrivel.ttt.common.BaseActivity
import com.elrivel.ttt.databinding.ActivityRandomMoneyBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.elrivel.lithe.settings.Logger

class RandomMoneyActivity : BaseActivity() {
    private val binding by lazy { ActivityRandomMoneyBinding.inflate(layoutInflater) }

    // Endless rotation of the light image
    private val rotateAnimator: ValueAnimator by lazy {
        // One full turn, 0 to 360 degrees, every 6000 ms at constant speed, repeating forever; the
        // first access in setupViews builds it.
        ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 6000  // 6 seconds per full rotation
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            bindAnimator(this@RandomMoneyActivity)
            addUpdateListener { anim ->
                val rotation = anim.animatedValue as Float
                binding.lightImage.rotation = rotation
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)
        setupViews()

        val simpleName = this::class.java.simpleName
        Logger.tag(StringDecoder.decode(""))
        val message = StringDecoder.decode("")
        Logger.log(
            ("[${Thread.currentThread().name}][$simpleName${StringDecoder.decode("")}$message")
        )
    }

    private fun setupViews() {
        binding.titleText.text = StringDecoder.decode("")
        binding.amountText.text = StringDecoder.decode("")
        binding.amountUnitText.text = StringDecoder.decode("")
        binding.tipText.text = StringDecoder.decode("")
        binding.countdownText.text = StringDecoder.decode("")
        binding.moneyImage.startRotation(this)
        rotateAnimator.start()
        // Collection is tied to lifecycleScope, so it is cancelled when the activity is destroyed.
        // Only positive values are written, formatted into the decoded pattern with the default
        // locale; 0 or less leaves the last shown value.
        flow(Countdown(7, 1001L))
            .onEach { secondsLeft ->
                if (secondsLeft > 0)
                    binding.countdownText.text = String.format(StringDecoder.decode(""), secondsLeft)
            }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)
        binding.closeButton.setOnClickListener { onCloseClick(it) }
        // An empty listener makes the image clickable, so its taps are consumed without effect.
        binding.moneyImage.setOnClickListener(fun(v: View) {})
    }

    private fun onCloseClick(v: View) {
        finish()
    }

    /**
     * Not calling super keeps the back key from finishing the screen.
     */
    override fun onBackPressed() {
        // Back press is ignored
    }
}
