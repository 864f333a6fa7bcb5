/*
 * Binds activity_red_pkg_rain, a FrameLayout root with nine required children: a
 * TranslateSurfaceView, a LottieAnimationView, an ImageView and six TextViews. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each id in order and
 * either returns a binding whose fields are all set or throws naming the first missing id. Nothing
 * here starts, drives or configures the views.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.superpower.R;
import com.pelvivel.superpower.ui.redpkgrain.TranslateSurfaceView;

/**
 * Typed handles to the views of activity_red_pkg_rain.xml. Every field is non-null once built through bind.
 */
public final class ActivityRedPkgRainBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to FrameLayout; getRoot returns it.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TranslateSurfaceView rainView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView startButton;

    /**
     * Private: instances come only from bind, which passes views it has already null-checked.
     */
    private ActivityRedPkgRainBinding(@NonNull FrameLayout rootView, @NonNull TranslateSurfaceView rainView, @NonNull ImageView backButton, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView countdownText, @NonNull TextView scoreText, @NonNull TextView tipText, @NonNull LottieAnimationView animationView, @NonNull TextView startButton) {
        this.rootView = rootView;
        this.rainView = rainView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countdownText = countdownText;
        this.scoreText = scoreText;
        this.tipText = tipText;
        this.animationView = animationView;
        this.startButton = startButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRedPkgRainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRedPkgRainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root rather than the parent;
        // the optional addView below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_red_pkg_rain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRedPkgRainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // rain_view is checked first, so if several ids are absent the message names
            // rain_view. The assignment also casts to TranslateSurfaceView and throws
            // ClassCastException for a view of another class.
            id = R.id.rain_view;
            TranslateSurfaceView rainView = rootView.findViewById(id);
            if (rainView == null) {
                break missingId;
            }

            id = R.id.back_button;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            // Id names such as title_text appear in other layouts too, but each bind searches only
            // the tree under its own rootView, so lookups never reach another screen's views.
            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.countdown_text;
            TextView countdownText = rootView.findViewById(id);
            if (countdownText == null) {
                break missingId;
            }

            id = R.id.score_text;
            TextView scoreText = rootView.findViewById(id);
            if (scoreText == null) {
                break missingId;
            }

            id = R.id.tip_text;
            TextView tipText = rootView.findViewById(id);
            if (tipText == null) {
                break missingId;
            }

            id = R.id.animation_view;
            LottieAnimationView animationView = rootView.findViewById(id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.start_button;
            TextView startButton = rootView.findViewById(id);
            if (startButton == null) {
                break missingId;
            }

            // All nine children were found; only the cast of rootView to FrameLayout can still
            // fail here.
            return new ActivityRedPkgRainBinding((FrameLayout) rootView, rainView, backButton, titleText, subtitleText, countdownText, scoreText, tipText, animationView, startButton);
        }
        // Reached only by a break, with id holding the failed lookup. getResourceName gives its
        // full name; for example, the message ends in id/start_button when only start_button is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
