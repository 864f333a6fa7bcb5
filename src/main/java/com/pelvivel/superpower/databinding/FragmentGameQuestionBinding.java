/*
 * Gives typed access to the game question screen layout: a FrameLayout root, a nested
 * LayoutQuestionHeaderBinding and twenty more child views, plus a mutable current Question.
 * inflate builds the tree from R.layout.fragment_game_question and passes it to bind. bind
 * resolves each ID in field order, handing the header's LinearLayout to
 * LayoutQuestionHeaderBinding.bind along the way, and throws at the first absent ID. bind never
 * sets the question. It stays null until setQuestion is called, which stores the question and
 * copies its title into questionTitle in one step.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elrivel.lithe.settings.Question;
import com.pelvivel.superpower.R;
import com.pelvivel.superpower.view.RedPacketBubble;

/**
 * Typed handles to the views of fragment_game_question.xml. Every field is non-null once built through bind.
 */
public final class FragmentGameQuestionBinding implements ViewBinding {
    /** The question on screen; set by the fragment when it shows one. */
    @Nullable
    private Question question;
    /**
     * The view passed to bind, cast to FrameLayout; getRoot returns it.
     */
    @NonNull
    public final FrameLayout rootView;
    /**
     * A nested binding built by bind from the LinearLayout with ID question_header, not a View
     * itself.
     */
    @NonNull
    public final LayoutQuestionHeaderBinding header;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final LinearLayout coinPanel;
    @NonNull
    public final TextView coinText;
    @NonNull
    public final ProgressBar timerProgress;
    @NonNull
    public final ImageView rotatingImage;
    @NonNull
    public final LottieAnimationView timerFullLottie;
    @NonNull
    public final LottieAnimationView timerRedPacket;
    @NonNull
    public final TextView timerRedPacketLabel;
    /**
     * The view with ID red_packet_bubble must be a RedPacketBubble or a subclass, since bind
     * assigns the lookup result to that type.
     */
    @NonNull
    public final RedPacketBubble redPacketBubble;
    @NonNull
    public final ProgressBar answerProgress;
    @NonNull
    public final TextView progressTip;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final LottieAnimationView progressLottie;
    @NonNull
    public final TextView questionNumber;
    @NonNull
    public final TextView questionTitle;
    @NonNull
    public final TextView optionLeft;
    @NonNull
    public final TextView optionRight;
    @NonNull
    public final ImageView resultIcon;
    /**
     * A FrameLayout descendant of the root, a separate object from rootView.
     */
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final LottieAnimationView correctLottie;

    private FragmentGameQuestionBinding(@NonNull FrameLayout rootView, @NonNull LayoutQuestionHeaderBinding header, @NonNull TextView levelText, @NonNull LinearLayout coinPanel, @NonNull TextView coinText, @NonNull ProgressBar timerProgress, @NonNull ImageView rotatingImage, @NonNull LottieAnimationView timerFullLottie, @NonNull LottieAnimationView timerRedPacket, @NonNull TextView timerRedPacketLabel, @NonNull RedPacketBubble redPacketBubble, @NonNull ProgressBar answerProgress, @NonNull TextView progressTip, @NonNull TextView progressText, @NonNull LottieAnimationView progressLottie, @NonNull TextView questionNumber, @NonNull TextView questionTitle, @NonNull TextView optionLeft, @NonNull TextView optionRight, @NonNull ImageView resultIcon, @NonNull FrameLayout adContainer, @NonNull LottieAnimationView correctLottie) {
        this.rootView = rootView;
        this.header = header;
        this.levelText = levelText;
        this.coinPanel = coinPanel;
        this.coinText = coinText;
        this.timerProgress = timerProgress;
        this.rotatingImage = rotatingImage;
        this.timerFullLottie = timerFullLottie;
        this.timerRedPacket = timerRedPacket;
        this.timerRedPacketLabel = timerRedPacketLabel;
        this.redPacketBubble = redPacketBubble;
        this.answerProgress = answerProgress;
        this.progressTip = progressTip;
        this.progressText = progressText;
        this.progressLottie = progressLottie;
        this.questionNumber = questionNumber;
        this.questionTitle = questionTitle;
        this.optionLeft = optionLeft;
        this.optionRight = optionRight;
        this.resultIcon = resultIcon;
        this.adContainer = adContainer;
        this.correctLottie = correctLottie;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @Nullable
    public Question getQuestion() {
        // Returns whatever setQuestion stored last; null on a fresh binding, because neither the
        // constructor nor bind assigns it.
        return question;
    }

    public void setQuestion(@Nullable Question question) {
        // The field is written before the text, so getQuestion already returns the new value when
        // setText runs.
        this.question = question;
        // A null question yields setText(null), which TextView shows as empty text, so clearing
        // the question also blanks the title. For a non-null question the title comes from
        // getTitle.
        questionTitle.setText(question == null ? null : question.getTitle());
    }

    @NonNull
    public static FragmentGameQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment; the caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGameQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams; attaching is left to addView so bind always
        // receives the new root. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_game_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGameQuestionBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before every lookup, so when a break exits this block, id names the
        // view that was not found. With twenty-one lookups, only the first miss is reported.
        missingId: {
            // The header root must be a LinearLayout for this assignment to succeed; otherwise it
            // throws ClassCastException rather than reporting a missing ID.
            id = R.id.question_header;
            LinearLayout headerView = rootView.findViewById(id);
            if (headerView == null) {
                break missingId;
            }
            // The header's own views are resolved inside headerView by
            // LayoutQuestionHeaderBinding.bind before this method moves on to level_text.
            LayoutQuestionHeaderBinding header = LayoutQuestionHeaderBinding.bind(headerView);

            id = R.id.level_text;
            TextView levelText = rootView.findViewById(id);
            if (levelText == null) {
                break missingId;
            }

            id = R.id.coin_panel;
            LinearLayout coinPanel = rootView.findViewById(id);
            if (coinPanel == null) {
                break missingId;
            }

            id = R.id.coin_text;
            TextView coinText = rootView.findViewById(id);
            if (coinText == null) {
                break missingId;
            }

            id = R.id.timer_progress;
            ProgressBar timerProgress = rootView.findViewById(id);
            if (timerProgress == null) {
                break missingId;
            }

            id = R.id.rotating_image;
            ImageView rotatingImage = rootView.findViewById(id);
            if (rotatingImage == null) {
                break missingId;
            }

            id = R.id.timer_full_lottie;
            LottieAnimationView timerFullLottie = rootView.findViewById(id);
            if (timerFullLottie == null) {
                break missingId;
            }

            id = R.id.timer_red_packet;
            LottieAnimationView timerRedPacket = rootView.findViewById(id);
            if (timerRedPacket == null) {
                break missingId;
            }

            id = R.id.timer_red_packet_label;
            TextView timerRedPacketLabel = rootView.findViewById(id);
            if (timerRedPacketLabel == null) {
                break missingId;
            }

            id = R.id.red_packet_bubble;
            RedPacketBubble redPacketBubble = rootView.findViewById(id);
            if (redPacketBubble == null) {
                break missingId;
            }

            id = R.id.answer_progress;
            ProgressBar answerProgress = rootView.findViewById(id);
            if (answerProgress == null) {
                break missingId;
            }

            id = R.id.progress_tip;
            TextView progressTip = rootView.findViewById(id);
            if (progressTip == null) {
                break missingId;
            }

            id = R.id.progress_text;
            TextView progressText = rootView.findViewById(id);
            if (progressText == null) {
                break missingId;
            }

            id = R.id.progress_lottie;
            LottieAnimationView progressLottie = rootView.findViewById(id);
            if (progressLottie == null) {
                break missingId;
            }

            id = R.id.question_number;
            TextView questionNumber = rootView.findViewById(id);
            if (questionNumber == null) {
                break missingId;
            }

            id = R.id.question_title;
            // questionTitle is the view setQuestion writes to, so this lookup must succeed before
            // setQuestion can be used.
            TextView questionTitle = rootView.findViewById(id);
            if (questionTitle == null) {
                break missingId;
            }

            id = R.id.option_left;
            TextView optionLeft = rootView.findViewById(id);
            if (optionLeft == null) {
                break missingId;
            }

            id = R.id.option_right;
            TextView optionRight = rootView.findViewById(id);
            if (optionRight == null) {
                break missingId;
            }

            id = R.id.result_icon;
            ImageView resultIcon = rootView.findViewById(id);
            if (resultIcon == null) {
                break missingId;
            }

            id = R.id.ad_container;
            FrameLayout adContainer = rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.correct_lottie;
            LottieAnimationView correctLottie = rootView.findViewById(id);
            if (correctLottie == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root must be a FrameLayout or this
            // cast throws ClassCastException. question is left null here.
            return new FragmentGameQuestionBinding((FrameLayout) rootView, header, levelText, coinPanel, coinText, timerProgress, rotatingImage, timerFullLottie, timerRedPacket, timerRedPacketLabel, redPacketBubble, answerProgress, progressTip, progressText, progressLottie, questionNumber, questionTitle, optionLeft, optionRight, resultIcon, adContainer, correctLottie);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the "package:id/name" form of the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
