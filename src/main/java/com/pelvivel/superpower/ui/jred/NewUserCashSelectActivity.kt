/*
 * Runs a new-user cash offer screen. Three pulsing cards appear; tapping one stops the pulses,
 * hides the other two and flips the tapped card, then grows the cash image and slides in a content
 * panel. The claim and continue buttons raise a bottom panel with 3, 7 and 14 day choices. A
 * choice is stored, tasks are reloaded, NewUserCashActivity starts with sourceTag forwarded, and
 * this screen closes. A countdown shows whatever is left of 30 minutes since the first open, and
 * each card's view tag holds its pulse animator so flipCard can cancel it.
 */
package com.pelvivel.superpower.ui.jred

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.core.content.ContextCompat
import com.pelvivel.superpower.common.core.base.BaseActivity
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.ActivityNewUserCashSelectBinding
import com.elrivel.lithe.settings.CountdownHelper
import com.elrivel.lithe.settings.NewUserStorage
import com.elrivel.lithe.settings.R
import com.elrivel.lithe.settings.ScreenUtils
import com.elrivel.lithe.settings.StringLookup
import com.elrivel.lithe.settings.TaskManager
import com.elrivel.lithe.settings.ViewUtils
import kotlin.math.abs
import com.elrivel.lithe.settings.StatusBarHelper
import com.elrivel.lithe.settings.TimeUtils

@BindStatusBar
class NewUserCashSelectActivity : BaseActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate; every view lookup
     * below goes through this one instance.
     */
    private val binding: ActivityNewUserCashSelectBinding by lazy {
        ActivityNewUserCashSelectBinding.inflate(layoutInflater)
    }
    /**
     * Stays null unless the launching intent has the extra; it is passed on unchanged, null
     * included, when NewUserCashActivity is started.
     */
    private var sourceTag: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarHelper.setStatusBar(this, true)
        if (intent.hasExtra(StringLookup.decrypt(""))) {
            sourceTag = intent.getStringExtra(StringLookup.decrypt("")).toString()
        }
        initViews()
        // 设置初始位置：移到屏幕左侧之外
        binding.slidePanel.post {
            // post defers this until the panel is attached. revealContent later animates the same
            // translation back to 0, so the panel slides in from the left edge.
            binding.slidePanel.translationX = -ScreenUtils.getScreenWidth().toFloat()
        }
    }

    private fun initViews() {
        binding.titleText.text = StringLookup.decrypt("")
        binding.subtitleText.text = StringLookup.decrypt("")
        binding.claimButton.text = StringLookup.decrypt("")
        binding.descriptionText.text = StringLookup.decrypt("")
        binding.detailText.text = StringLookup.decrypt("")
        binding.hintText.text = StringLookup.decrypt("")
        binding.footnoteText.text = StringLookup.decrypt("")
        
        // 显示卡片面板
        ViewUtils.show(binding.cardPanel)
        
        // 设置点击事件
        binding.closeButton.setOnClickListener { finish() }
        binding.exitButton.setOnClickListener { finish() }
        
        // Hides the card panel and cash image but leaves contentPanel as it is, unlike the
        // continue button.
        binding.claimButton.setOnClickListener {
            // 隐藏卡片面板和现金图片，显示底部选项面板
            ViewUtils.hide(binding.cardPanel)
            ViewUtils.hide(binding.cashLayout)
            setupOptionPanel()
        }

        binding.continueButton.setOnClickListener {
            ViewUtils.hide(binding.cardPanel)
            ViewUtils.hide(binding.cashLayout)  // 确保现金图片也被隐藏
            ViewUtils.hide(binding.contentPanel)  // 先隐藏内容面板
            
            // 显示底部选项面板
            setupOptionPanel()
        }
        
        // 为所有卡片设置翻转效果
        val cards = arrayOf(binding.cardLeft, binding.cardMiddle, binding.cardRight)
        // Starting at zero scale lets the entrance animation below grow each card from nothing.
        cards.forEach { card ->
            card.scaleX = 0f
            card.scaleY = 0f
            card.setOnClickListener {
                flipCard(it)
            }
        }

        // 卡片入场动画
        cards.forEach { card ->
            card.animate()
                .scaleX(1f)
                .scaleY(1f)
                .start()
        }

        // 启动呼吸动画
        startPulse(binding.cardLeft, 300L)
        // The staggered delays keep the three pulses out of phase. Once each pulse starts, it
        // drives scaleX/scaleY on every frame and takes over from the entrance animation.
        startPulse(binding.cardMiddle, 400L)
        startPulse(binding.cardRight, 500L)
        
        // 启动倒计时：首次打开后 30 分钟内
        val remainingTime = 1800000L - 
            abs(System.currentTimeMillis() - NewUserStorage.getFirstOpenTime())
        
        // Example: first opened 10 minutes ago gives 1,800,000 − 600,000 = 1,200,000 ms, so the
        // countdown starts at 1200 seconds. After 30 minutes the value is zero or negative and the
        // countdown view is never shown.
        if (remainingTime > 0) {
            ViewUtils.show(binding.countdownText)
            // onTick truncates to whole seconds, so 1,999 ms left displays as 1 second.
            CountdownHelper.startCountdown(
                context = this,
                duration = remainingTime,
                interval = 1000L,
                onTick = { millisLeft ->
                    val timeText = TimeUtils.formatSeconds((millisLeft / 1000).toInt())
                    binding.countdownText.text = StringLookup.decrypt("") + timeText
                },
                onFinish = {
                    // 时间到，隐藏倒计时
                    ViewUtils.hide(binding.countdownText)
                }
            )
        }
    }

    private fun startPulse(view: View, startDelay: Long) {
        // Scales 1 → 1.05 → 1 over 800 ms and repeats forever. Only the cancel in flipCard stops
        // it, which is why the animator is kept in the view tag.
        val pulseAnimator = ValueAnimator.ofFloat(1f, 1.05f, 1f).apply {
            duration = 800
            this.startDelay = startDelay
            addUpdateListener { animator ->
                val scale = animator.animatedValue as Float
                view.scaleX = scale
                view.scaleY = scale
            }
            repeatCount = ValueAnimator.INFINITE
        }
        pulseAnimator.start()
        
        // 存储动画对象以便后续停止
        view.tag = pulseAnimator
    }

    /**
     * 卡片点击逻辑：停止呼吸动画，隐藏其他卡片，并开始翻转动画
     */
    private fun flipCard(clickedCard: View) {
        // 先缩小现金图片
        binding.cashLayout.scaleX = 0f
        // Collapsing the cash image to zero here lets onFlipFinished grow it back once the flip
        // ends.
        binding.cashLayout.scaleY = 0f
        ViewUtils.hide(binding.countdownText)
        
        val cards = arrayOf(binding.cardLeft, binding.cardMiddle, binding.cardRight)
        // 停止所有卡片的呼吸动画
        cards.forEach { card ->
            val animator = card.tag as? ValueAnimator
            // as? yields null when the tag holds anything other than an animator, and then cancel
            // is skipped.
            animator?.cancel()
            // 隐藏未被点击的卡片
            if (clickedCard != card) {
                ViewUtils.hide(card)
            }
        }

        // Rotating to 90° turns the card edge-on so it seems to vanish. The end action starts the
        // cash and content reveal only after that point.
        clickedCard.animate()
            .rotationY(90f)
            .withEndAction { onFlipFinished() }
            .start()
    }

    /**
     * 翻转动画结束：放大现金图片并显示内容面板
     */
    private fun onFlipFinished() {
        // The TaskManager is told about the flip only once the rotation has finished, not when the
        // card is tapped.
        TaskManager.getInstance().onCardFlipped()
        // 放大现金图片
        binding.cashLayout.animate()
            .scaleX(1f)
            .scaleY(1f)
            .start()
        
        // 显示内容面板
        revealContent()
    }

    /**
     * 底部选项面板：从底部滑入，选择天数后跳转到 NewUserCashActivity。
     */
    private fun setupOptionPanel() {
        // Pushing the panel down by its own height and then animating to 0 makes it slide up from
        // the bottom.
        binding.bottomPanel.translationY = binding.bottomPanel.height.toFloat()
        ViewUtils.show(binding.bottomPanel)

        // 底部面板的入场动画
        binding.bottomPanel.animate()
            .translationY(0f)
            .setDuration(300)
            .start()

        // 关闭按钮：底部面板滑出后结束页面
        binding.panelCloseButton.setOnClickListener {
            // Slides the panel back down by the same distance. finish runs in the end action, so
            // the screen closes only after the panel is out of view.
            binding.bottomPanel.animate()
                .translationY(binding.bottomPanel.height.toFloat())
                .withEndAction { finish() }
                .start()
        }

        // 高亮文字的前 idx 个字符
        fun highlight(s: String, idx: Int) = SpannableString(s).apply {
            // Colours the range [0, idx). The exclusive flags keep text added at either edge from
            // taking the colour.
            setSpan(ForegroundColorSpan(ContextCompat.getColor(this@NewUserCashSelectActivity, R.color.cash_highlight)), 0, idx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.threeDaysText.text = highlight(getString(R.string.new_user_cash_three_days), 2)
        binding.sevenDaysText.text = highlight(getString(R.string.new_user_cash_seven_days), 2)
        binding.fourteenDaysText.text = highlight(getString(R.string.new_user_cash_fourteen_days), 3)

        // The order matters: the day count is saved before loadTasks so the reload sees it, and
        // this activity finishes only after the next one is started.
        val onDaysSelected = { days: Int ->
            // 设置新用户现金天数
            NewUserStorage.setNewUserCashDays(days)
            // 刷新任务管理器
            TaskManager.instance.loadTasks()
            // 直接跳转到 NewUserCashActivity
            val intent = Intent(this, NewUserCashActivity::class.java).apply {
                putExtra(StringLookup.decrypt(""), sourceTag)
            }
            startActivity(intent)
            // 结束当前页面
            finish()
        }

        // Each option passes its own day count, 3, 7 or 14, to the same handler.
        binding.threeDaysOption.setOnClickListener { onDaysSelected(3) }
        binding.sevenDaysOption.setOnClickListener { onDaysSelected(7) }
        binding.fourteenDaysOption.setOnClickListener { onDaysSelected(14) }
    }

    /**
     * 隐藏卡片面板，显示内容面板并从左侧滑入，结束后淡入 rewardText 和 continueButton。
     */
    private fun revealContent() {
        ViewUtils.hide(binding.cardPanel)
        // Both views are made transparent before the panel is shown, so they appear only through
        // the fade after the slide.
        binding.rewardText.alpha = 0f
        binding.continueButton.alpha = 0f
        ViewUtils.show(binding.contentPanel)

        // Moves from −screenWidth, set in onCreate, to 0 over 600 ms, speeding up as it goes. The
        // fade-ins start only when the slide ends.
        binding.slidePanel.animate()
            .translationX(0f)
            .setDuration(600)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction {
                binding.rewardText.animate().alpha(1f).setDuration(600).start()
                binding.continueButton.animate().alpha(1f).setDuration(600).start()
            }
            .start()
    }

    override fun onBackPressed() {
        // no-op, prevent user from exiting flow unless finished programmatically
    }

    override fun finish() {
        super.finish()
        // Passing zero for both animations removes the exit transition on every close path,
        // including the buttons, the panel close and the day selection.
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
