/*
 * Binds the dialog_guide_fake03_withdrawal layout: a FrameLayout root and seven children (two
 * ImageViews, two FrameLayouts, three TextViews) located by id. Both inflate overloads pass the
 * inflated root to bind, which either returns a fully populated instance or throws when the first
 * required id is missing.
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
 * Typed handles to the views of dialog_guide_fake03_withdrawal.xml. Every field is non-null once built through bind.
 */
public final class DialogGuideFake03WithdrawalBinding implements ViewBinding {
    /**
     * The FrameLayout passed to bind; getRoot returns it as is.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView ivClose;
    /**
     * Typed as FrameLayout, so the view with id iv_background must be a FrameLayout or its
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout ivBackground;
    @NonNull
    public final ImageView ivRotateLight;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvWithdraw;
    @NonNull
    public final FrameLayout flAdContainer;

    /**
     * Private, so instances exist only after bind has confirmed each of the seven children is
     * non-null.
     */
    private DialogGuideFake03WithdrawalBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose, @NonNull FrameLayout ivBackground, @NonNull ImageView ivRotateLight, @NonNull TextView tvTitle, @NonNull TextView tvDesc, @NonNull TextView tvWithdraw, @NonNull FrameLayout flAdContainer) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivBackground = ivBackground;
        this.ivRotateLight = ivRotateLight;
        this.tvTitle = tvTitle;
        this.tvDesc = tvDesc;
        this.tvWithdraw = tvWithdraw;
        this.flAdContainer = flAdContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves attaching to the caller.
     */
    @NonNull
    public static DialogGuideFake03WithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since the branch below calls parent.addView
     * on it.
     */
    @NonNull
    public static DialogGuideFake03WithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and attaches manually afterwards, so root is the layout's own
        // top view in both cases and bind receives the right object.
        View root = inflater.inflate(R.layout.dialog_guide_fake03_withdrawal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a FrameLayout containing all seven ids; a missing id ends in
     * NullPointerException, and a root of another type fails the cast at the constructor call.
     */
    @NonNull
    public static DialogGuideFake03WithdrawalBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress, so the message after the block names the view
        // that was absent.
        int id;
        missingId: {
            // Lookups follow field order from iv_close to fl_ad_container and stop at the first
            // null; with iv_close and tv_desc both missing, only iv_close is reported.
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_background;
            // Like every lookup here, the result type comes from the variable, so a view of the
            // wrong class under this id fails at this assignment rather than returning null.
            FrameLayout ivBackground = rootView.findViewById(id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.iv_rotate_light;
            ImageView ivRotateLight = rootView.findViewById(id);
            if (ivRotateLight == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_withdraw;
            TextView tvWithdraw = rootView.findViewById(id);
            if (tvWithdraw == null) {
                break missingId;
            }

            id = R.id.fl_ad_container;
            FrameLayout flAdContainer = rootView.findViewById(id);
            if (flAdContainer == null) {
                break missingId;
            }

            // Reached only after all seven lookups returned views.
            return new DialogGuideFake03WithdrawalBinding((FrameLayout) rootView, ivClose, ivBackground, ivRotateLight, tvTitle, tvDesc, tvWithdraw, flAdContainer);
        }
        // Maps the failed numeric id to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
