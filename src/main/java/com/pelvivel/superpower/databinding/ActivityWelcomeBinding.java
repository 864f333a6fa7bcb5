/*
 * Binds the welcome layout's FrameLayout root and three TextViews: a content text and two buttons.
 * inflate creates the tree from R.layout.activity_welcome and passes its root to bind. bind finds
 * each child by id in order and throws NullPointerException naming the first id it cannot find.
 * The returned object only holds the found views and keeps no other state.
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

import com.pelvivel.superpower.R;

/**
 * Typed handles to the views of activity_welcome.xml. Every field is non-null once built through bind.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView contentText;
    /**
     * Typed as TextView, so the view at R.id.kd3 may be any TextView subclass, but callers get
     * only TextView methods through this field.
     */
    @NonNull
    public final TextView agreeButton;
    @NonNull
    public final TextView disagreeButton;

    private ActivityWelcomeBinding(@NonNull FrameLayout rootView, @NonNull TextView contentText, @NonNull TextView agreeButton, @NonNull TextView disagreeButton) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.agreeButton = agreeButton;
        this.disagreeButton = disagreeButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand that inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; addView below requires it to be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View rootView) {
        // Tracks the id under test so the error after the labeled block can name it.
        int id;
        missingId: {
            id = R.id.content_text;
            TextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            // The ids kd3 and kdy feed agreeButton and disagreeButton in that order; swapping the
            // ids in the layout would swap the buttons without any error.
            id = R.id.kd3;
            TextView agreeButton = rootView.findViewById(id);
            if (agreeButton == null) {
                break missingId;
            }

            id = R.id.kdy;
            TextView disagreeButton = rootView.findViewById(id);
            if (disagreeButton == null) {
                break missingId;
            }

            // The cast requires activity_welcome to have a FrameLayout root.
            return new ActivityWelcomeBinding((FrameLayout) rootView, contentText, agreeButton, disagreeButton);
        }
        // Example: if kdy is absent, the first two lookups succeed and the message names the kdy
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
