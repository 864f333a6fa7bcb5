/*
 * Gives typed, final handles to the views of the normal withdrawal layout: a close button, a title
 * image and four texts. inflate turns the layout into views and hands its root to bind. bind looks
 * up six children by id in a fixed order and builds the binding only when all are found; otherwise
 * it throws, naming the first missing id.
 */
package com.elrivel.ttt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.superpower.R;

/**
 * Typed handles to the views of activity_normal_withdrawal.xml. Every field is non-null once built through bind.
 */
public final class ActivityNormalWithdrawalBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView titleImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView buttonText;

    /**
     * Only bind calls this, after its checks, so each field holds a real view.
     */
    private ActivityNormalWithdrawalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton, @NonNull ImageView titleImage, @NonNull TextView nameText, @NonNull TextView amountText, @NonNull TextView tipText, @NonNull TextView buttonText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.titleImage = titleImage;
        this.nameText = nameText;
        this.amountText = amountText;
        this.tipText = tipText;
        this.buttonText = buttonText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNormalWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNormalWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and then added by hand, so the binding always wraps the
        // layout root. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_normal_withdrawal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNormalWithdrawalBinding bind(@NonNull View rootView) {
        // Tracks the id being searched, which is the one named if the block below is left early.
        int id;
        missingId: {
            id = R.id.close_button;
            // Assigning the result to ImageView makes a view of another type under close_button
            // throw ClassCastException here.
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.title_image;
            ImageView titleImage = rootView.findViewById(id);
            if (titleImage == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.amount_text;
            TextView amountText = rootView.findViewById(id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.tip_text;
            TextView tipText = rootView.findViewById(id);
            if (tipText == null) {
                break missingId;
            }

            id = R.id.button_text;
            TextView buttonText = rootView.findViewById(id);
            if (buttonText == null) {
                break missingId;
            }

            // Reached only after all six lookups; a root that is not a ConstraintLayout fails this
            // cast.
            return new ActivityNormalWithdrawalBinding((ConstraintLayout) rootView, closeButton, titleImage, nameText, amountText, tipText, buttonText);
        }
        // For example, with close_button through name_text present and amount_text absent, the
        // message names id/amount_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
