/*
 * Runs a two-option quiz screen. Questions come from the view model and are shown one at a time
 * with their audio. A correct choice raises the stored correct count, refreshes the level, coin
 * and progress views and advances after a lottie animation, sometimes by way of a popup and a
 * reward dialog once a limit is reached. A wrong choice raises the wrong count and advances after
 * one second. Each advance hands the shared `questions` list and fetchQuestionsCallback to
 * RetryController.next. Controls stay disabled from the moment an option is chosen until the next
 * question has slid in.
 */
package com.pelvivel.superpower.ui.question.ui

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.viewModels
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseFragment
import com.pelvivel.superpower.common.core.base.annotation.BindEventBus
import com.pelvivel.superpower.common.core.base.annotation.BindStatusBar
import com.pelvivel.superpower.databinding.FragmentGameQuestionBinding
import com.pelvivel.superpower.ui.main.MainActivity
import com.pelvivel.superpower.ui.question.GameQuestionViewModel
import com.elrivel.lithe.settings.AdHelper
import com.elrivel.lithe.settings.AppSettings
import com.elrivel.lithe.settings.BackgroundPlayer
import com.elrivel.lithe.settings.EventReporter2
import com.elrivel.lithe.settings.GameProgress
import com.elrivel.lithe.settings.Question
import com.elrivel.lithe.settings.R
import com.elrivel.lithe.settings.RaffleHelper
import com.elrivel.lithe.settings.RedPacketAnimations
import com.elrivel.lithe.settings.RetryController
import com.elrivel.lithe.settings.ScreenUtils
import com.elrivel.lithe.settings.Settings2
import com.elrivel.lithe.settings.StringLookup
import com.elrivel.lithe.settings.TimeUtils
import com.elrivel.lithe.settings.ViewUtils
import java.util.Random
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.elrivel.lithe.settings.AmountFormatter
import com.elrivel.lithe.settings.WalletManager
import com.elrivel.lithe.settings.RedPacketUpdateEvent
import com.elrivel.lithe.settings.ResourceUtils
import com.elrivel.lithe.settings.StatusBarHelper
import com.elrivel.lithe.settings.ToastUtils

/**
 * 答题主界面
 */
@BindEventBus
@BindStatusBar
class GameQuestionFragment : BaseFragment() {
    /**
     * Scoped to this fragment by viewModels(); its questionResult feeds observeQuestions, and
     * loadQuestions is called both there and from fetchQuestionsCallback.
     */
    private val viewModel: GameQuestionViewModel by viewModels()
    /**
     * Current batch of questions; each questionResult emission replaces the whole list, and every
     * advance reads it through RetryController.next.
     */
    private var questions = arrayListOf<Question>()
    /**
     * Main-looper handler used only for the focus-audio check, so onPause can remove exactly that
     * callback; the other delays go through the application handler instead.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Lazy, so it is created on first access in onViewCreated; it turns 0 to 360 degrees at
     * constant speed every 6 s with no end, and onDestroyView cancels it.
     */
    private val rotationAnimator by lazy { // 旋转动画配置
        ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 6000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    /**
     * Given to RetryController.next as a refill hook. Only when no session id is set and
     * RetryController.shouldRefresh approves does it request a non-initial load, starting one past
     * the highest index held; for example maxIndex 29 requests from 30.
     */
    private val fetchQuestionsCallback: () -> Unit = {
        StringLookup.decode("")
        if (GameProgress.sessionId.isEmpty()) {
            val shouldRefresh = RetryController.shouldRefresh(questions)
            StringLookup.decode("")
            if (shouldRefresh) {
                val nextIndex = RetryController.maxIndex() + 1
                StringLookup.decode("")
                viewModel.loadQuestions(false, nextIndex)
            }
        } else {
            StringLookup.decode("")
        }
    }

    /**
     * Assigned in onCreateView; every view access below depends on that having run.
     */
    private lateinit var binding: FragmentGameQuestionBinding
    /**
     * Popup sound player; it exists from the popup's onOpen until its onDestroy or onClose, or
     * until onDestroyView releases it.
     */
    private var soundPlayer: RaffleHelper? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentGameQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventReporter2.reportGameQuestion(page = StringLookup.decode(""), action = StringLookup.decode(""))
        StatusBarHelper.setStatusBar(this, false)
        // Registers the observer and requests the first batch before the texts below are filled,
        // so a question can arrive while setup is still in progress.
        observeQuestions()
        ViewUtils.hide(binding.header.tipLayout)
        binding.progressTip.text = StringLookup.decode("")
        binding.header.hintButton.text = StringLookup.decode("")
        updateLevelText()
        // The coin panel animates only when timeoutSeconds is nonzero; with zero, the static text
        // is shown and the timer progress is reset.
        updateCoinText(AppSettings.timeoutSeconds != 0)
        bindClickListeners()
        // Hands the lazily created animator to RedPacketAnimations to drive the rotating image.
        RedPacketAnimations.bindAnimatorUpdate(rotationAnimator, binding.rotatingImage)
    }

    /**
     * The initial load passes true with no index. Refills from fetchQuestionsCallback pass false
     * and an index.
     */
    private fun observeQuestions() {
        viewModel.questionResult.observe(viewLifecycleOwner) { result ->
            questions = result.items as ArrayList<Question>
            // Every emission, including a mid-game refill, replaces the list and immediately shows
            // the picked question without playing its audio.
            showQuestion(RetryController.next(questions, fetchQuestionsCallback), false)
        }
        viewModel.loadQuestions(true)
    }

    /**
     * Sets a starting level only once. When sessionCount is still zero, nextInt(3) gives 0 to 2,
     * so the level becomes 7, 8 or 9; the level text is then redrawn.
     */
    private fun initLevelIfNeeded() {
        if (AppSettings.sessionCount != 0) return
        AppSettings.sessionCount = Random().nextInt(3) + 7
        updateLevelText()
    }

    private fun bindClickListeners() {
        // The icon and its label open the same timer red packet flow.
        arrayOf(binding.timerRedPacket, binding.timerRedPacketLabel).forEach { option ->
            option.setOnClickListener {
                onTimerRedPacketClick()
            }
        }

        binding.redPacketBubble.setOnClickListener { onBubbleRedPacketClick() }
        binding.header.hintButton.setOnClickListener { onHintClick() }
        binding.progressText.setOnClickListener { onRewardClick() }
    }

    /**
     * When the timer is full, audio stops and the timer red packet dialog opens. Its first
     * callback resumes the question audio and its second runs showAdOrDialog. Otherwise a toast
     * shows timerMax minus timerProgress; for example, max 10 and progress 7 gives 3.
     */
    private fun onTimerRedPacketClick() {
        EventReporter2.reportGameQuestion(
            page = StringLookup.decode(""),
            action = StringLookup.decode(""),
            label = StringLookup.decode("")
        )
        if (GameProgress.isTimerFull) {
            StringLookup.decode("")
            BackgroundPlayer.release()
            RedPacketAnimations.showTimerRedPacketDialog(activity, {
                StringLookup.decode("")
                BackgroundPlayer.play(binding.question?.audioUrl)
            }, {
                showAdOrDialog()
            })
        } else {
            StringLookup.decode("")
            ToastUtils.show(
                ResourceUtils.getString(
                    R.string.remaining_count_tip,
                    GameProgress.timerMax - GameProgress.timerProgress
                )
            )
        }
    }

    /**
     * Unlike the timer packet, this dialog opens without any precondition; its two callbacks
     * resume audio or run showAdOrDialog in the same way.
     */
    private fun onBubbleRedPacketClick() {
        EventReporter2.reportGameQuestion(
            page = StringLookup.decode(""),
            action = StringLookup.decode(""),
            label = StringLookup.decode("")
        )
        BackgroundPlayer.release()
        RedPacketAnimations.showBubbleRedPacketDialog(activity, {
            StringLookup.decode("")
            BackgroundPlayer.play(binding.question?.audioUrl)
        }, {
            showAdOrDialog()
        })
    }

    private fun onHintClick() {
        EventReporter2.reportGameQuestion(
            page = StringLookup.decode(""),
            action = StringLookup.decode(""),
            label = StringLookup.decode("")
        )
        RedPacketAnimations.openHint(activity, StringLookup.decode(""))
    }

    /**
     * With AppSettings.enabled, confirming the answer dialog sets rewardClaimed and resumes audio,
     * while cancelling runs showAdOrDialog. Otherwise a toast shows totalCount minus
     * answeredCount; for example, 20 and 14 gives 6.
     */
    private fun onRewardClick() {
        if (AppSettings.enabled) {
            BackgroundPlayer.release()
            RedPacketAnimations.showAnswerRedPacketDialog(
                activity, {
                    AppSettings.rewardClaimed = true
                    BackgroundPlayer.play(binding.question?.audioUrl)
                },
                onCancelListener = { showAdOrDialog() }
            )
        } else {
            ToastUtils.show(
                ResourceUtils.getString(
                    R.string.remaining_count_tip,
                    GameProgress.totalCount - GameProgress.answeredCount
                )
            )
        }
    }

    /**
     * Disables the same five views that enableControls re-enables, so no dialog can open while an
     * answer is being processed; keep both lists identical.
     */
    private fun disableControls() {
        for (view in arrayOf(
            binding.timerRedPacket,
            binding.timerRedPacketLabel,
            binding.redPacketBubble,
            binding.header.hintButton,
            binding.progressText
        )) {
            view.isEnabled = false
        }
    }

    /**
     * Shows the next question, with audio by default, and passes onDone on as onShown, so it runs
     * when the left option's slide-in ends; it then reloads the banner.
     */
    private fun loadNextQuestion(playAudio: Boolean = true, onDone: (() -> Unit)? = null) {
        StringLookup.decode("")
        showQuestion(RetryController.next(questions, fetchQuestionsCallback), playAudio, onDone)
        loadBannerAd()
    }

    /**
     * With no activity, onClose runs at once so the caller's chain goes on. With a MainActivity,
     * the lottie popup creates the sound player on open, plays it on start and resume, and
     * releases it on destroy or close; onClose runs only from close. With any other activity,
     * nothing runs and onClose is not invoked.
     */
    private fun showMainActivityPopup(onClose: (() -> Unit)?) {
        StringLookup.decode("")
        val activity = activity
        if (activity == null) {
            StringLookup.decode("")
            onClose?.invoke()
        } else if (activity is MainActivity) {
            activity.playLottieAnimation(
                onOpen = { initMediaPlayer() },
                onStart = { soundPlayer?.play(R.raw.popup_sound) },
                onResume = { soundPlayer?.play(R.raw.popup_sound) },
                onDestroy = {
                    soundPlayer?.release()
                    soundPlayer = null
                },
                onClose = {
                    StringLookup.decode("")
                    soundPlayer?.release()
                    soundPlayer = null
                    onClose?.invoke()
                })
        }
    }

    /**
     * The number is wrong count plus correct count plus one; for example, 3 wrong and 12 correct
     * shows 16.
     */
    private fun updateQuestionCounter() { // 题目编号
        binding.questionNumber.text = ResourceUtils.getString(
            R.string.question_number,
            AppSettings.maxSize + AppSettings.sampleRate + 1
        )
    }

    /**
     * Refreshes the progress bars first. If showWithdrawGuideDialog returns false, the ad dialog
     * is shown directly; otherwise it is shown from the guide dialog's callback. On either path
     * the question audio resumes on close or on error.
     */
    private fun showAdOrDialog() {
        StringLookup.decode("")
        updateProgressBars()
        if (!RedPacketAnimations.showWithdrawGuideDialog(activity) {
                AdHelper.showDialog(
                    activity, StringLookup.decode(""), StringLookup.decode(""), onClose = {
                        BackgroundPlayer.play(binding.question?.audioUrl)
                    }, onError = {
                        BackgroundPlayer.play(binding.question?.audioUrl)
                    }
                )
            }) {
            AdHelper.showDialog(
                activity, StringLookup.decode(""), StringLookup.decode(""), onClose = {
                    BackgroundPlayer.play(binding.question?.audioUrl)
                }, onError = {
                    BackgroundPlayer.play(binding.question?.audioUrl)
                }
            )
        }
    }

    /**
     * 初始化mediaPlayer
     */
    private fun initMediaPlayer() {
        // A new player is built for each popup and preloaded with the popup sound, so the onStart
        // and onResume callbacks can play it.
        soundPlayer = RaffleHelper(context)
        soundPlayer?.prepare(R.raw.popup_sound)
    }

    /**
     * Stops the animator and the shared animations and releases both players, so nothing keeps
     * driving views of the destroyed binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        rotationAnimator.cancel()
        RedPacketAnimations.cancelAnimation()
        BackgroundPlayer.release()
        soundPlayer?.release()
        soundPlayer = null
    }

    /**
     * Removing the pending focus check keeps it from restarting audio after the screen has paused.
     */
    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(focusAudioRunnable)
        BackgroundPlayer.release()
    }

    /**
     * On every return the progress, balance and banner are refreshed, an audio restart is
     * scheduled and the options slide in again; this call passes no onShown and ignores the
     * returned listener.
     */
    override fun onResume() {
        super.onResume()
        updateProgressBars()
        updateBalanceText()
        loadBannerAd()
        scheduleFocusCheck()
        registerPreDrawListeners()
    }

    /**
     * Runs 400 ms after resume. A dialog or popup window holding focus makes hasWindowFocus false,
     * so the audio does not start beneath it.
     */
    private val focusAudioRunnable = Runnable {
        // 仅在窗口有焦点时重新播放题目音频
        if (view?.hasWindowFocus() == true) {
            binding.question?.audioUrl?.let {
                BackgroundPlayer.play(it)
            }
        }
    }

    /**
     * Delivered on the main thread; it stores the event's expiry and redraws the balance text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshTotalNumber(event: RedPacketUpdateEvent) {
        Settings2.expiryMillis = event.expiryMillis
        updateBalanceText()
        StringLookup.decode("")
    }

    /**
     * 更新答题进度条及提示文字
     */
    private fun updateProgressBars() {
        // With AppSettings.enabled, the bar shows full and the lottie is visible. Otherwise
        // progress is capped at totalCount; for example, 25 answered of 20 shows 20/20 with the
        // completed-format tip, while 14 of 20 passes 6 remaining. It always finishes by syncing
        // the timer bar.
        val progressBar = binding.answerProgress
        StringLookup.decode("")
        StringLookup.decode("")
        progressBar.max = GameProgress.totalCount
        val isShowWithdrawal = AppSettings.enabled
        val currentProgress: Int
        if (isShowWithdrawal) {
            binding.progressTip.text = HtmlCompat.fromHtml(
                String.format(StringLookup.decode(""), GameProgress.totalCount),
                0
            )
            ViewUtils.show(binding.progressLottie)
            currentProgress = progressBar.max
        } else {
            currentProgress = if (GameProgress.answeredCount > GameProgress.totalCount) {
                GameProgress.totalCount
            } else {
                GameProgress.answeredCount
            }
            ViewUtils.hide(binding.progressLottie)
            binding.progressTip.text = HtmlCompat.fromHtml(if (currentProgress == GameProgress.totalCount) {
                String.format(StringLookup.decode(""), GameProgress.totalCount)
            } else {
                String.format(StringLookup.decode(""), GameProgress.totalCount - currentProgress)
            }, 0)
        }
        StringLookup.decode("")
        // Rendered as current over total, for example "14/20".
        binding.progressText.text = "$currentProgress/${GameProgress.totalCount}"
        progressBar.progress = currentProgress
        updateTimerProgress()
    }

    /**
     * 更新 coinText 的文字
     * @param animate Boolean 是否播放面板动画
     */
    private fun updateCoinText(animate: Boolean) {
        // true comes from a correct answer or from a nonzero timeout at start, and slides the coin
        // panel in; false resets the timer progress instead. Both branches format timeoutSeconds.
        val text: String
        if (animate) {
            animateCoinPanel()
            text = String.format(StringLookup.decode(""), AppSettings.timeoutSeconds)
        } else {
            RedPacketAnimations.resetTimerProgress()
            text = String.format(StringLookup.decode(""), AppSettings.timeoutSeconds)
        }
        binding.coinText.text = text
    }

    /**
     * 更新等级
     */
    private fun updateLevelText() {
        // While no level has been assigned, totalCount-based text is shown instead of a level, and
        // the increment below is skipped.
        if (AppSettings.sessionCount == 0) {
            StringLookup.decode("")
            binding.levelText.text =
                HtmlCompat.fromHtml(
                    String.format(StringLookup.decode(""), GameProgress.totalCount),
                    0
                )
            return
        }

        // 每答对10题等级加一
        if (AppSettings.sampleRate != 0 && AppSettings.sampleRate % 10 == 0) AppSettings.sessionCount++
        if (AppSettings.sessionCount > 19) AppSettings.sessionCount = 19
        StringLookup.decode("")
        binding.levelText.text =
            HtmlCompat.fromHtml(ResourceUtils.getString(R.string.level_format, AppSettings.sessionCount), 0)
    }

    /**
     * 更新计时进度
     */
    private fun updateTimerProgress() {
        // The bar mirrors GameProgress. Below max, running animations are cancelled and the full
        // lottie is hidden. At or above max, flyIconToProgress is posted after 1.5 s and the
        // lottie is shown; every call in that state posts another flight.
        val timerBar = binding.timerProgress
        timerBar.max = GameProgress.timerMax
        timerBar.progress = GameProgress.timerProgress

        StringLookup.decode("")
        if (timerBar.progress < timerBar.max) {
            RedPacketAnimations.cancelAnimation()
            if (binding.timerFullLottie.visibility == View.VISIBLE) {
                ViewUtils.hide(binding.timerFullLottie)
            }
        } else {
            // 延迟1.5秒播放图标飞行动画
            SuperPowerApplication.instance.handler.postDelayed({
                flyIconToProgress(timerBar)
            }, 1500)
            if (binding.timerFullLottie.visibility != View.VISIBLE) {
                ViewUtils.show(binding.timerFullLottie)
            }
        }
    }

    /**
     * 更新倒计时文字
     */
    private fun updateBalanceText() {
        StringLookup.decode("")
        // Shows the wallet cash in the header's countdownText through AmountFormatter, with 10_000
        // as its second argument.
        binding.header.countdownText.text = AmountFormatter.format(WalletManager.getInstance().getCash(), 10_000)
    }

    /**
     * 展示题目
     * @param question Question?
     * @param playAudio Boolean
     * @param onShown Function0<Unit>?
     */
    private fun showQuestion(
        question: Question?,
        playAudio: Boolean = true,
        onShown: (() -> Unit)? = null
    ) {
        StringLookup.decode("")
        // The counter updates even when question is null; in that case nothing else on screen
        // changes.
        updateQuestionCounter()
        var listener: OneShotPreDrawListener? = null
        // Binds the question into the layout and hides the previous result icon. The two options
        // are wired to the correct and wrong handlers, and their slide-in is queued, carrying
        // onShown.
        question?.apply {
            if (playAudio) BackgroundPlayer.play(audioUrl)
            binding.question = this
            ViewUtils.hide(binding.resultIcon)
            RedPacketAnimations.bindQuestionOptions(this, binding.optionLeft, binding.optionRight,
                onCorrect = {
                    StringLookup.decode("")
                    onCorrectAnswer(it)
                }, onWrong = {
                    StringLookup.decode("")
                    onWrongAnswer(it)
                })
            listener = registerPreDrawListeners(onShown)
        }
        // listener stays null only when no question was given.
        if (listener == null) {
            StringLookup.decode("")
            StringLookup.decode("")
        }
    }

    /**
     * 加载下一题并启用控件
     */
    private fun requestNextQuestion() {
        // Used after the wrong-answer delay; the controls come back only once the new question has
        // slid in.
        loadNextQuestion { enableControls() }
    }

    /**
     * 启用对应的控件
     */
    private fun enableControls() {
        for (view in arrayOf(
            binding.timerRedPacket,
            binding.timerRedPacketLabel,
            binding.redPacketBubble,
            binding.header.hintButton,
            binding.progressText
        )) {
            view.isEnabled = true
        }
    }

    private fun onCorrectAnswer(textView: TextView) {
        StringLookup.decode("")
        // Incremented before updateLevelText so the multiple-of-ten check sees the new count;
        // updateQuestionCounter also reads this value.
        AppSettings.sampleRate++
        EventReporter2.reportGameQuestion(
            StringLookup.decode(""),
            StringLookup.decode(""),
            StringLookup.decode(""),
            StringLookup.decode(""),
            totalCount = AppSettings.sampleRate
        )
        disableControls()
        setOptionBackground(true, textView)
        updateCoinText(true)
        updateLevelText()
        updateProgressBars()
        // advanceQuestion runs only when the correct-answer lottie finishes, so controls stay
        // disabled for its whole length.
        RedPacketAnimations.startLottieAnimation(binding.correctLottie, viewLifecycleOwner) {
            advanceQuestion()
        }
    }

    private fun onWrongAnswer(textView: TextView) {
        StringLookup.decode("")
        // The wrong count feeds the question number; the level is not updated on this path.
        AppSettings.maxSize++
        EventReporter2.reportGameQuestion(
            StringLookup.decode(""),
            StringLookup.decode(""),
            StringLookup.decode(""),
            StringLookup.decode(""),
            totalCount = AppSettings.maxSize
        )
        disableControls()
        setOptionBackground(false, textView)
        updateCoinText(false)
        updateProgressBars()
        // Waits one second on the application handler so the wrong background and icon stay
        // visible before the next question.
        SuperPowerApplication.instance.handler.postDelayed({ requestNextQuestion() }, 1000)
    }

    private fun advanceQuestion() {
        StringLookup.decode("")
        // When the limit is reached, an initial level is assigned if needed, audio stops and the
        // next question loads silently. After it slides in the popup shows, and its close
        // re-enables the controls and, if the fragment is still visible, opens the answer dialog.
        // Confirming that dialog refreshes progress and shows an ad, or only plays audio when
        // there is no activity; cancelling it runs showAdOrDialog.
        if (RedPacketAnimations.isLimitReached()) {
            initLevelIfNeeded()
            BackgroundPlayer.release()
            loadNextQuestion(playAudio = false) {
                StringLookup.decode("")
                showMainActivityPopup {
                    StringLookup.decode("")
                    enableControls()
                    if (isVisible) {
                        RedPacketAnimations.showAnswerRedPacketDialog(
                            activity, {
                                updateProgressBars()
                                val activity = activity
                                if (activity == null) {
                                    StringLookup.decode("")
                                    BackgroundPlayer.play(binding.question?.audioUrl)
                                } else {
                                    StringLookup.decode("")
                                    AdHelper.showDialog(
                                        activity,
                                        onClose = {
                                            StringLookup.decode("")
                                            BackgroundPlayer.play(binding.question?.audioUrl)
                                        },
                                        onError = {
                                            StringLookup.decode("")
                                            BackgroundPlayer.play(binding.question?.audioUrl)
                                        }
                                    )
                                }
                            },
                            onCancelListener = { showAdOrDialog() }
                        )
                    }
                }
            }
        } else {
            loadNextQuestion { enableControls() }
        }
    }

    // 加载 Banner 广告
    private fun loadBannerAd() {
        // Width is 80% of the screen, and the height keeps a 284:57 ratio; for a 1080 px screen
        // that is 864 by 173 (864 × 57 / 284 = 173.4, truncated).
        val adWidth = (ScreenUtils.getScreenWidth() * 0.8f).toInt()
        // 按 284:57 的比例计算高度
        val adHeight = (ScreenUtils.getScreenWidth() * 0.8f * 57 / 284).toInt()
        StringLookup.decode("")
        AdHelper.loadBanner(
            activity,
            StringLookup.decode(""),
            StringLookup.decode(""),
            binding.adContainer,
            adWidth,
            adHeight
        )
    }

    /**
     * Each listener fires once, before the next draw, when sizes and positions are known. The left
     * option starts from minus its width, the right from the screen width, and both end at x minus
     * half their width over 400 ms. Only the left animation's end calls onShown; the right's
     * listener is returned.
     */
    private fun registerPreDrawListeners(onShown: (() -> Unit)? = null): OneShotPreDrawListener {
        val option1 = binding.optionLeft
        OneShotPreDrawListener.add(option1, Runnable {
            StringLookup.decode("")
            RedPacketAnimations.startTranslateAnimation(
                option1, -option1.width.toFloat(),
                option1.x - option1.width / 2f, 400, onEnd = onShown
            )
        })
        val option2 = binding.optionRight
        val listener = OneShotPreDrawListener.add(option2, Runnable {
            RedPacketAnimations.startTranslateAnimation(
                option2, ScreenUtils.getScreenWidth().toFloat(),
                option2.x - option2.width / 2f, 400
            )
        })
        return listener
    }

    /**
     * 选项背景
     * @param isRight Boolean
     * @param textView TextView
     */
    private fun setOptionBackground(isRight: Boolean, textView: TextView) {
        // A detached fragment has no context, so nothing changes and the result icon is not shown.
        val context = context ?: return
        if (isRight) {
            textView.setBackgroundResource(R.mipmap.option_right_bg)
            binding.resultIcon.setImageResource(R.mipmap.icon_right)
        } else {
            textView.setBackgroundResource(R.mipmap.option_wrong_bg)
            binding.resultIcon.setImageResource(R.mipmap.icon_wrong)
        }
        ViewUtils.show(binding.resultIcon)
        val animation = AnimationUtils.loadAnimation(context, R.anim.result_icon_anim)
        binding.resultIcon.startAnimation(animation)
    }

    /**
     * Removing before posting keeps at most one pending check, even across repeated resumes.
     */
    private fun scheduleFocusCheck() {
        // 延迟400ms检测窗口焦点
        handler.removeCallbacks(focusAudioRunnable)
        handler.postDelayed(focusAudioRunnable, 400)
    }

    private fun animateCoinPanel() {
        // The text is hidden during the slide and shown again with its own animation when the
        // slide ends.
        ViewUtils.hide(binding.coinText)
        val width = activity?.resources?.getDimensionPixelSize(R.dimen.coin_panel_width) ?: 100
        // 90% of the screen width minus the panel width; for example, 1080 and 300 gives 672. When
        // there is no activity, the width falls back to 100.
        val offsetPx = ScreenUtils.getScreenWidth() * (9f / 10f) - width
        RedPacketAnimations.startTranslateAnimation(
            binding.coinPanel, offsetPx, 0f, 600,
            onEnd = {
                ViewUtils.show(binding.coinText)
                RedPacketAnimations.playAnimation(context, binding.coinText)
            }
        )
    }

    companion object {
        fun newInstance(): GameQuestionFragment {
            return GameQuestionFragment()
        }

        /**
         * 图标开始飞行
         * @param progressBar ProgressBar
         */
        private fun GameQuestionFragment.flyIconToProgress(progressBar: ProgressBar) {
            // Declared in the companion as an extension, so it can still read the private binding;
            // it plays the tracked animation on the timer red packet, using only the progress
            // bar's context.
            RedPacketAnimations.playAnimationTracked(progressBar.context, binding.timerRedPacket)
        }
    }
}
