/*
 * Gives typed access to the withdraw dialog layout, dialog_withdraw: a FrameLayout root with
 * title, content, cancel and confirm TextViews. inflate builds the tree and passes it to bind.
 * bind looks up the four IDs in that order and either returns an instance with every field set or
 * throws, naming the first absent ID.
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
 * Typed handles to the views of dialog_withdraw.xml. Every field is non-null once built through bind.
 */
public final class DialogWithdrawBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView tvConfirm;

    private DialogWithdrawBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvContent, @NonNull TextView btnCancel, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.btnCancel = btnCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes LayoutParams only, and attaching is left to the addView below.
        // attachToParent true with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.dialog_withdraw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWithdrawBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes its ID to id first, so a break leaves id naming the view that was
        // not found, and the remaining lookups are skipped.
        missingId: {
            // The search covers only rootView and its descendants, so an ID that also appears in
            // another layout does not interfere.
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            TextView btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            // Reached only when all four views exist. A root that is not a FrameLayout makes this
            // cast throw ClassCastException.
            return new DialogWithdrawBinding((FrameLayout) rootView, tvTitle, tvContent, btnCancel, tvConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the "package:id/name" form of the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
