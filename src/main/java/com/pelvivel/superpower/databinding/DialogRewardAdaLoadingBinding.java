/*
 * Binds the dialog_reward_ada_loading layout, holding its FrameLayout root, closeButton and
 * progressBar. inflate creates the tree, and bind resolves close_button and then progress_bar
 * under the root. It throws a NullPointerException with the resource name of whichever is missing
 * first.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.superpower.R;

/**
 * Typed handles to the views of dialog_reward_ada_loading.xml. Every field is non-null once built through bind.
 */
public final class DialogRewardAdaLoadingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ProgressBar progressBar;

    private DialogRewardAdaLoadingBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRewardAdaLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the layout root without parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRewardAdaLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate with attach false returns the layout root itself, which is what bind searches
        // and casts.
        View root = inflater.inflate(R.layout.dialog_reward_ada_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRewardAdaLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If both ids are absent, only close_button is reported, since it is checked first.
            id = R.id.close_button;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // Also requires the root to be a FrameLayout, or this cast throws ClassCastException.
            return new DialogRewardAdaLoadingBinding((FrameLayout) rootView, closeButton, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null, and a missing view ends it here with an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
