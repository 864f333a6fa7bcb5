/*
 * Binds the abandon-raffle dialog layout: a FrameLayout root and two TextViews found at btn_cancel
 * and btn_confirm. inflate creates the tree from R.layout.dialog_abandon_raffle and passes the
 * root to bind. bind checks the two ids in that order and throws NullPointerException with the
 * first one that is missing. Otherwise it returns a binding whose getRoot is the root it was
 * given.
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
 * Typed handles to the views of dialog_abandon_raffle.xml. Every field is non-null once built through bind.
 */
public final class DialogAbandonRaffleBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnConfirm;

    /**
     * Reachable only through bind, after both buttons were found.
     */
    private DialogAbandonRaffleBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnConfirm) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAbandonRaffleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAbandonRaffleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout params here; attaching happens below and requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.dialog_abandon_raffle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAbandonRaffleBinding bind(@NonNull View rootView) {
        // The last id tried, which the error message uses when a lookup fails.
        int id;
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            TextView btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            // The root must be a FrameLayout or this cast throws ClassCastException.
            return new DialogAbandonRaffleBinding((FrameLayout) rootView, btnCancel, btnConfirm);
        }
        // Example: with btn_confirm absent, id is R.id.btn_confirm and its resource name ends the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
