/*
 * Binds the activity_new_user_cash_select layout, whose root is a FrameLayout, to twenty-seven
 * typed child views plus that root. The two inflate overloads inflate the layout resource and
 * forward its root to bind; bind may also be called on a tree inflated elsewhere. bind checks the
 * children one at a time, in the order the fields are declared. It returns a fully populated
 * instance only if every lookup succeeds, so a caller never receives a partly filled binding.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.superpower.R;

/**
 * Typed handles to the views of activity_new_user_cash_select.xml. Every field is non-null once built through bind.
 */
public final class ActivityNewUserCashSelectBinding implements ViewBinding {
    /**
     * Holds the same object that bind received, cast to FrameLayout; getRoot returns it. A root of
     * any other type makes that cast throw ClassCastException.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final LinearLayout contentPanel;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout cardPanel;
    @NonNull
    public final LinearLayout cardLeft;
    @NonNull
    public final LinearLayout threeDaysOption;
    @NonNull
    public final TextView threeDaysText;
    @NonNull
    public final LinearLayout cardMiddle;
    @NonNull
    public final LinearLayout sevenDaysOption;
    @NonNull
    public final TextView sevenDaysText;
    @NonNull
    public final LinearLayout cardRight;
    @NonNull
    public final LinearLayout fourteenDaysOption;
    @NonNull
    public final TextView fourteenDaysText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView footnoteText;
    @NonNull
    public final TextView exitButton;
    @NonNull
    public final LinearLayout bottomPanel;
    @NonNull
    public final ImageView panelCloseButton;
    @NonNull
    public final LinearLayout cashLayout;
    @NonNull
    public final TextView rewardText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final LinearLayout slidePanel;
    @NonNull
    public final TextView claimButton;
    @NonNull
    public final TextView continueButton;

    /**
     * Private, so bind is the only path that creates an instance, and bind passes only views it
     * has already checked for null.
     */
    private ActivityNewUserCashSelectBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentPanel, @NonNull ImageView closeButton, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull LinearLayout cardPanel, @NonNull LinearLayout cardLeft, @NonNull LinearLayout threeDaysOption, @NonNull TextView threeDaysText, @NonNull LinearLayout cardMiddle, @NonNull LinearLayout sevenDaysOption, @NonNull TextView sevenDaysText, @NonNull LinearLayout cardRight, @NonNull LinearLayout fourteenDaysOption, @NonNull TextView fourteenDaysText, @NonNull TextView descriptionText, @NonNull TextView hintText, @NonNull TextView footnoteText, @NonNull TextView exitButton, @NonNull LinearLayout bottomPanel, @NonNull ImageView panelCloseButton, @NonNull LinearLayout cashLayout, @NonNull TextView rewardText, @NonNull TextView detailText, @NonNull TextView countdownText, @NonNull LinearLayout slidePanel, @NonNull TextView claimButton, @NonNull TextView continueButton) {
        this.rootView = rootView;
        this.contentPanel = contentPanel;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardPanel = cardPanel;
        this.cardLeft = cardLeft;
        this.threeDaysOption = threeDaysOption;
        this.threeDaysText = threeDaysText;
        this.cardMiddle = cardMiddle;
        this.sevenDaysOption = sevenDaysOption;
        this.sevenDaysText = sevenDaysText;
        this.cardRight = cardRight;
        this.fourteenDaysOption = fourteenDaysOption;
        this.fourteenDaysText = fourteenDaysText;
        this.descriptionText = descriptionText;
        this.hintText = hintText;
        this.footnoteText = footnoteText;
        this.exitButton = exitButton;
        this.bottomPanel = bottomPanel;
        this.panelCloseButton = panelCloseButton;
        this.cashLayout = cashLayout;
        this.rewardText = rewardText;
        this.detailText = detailText;
        this.countdownText = countdownText;
        this.slidePanel = slidePanel;
        this.claimButton = claimButton;
        this.continueButton = continueButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewUserCashSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the returned root is detached and the
        // caller must place it, for example by passing getRoot to setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewUserCashSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView below keeps the return value equal to the
        // inflated root even when a parent is given, while the parent can still supply
        // LayoutParams for it.
        View root = inflater.inflate(R.layout.activity_new_user_cash_select, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewUserCashSelectBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the error path below; id is
        // reassigned before each findViewById, so at a break it names the lookup that failed.
        missingId: {
            id = R.id.content_panel;
            // findViewById searches rootView and all its descendants, so how contentPanel,
            // cardPanel and the card options are nested in the XML does not affect these lookups;
            // only the ids matter.
            LinearLayout contentPanel = rootView.findViewById(id);
            if (contentPanel == null) {
                break missingId;
            }

            id = R.id.close_button;
            // The assignment casts the found view to the declared type, so a view with this id but
            // of another class throws ClassCastException rather than taking the null path.
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            // title_text is also looked up by other bindings. R.id values are shared across the
            // app, so reusing an id in another layout is harmless, but two views with this id
            // inside this one layout would yield whichever one findViewById meets first.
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

            id = R.id.card_panel;
            LinearLayout cardPanel = rootView.findViewById(id);
            if (cardPanel == null) {
                break missingId;
            }

            id = R.id.card_left;
            LinearLayout cardLeft = rootView.findViewById(id);
            if (cardLeft == null) {
                break missingId;
            }

            // The option container and its label are separate fields, and both must exist; the
            // seven-day and fourteen-day pairs follow the same pattern.
            id = R.id.three_days_option;
            LinearLayout threeDaysOption = rootView.findViewById(id);
            if (threeDaysOption == null) {
                break missingId;
            }

            id = R.id.three_days_text;
            TextView threeDaysText = rootView.findViewById(id);
            if (threeDaysText == null) {
                break missingId;
            }

            id = R.id.card_middle;
            LinearLayout cardMiddle = rootView.findViewById(id);
            if (cardMiddle == null) {
                break missingId;
            }

            id = R.id.seven_days_option;
            LinearLayout sevenDaysOption = rootView.findViewById(id);
            if (sevenDaysOption == null) {
                break missingId;
            }

            id = R.id.seven_days_text;
            TextView sevenDaysText = rootView.findViewById(id);
            if (sevenDaysText == null) {
                break missingId;
            }

            id = R.id.card_right;
            LinearLayout cardRight = rootView.findViewById(id);
            if (cardRight == null) {
                break missingId;
            }

            id = R.id.fourteen_days_option;
            LinearLayout fourteenDaysOption = rootView.findViewById(id);
            if (fourteenDaysOption == null) {
                break missingId;
            }

            id = R.id.fourteen_days_text;
            TextView fourteenDaysText = rootView.findViewById(id);
            if (fourteenDaysText == null) {
                break missingId;
            }

            id = R.id.description_text;
            TextView descriptionText = rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.hint_text;
            TextView hintText = rootView.findViewById(id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.footnote_text;
            TextView footnoteText = rootView.findViewById(id);
            if (footnoteText == null) {
                break missingId;
            }

            id = R.id.exit_button;
            TextView exitButton = rootView.findViewById(id);
            if (exitButton == null) {
                break missingId;
            }

            // Lookups from here on run only if every earlier view was found, so a layout missing
            // both close_button and bottom_panel reports close_button alone.
            id = R.id.bottom_panel;
            LinearLayout bottomPanel = rootView.findViewById(id);
            if (bottomPanel == null) {
                break missingId;
            }

            id = R.id.panel_close_button;
            ImageView panelCloseButton = rootView.findViewById(id);
            if (panelCloseButton == null) {
                break missingId;
            }

            id = R.id.cash_layout;
            LinearLayout cashLayout = rootView.findViewById(id);
            if (cashLayout == null) {
                break missingId;
            }

            id = R.id.reward_text;
            TextView rewardText = rootView.findViewById(id);
            if (rewardText == null) {
                break missingId;
            }

            id = R.id.detail_text;
            TextView detailText = rootView.findViewById(id);
            if (detailText == null) {
                break missingId;
            }

            // Each bind searches only the tree under its own rootView, so an id that also appears
            // in other layouts never picks up a view from another screen.
            id = R.id.countdown_text;
            TextView countdownText = rootView.findViewById(id);
            if (countdownText == null) {
                break missingId;
            }

            id = R.id.slide_panel;
            LinearLayout slidePanel = rootView.findViewById(id);
            if (slidePanel == null) {
                break missingId;
            }

            id = R.id.claim_button;
            TextView claimButton = rootView.findViewById(id);
            if (claimButton == null) {
                break missingId;
            }

            id = R.id.continue_button;
            TextView continueButton = rootView.findViewById(id);
            if (continueButton == null) {
                break missingId;
            }

            // All twenty-seven lookups have succeeded by this point, so every constructor argument
            // is non-null; the root cast is the one step that can still fail.
            return new ActivityNewUserCashSelectBinding((FrameLayout) rootView, contentPanel, closeButton, titleText, subtitleText, cardPanel, cardLeft, threeDaysOption, threeDaysText, cardMiddle, sevenDaysOption, sevenDaysText, cardRight, fourteenDaysOption, fourteenDaysText, descriptionText, hintText, footnoteText, exitButton, bottomPanel, panelCloseButton, cashLayout, rewardText, detailText, countdownText, slidePanel, claimButton, continueButton);
        }
        // Reached only through a break. getResourceName turns the stored int id into its full
        // resource name, so a missing claim_button gives a message ending in id/claim_button.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException that carries the name of the first absent
        // view, and construction is abandoned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
