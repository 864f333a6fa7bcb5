/*
 * Gives typed access to the views of dialog_common_permission: an image, a content text, an action
 * text and a confirm view. bind checks the four IDs in that order and builds the binding only when
 * every one resolves. Otherwise it throws with the name of the first one missing. The inflate
 * overloads inflate the layout and pass its root straight to bind.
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

import com.pelvivel.superpower.R;

/**
 * Typed handles to the views of dialog_common_permission.xml. Every field is non-null once built through bind.
 */
public final class DialogCommonPermissionBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView actionButton;
    /**
     * Typed as plain View, so confirm_button may be any widget class in the layout without
     * breaking the lookup.
     */
    @NonNull
    public final View confirmButton;

    private DialogCommonPermissionBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView, @NonNull TextView contentText, @NonNull TextView actionButton, @NonNull View confirmButton) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.contentText = contentText;
        this.actionButton = actionButton;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when one is given, but the inflater never attaches. The
        // explicit addView does that when asked, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_common_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonPermissionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Order matters only for the error: if both image_view and confirm_button are absent,
            // only image_view is reported.
            id = R.id.image_view;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.content_text;
            TextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.action_button;
            TextView actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            View confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }

            return new DialogCommonPermissionBinding((FrameLayout) rootView, imageView, contentText, actionButton, confirmButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers never receive a
        // partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
