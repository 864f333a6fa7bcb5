/*
 * Binds dialog_common_red_packet_open: a close icon, a title text, a progress bar with its
 * progress text, a countdown text, an open text and an ad container under a FrameLayout root.
 * Either inflate overload builds the tree and calls bind, and bind can also wrap an existing tree.
 * bind runs seven lookups in field order and builds the binding only when all succeed. Otherwise
 * it throws a NullPointerException naming the first missing ID, and getRoot returns the root the
 * lookups ran against.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.superpower.R;

/**
 * Typed handles to the views of dialog_common_red_packet_open.xml. Every field is non-null once built through bind.
 */
public final class DialogCommonRedPacketOpenBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView titleText;
    /**
     * A ProgressBar, unlike the TextView fields. If a view with this ID belongs to another class,
     * the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final TextView openButton;
    @NonNull
    public final FrameLayout adContainer;

    private DialogCommonRedPacketOpenBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton, @NonNull TextView titleText, @NonNull ProgressBar progressBar, @NonNull TextView progressText, @NonNull TextView countdownText, @NonNull TextView openButton, @NonNull FrameLayout adContainer) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.countdownText = countdownText;
        this.openButton = openButton;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonRedPacketOpenBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so nothing is attached and no parent layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonRedPacketOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the return value is the inflated root, not parent. When
        // attachToParent is true, addView attaches it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_common_red_packet_open, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonRedPacketOpenBinding bind(@NonNull View rootView) {
        int id;
        // Every step writes id first, so a break tells which lookup failed. If progress_bar is
        // missing, id still holds progress_bar, the remaining four lookups are skipped, and the
        // message names it.
        missingId: {
            id = R.id.close_button;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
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

            id = R.id.countdown_text;
            TextView countdownText = rootView.findViewById(id);
            if (countdownText == null) {
                break missingId;
            }

            id = R.id.open_button;
            TextView openButton = rootView.findViewById(id);
            if (openButton == null) {
                break missingId;
            }

            id = R.id.ad_container;
            FrameLayout adContainer = rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }

            return new DialogCommonRedPacketOpenBinding((FrameLayout) rootView, closeButton, titleText, progressBar, progressText, countdownText, openButton, adContainer);
        }
        // The numeric ID is resolved back to its package:type/entry name, so the message reads as
        // a resource name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
