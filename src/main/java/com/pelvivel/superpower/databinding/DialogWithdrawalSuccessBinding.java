/*
 * Gives typed access to the withdrawal success dialog layout: a FrameLayout root with a close
 * ImageView and title, tip and confirm TextViews. Both inflate overloads end in bind. bind
 * resolves the four IDs in order and throws at the first absent one, so no returned instance has a
 * null field.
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
 * Typed handles to the views of dialog_withdrawal_success.xml. Every field is non-null once built through bind.
 */
public final class DialogWithdrawalSuccessBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    /**
     * The only ImageView here; the view with ID iv_close must be an ImageView or a subclass, or
     * bind throws ClassCastException.
     */
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView btnConfirm;

    private DialogWithdrawalSuccessBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvTitle, @NonNull TextView tvTip, @NonNull TextView btnConfirm) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.tvTip = tvTip;
        this.btnConfirm = btnConfirm;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for LayoutParams only; attaching happens in the separate addView
        // call. If attachToParent is true and parent is null, that call throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_withdrawal_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWithdrawalSuccessBinding bind(@NonNull View rootView) {
        int id;
        // Each ID is stored in id before its lookup, so after a break id names the missing view
        // and the later lookups do not run.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            // Lookup is scoped to this root's tree, so the same tv_title ID used in other layouts
            // does not clash.
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            TextView btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            // Reached only with all four views found. The root must be a FrameLayout or this cast
            // throws ClassCastException.
            return new DialogWithdrawalSuccessBinding((FrameLayout) rootView, ivClose, tvTitle, tvTip, btnConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Includes the "package:id/name" form of the missing ID in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
