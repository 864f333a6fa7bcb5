/*
 * Holds the sixteen child views of the cash withdrawal panel plus its LinearLayout root. These are
 * TextViews, ImageViews, a RecyclerView, a ProgressBar, a Lottie animation view, a plain View and
 * a Space. The inflate methods build the panel from R.layout.layout_withdraw_cash and hand the
 * root to bind, which can also take a panel inflated by other means. bind checks the sixteen IDs
 * in field order and throws on the first one absent, so every field of a built holder is set.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.superpower.R;

/**
 * Typed handles to the views of layout_withdraw_cash.xml. Every field is non-null once built through bind.
 */
public final class LayoutWithdrawCashBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView ruleButton;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView descText;
    /**
     * Bound as a RecyclerView only. No adapter or layout manager is set here, so it shows nothing
     * until the caller supplies them.
     */
    @NonNull
    public final RecyclerView cashList;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView progressText;
    /**
     * Found like the others; bind does not load, start or stop its animation.
     */
    @NonNull
    public final LottieAnimationView readyAnimation;
    @NonNull
    public final ImageView readyIndicator;
    @NonNull
    public final TextView tipText;
    /**
     * Typed as plain View, so any widget under R.id.guide_anchor passes the lookup; only its
     * presence is checked.
     */
    @NonNull
    public final View guideAnchor;
    @NonNull
    public final TextView redPacketButton;
    @NonNull
    public final TextView withdrawButton;
    @NonNull
    public final Space bottomSpace;

    /**
     * Private, so a holder exists only through bind, after every lookup has passed; the arguments
     * follow the field order.
     */
    private LayoutWithdrawCashBinding(@NonNull LinearLayout rootView, @NonNull TextView ruleButton, @NonNull ImageView closeButton, @NonNull TextView balanceText, @NonNull TextView infoText, @NonNull TextView descText, @NonNull RecyclerView cashList, @NonNull TextView noteText, @NonNull ProgressBar progressBar, @NonNull TextView progressText, @NonNull LottieAnimationView readyAnimation, @NonNull ImageView readyIndicator, @NonNull TextView tipText, @NonNull View guideAnchor, @NonNull TextView redPacketButton, @NonNull TextView withdrawButton, @NonNull Space bottomSpace) {
        this.rootView = rootView;
        this.ruleButton = ruleButton;
        this.closeButton = closeButton;
        this.balanceText = balanceText;
        this.infoText = infoText;
        this.descText = descText;
        this.cashList = cashList;
        this.noteText = noteText;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.readyAnimation = readyAnimation;
        this.readyIndicator = readyIndicator;
        this.tipText = tipText;
        this.guideAnchor = guideAnchor;
        this.redPacketButton = redPacketButton;
        this.withdrawButton = withdrawButton;
        this.bottomSpace = bottomSpace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWithdrawCashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWithdrawCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. When attachToParent is true the root is added to
        // parent just below, and a null parent in that case fails at addView.
        View root = inflater.inflate(R.layout.layout_withdraw_cash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWithdrawCashBinding bind(@NonNull View rootView) {
        int id;
        // Sixteen lookups share one exit, and each stores its ID in id first, so a break leaves id
        // on the failed lookup. For example, if everything through progress_text is found but
        // ready_animation is absent, the message names ready_animation and the last six IDs are
        // never searched.
        missingId: {
            id = R.id.rule_button;
            TextView ruleButton = rootView.findViewById(id);
            if (ruleButton == null) {
                break missingId;
            }

            id = R.id.close_button;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.balance_text;
            TextView balanceText = rootView.findViewById(id);
            if (balanceText == null) {
                break missingId;
            }

            id = R.id.info_text;
            TextView infoText = rootView.findViewById(id);
            if (infoText == null) {
                break missingId;
            }

            id = R.id.desc_text;
            TextView descText = rootView.findViewById(id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.cash_list;
            // As with every lookup here, a view with this ID but of another class fails with
            // ClassCastException at the assignment, before the null check.
            RecyclerView cashList = rootView.findViewById(id);
            if (cashList == null) {
                break missingId;
            }

            id = R.id.note_text;
            TextView noteText = rootView.findViewById(id);
            if (noteText == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_text;
            TextView progressText = rootView.findViewById(id);
            if (progressText == null) {
                break missingId;
            }

            id = R.id.ready_animation;
            LottieAnimationView readyAnimation = rootView.findViewById(id);
            if (readyAnimation == null) {
                break missingId;
            }

            id = R.id.ready_indicator;
            ImageView readyIndicator = rootView.findViewById(id);
            if (readyIndicator == null) {
                break missingId;
            }

            id = R.id.tip_text;
            TextView tipText = rootView.findViewById(id);
            if (tipText == null) {
                break missingId;
            }

            id = R.id.guide_anchor;
            View guideAnchor = rootView.findViewById(id);
            if (guideAnchor == null) {
                break missingId;
            }

            id = R.id.red_packet_button;
            TextView redPacketButton = rootView.findViewById(id);
            if (redPacketButton == null) {
                break missingId;
            }

            id = R.id.withdraw_button;
            TextView withdrawButton = rootView.findViewById(id);
            if (withdrawButton == null) {
                break missingId;
            }

            id = R.id.bottom_space;
            Space bottomSpace = rootView.findViewById(id);
            if (bottomSpace == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded; the root cast to LinearLayout is
            // the last check.
            return new LayoutWithdrawCashBinding((LinearLayout) rootView, ruleButton, closeButton, balanceText, infoText, descText, cashList, noteText, progressBar, progressText, readyAnimation, readyIndicator, tipText, guideAnchor, redPacketButton, withdrawButton, bottomSpace);
        }
        // Runs only after a break; the resource name, in package:type/entry form, makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
