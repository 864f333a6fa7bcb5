/*
 * Gives typed access to the user level tip dialog's FrameLayout root and its five child views, so
 * callers do not repeat ID lookups. Both inflate overloads build the tree from
 * R.layout.dialog_user_level_tip and pass it to bind. bind looks up every child by ID and either
 * returns an instance with all fields set or throws, naming the first ID it could not find.
 * getRoot hands back the same root that bind received.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.superpower.R;

/**
 * Typed handles to the views of dialog_user_level_tip.xml. Every field is non-null once built through bind.
 */
public final class DialogUserLevelTipBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to FrameLayout; getRoot returns this same object.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView quotaText;
    @NonNull
    public final TextView quotaHintText;
    @NonNull
    public final TextView openRedPacketButton;
    @NonNull
    public final TextView watchAdButton;

    private DialogUserLevelTipBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView animationView, @NonNull TextView quotaText, @NonNull TextView quotaHintText, @NonNull TextView openRedPacketButton, @NonNull TextView watchAdButton) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.quotaText = quotaText;
        this.quotaHintText = quotaHintText;
        this.openRedPacketButton = openRedPacketButton;
        this.watchAdButton = watchAdButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUserLevelTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so LayoutInflater builds no LayoutParams for the root from
        // its layout_ attributes, and the result is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUserLevelTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so matching LayoutParams can be built; attaching happens
        // separately below. If attachToParent is true, the parent must be non-null or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_user_level_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUserLevelTipBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so when a break leaves this block, id
        // still holds the ID that was not found. Lookups follow field order and stop at the first
        // miss.
        missingId: {
            id = R.id.animation_view;
            LottieAnimationView animationView = rootView.findViewById(id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.quota_text;
            TextView quotaText = rootView.findViewById(id);
            if (quotaText == null) {
                break missingId;
            }

            id = R.id.quota_hint_text;
            TextView quotaHintText = rootView.findViewById(id);
            if (quotaHintText == null) {
                break missingId;
            }

            id = R.id.open_red_packet_button;
            TextView openRedPacketButton = rootView.findViewById(id);
            if (openRedPacketButton == null) {
                break missingId;
            }

            id = R.id.watch_ad_button;
            TextView watchAdButton = rootView.findViewById(id);
            if (watchAdButton == null) {
                break missingId;
            }

            // Reached only when all five lookups found a view. The cast throws ClassCastException
            // if the root passed in is not a FrameLayout.
            return new DialogUserLevelTipBinding((FrameLayout) rootView, animationView, quotaText, quotaHintText, openRedPacketButton, watchAdButton);
        }
        // Turns the integer ID into its "package:id/name" form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
