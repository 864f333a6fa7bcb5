/*
 * Binds the dialog_red_packet_loading_new layout, exposing its FrameLayout root and one
 * ProgressBar. inflate builds the tree from the layout, and bind fetches progress_bar beneath the
 * root. If that view is absent, bind throws a NullPointerException carrying the id's resource name
 * instead of returning.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.superpower.R;

/**
 * Typed handles to the views of dialog_red_packet_loading_new.xml. Every field is non-null once built through bind.
 */
public final class DialogRedPacketLoadingNewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ProgressBar progressBar;

    private DialogRedPacketLoadingNewBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRedPacketLoadingNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRedPacketLoadingNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout's own root because attach is false. The parent, if any, only provides
        // LayoutParams, and addView below does the attaching when asked.
        View root = inflater.inflate(R.layout.dialog_red_packet_loading_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRedPacketLoadingNewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.progress_bar;
            // A view with id progress_bar that is not a ProgressBar fails this assignment with
            // ClassCastException, not with the missing-view error below.
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            return new DialogRedPacketLoadingNewBinding((FrameLayout) rootView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
