/*
 * Shows a full-screen withdrawal prompt whose texts all come from StringDecoder, and logs a page
 * view and updates two AppPrefs values while it is created. After the first layout pass the title
 * image is animated from minus its own height to zero over 500 ms. The animator is kept so
 * onDestroy can cancel it. The close button finishes the screen, tapping the title calls
 * finishWithResult, and the back key is swallowed.
 */
package com.elrivel.ttt.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener

import com.elrivel.lithe.settings.AppPrefs
import com.elrivel.lithe.settings.StatusBarHelper
import com.elrivel.lithe.settings.StringDecoder
import com.elrivel.ttt.common.BaseActivity
import com.elrivel.ttt.databinding.ActivityNormalWithdrawalBinding
import com.elrivel.lithe.settings.Logger
import com.elrivel.lithe.settings.EventTracker

class NormalWithdrawalActivity : BaseActivity() {
    private val binding by lazy { ActivityNormalWithdrawalBinding.inflate(layoutInflater) }
    private var animator: Animator? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)
        StatusBarHelper.setStatusBar(this, false)

        binding.nameText.text = StringDecoder.decode("")
        binding.amountText.text = StringDecoder.decode("")
        binding.buttonText.text = StringDecoder.decode("")
        binding.tipText.text = StringDecoder.decode("")

        // Push the title below the status bar
        val statusBarHeight = StatusBarHelper.getStatusBarHeight(this)
        val imgTitle = binding.titleImage
        val titleParams = imgTitle.layoutParams as ConstraintLayout.LayoutParams
        // Adds the status bar height to whatever margin the layout set, e.g. 16 px plus a 72 px
        // bar gives 88 px; reassigning layoutParams on the next line makes the view apply it.
        titleParams.topMargin = titleParams.topMargin + statusBarHeight
        imgTitle.layoutParams = titleParams

        EventTracker.trackPage(StringDecoder.decode(""))
        val simpleName = this::class.java.simpleName
        Logger.tag(StringDecoder.decode(""))
        val message = StringDecoder.decode("")
        Logger.log(
            "[${Thread.currentThread().name}][$simpleName${StringDecoder.decode("")}$message"
        )

        bindClickListeners()

        // Stores the current time in milliseconds and counts one more creation, on every onCreate
        // including recreation after a configuration change.
        AppPrefs.pauseDuration = System.currentTimeMillis()
        AppPrefs.pauseCount = AppPrefs.pauseCount + 1

        val parent = findViewById<View>(android.R.id.content)
        if (parent != null && parent is ViewGroup) {
            // Lets children of the content frame draw past its bounds instead of being clipped.
            parent.clipChildren = false
        }

        // Slide the title in from above once the layout is measured
        val root = binding.root
        // Runs once just before the first draw, when layout has given titleImage a real height,
        // then removes itself; a 120 px title animates from -120 to 0.
        OneShotPreDrawListener.add(root, {
            val moveDist = binding.titleImage.height * -1.0f
            val anim = ObjectAnimator.ofFloat(
                binding.titleImage, StringDecoder.decode(""), moveDist, 0f
            )
            anim.duration = 500
            anim.interpolator = AccelerateDecelerateInterpolator()
            anim.start()
            this.animator = anim
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        // animator stays null until the pre-draw callback has run, so the null check covers a
        // screen destroyed before its first draw.
        if (animator != null && animator!!.isRunning) {
            animator?.cancel()
        }
    }

    private fun bindClickListeners() {
        binding.closeButton.setOnClickListener { onCloseClick(it) }
        binding.titleImage.setOnClickListener { onWithdrawClick(it) }
    }

    private fun onCloseClick(v: View) {
        EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))
        finish()
    }

    private fun onWithdrawClick(v: View) {
        EventTracker.track(StringDecoder.decode(""), StringDecoder.decode(""))
        finishWithResult(StringDecoder.decode(""))
    }

    /**
     * Not calling super means the back key never finishes this screen; only closeButton and
     * titleImage lead out.
     */
    override fun onBackPressed() {
        // Back press is ignored
    }
}
