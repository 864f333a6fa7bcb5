/*
 * Binds the dialog_tomorrow_withdrawal_fail layout to typed fields: one ImageView and four
 * TextViews under a FrameLayout root. inflate builds the tree and passes its root to bind, which
 * looks up close_button, title_text, content_text, tip_text and confirm_button in that order and
 * then constructs the instance. Any missing id stops bind with a NullPointerException naming that
 * id.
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
 * Typed handles to the views of dialog_tomorrow_withdrawal_fail.xml. Every field is non-null once built through bind.
 */
public final class DialogTomorrowWithdrawalFailBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView tipText;
    /**
     * Typed as TextView, so the layout element may be a TextView or any subclass such as Button.
     * Anything else fails in bind with ClassCastException.
     */
    @NonNull
    public final TextView confirmButton;

    /**
     * titleText, contentText, tipText and confirmButton share a type, so the compiler does not
     * check their positions at the call in bind; only the order does.
     */
    private DialogTomorrowWithdrawalFailBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton, @NonNull TextView titleText, @NonNull TextView contentText, @NonNull TextView tipText, @NonNull TextView confirmButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.contentText = contentText;
        this.tipText = tipText;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTomorrowWithdrawalFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTomorrowWithdrawalFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false so the returned view is the layout root. With true, inflate would
        // return parent, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.dialog_tomorrow_withdrawal_fail, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTomorrowWithdrawalFailBinding bind(@NonNull View rootView) {
        int id;
        // id holds the lookup in progress, so after a break it still names the view that was not
        // found.
        missingId: {
            id = R.id.close_button;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.content_text;
            TextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tip_text;
            TextView tipText = rootView.findViewById(id);
            if (tipText == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            TextView confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }

            return new DialogTomorrowWithdrawalFailBinding((FrameLayout) rootView, closeButton, titleText, contentText, tipText, confirmButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
