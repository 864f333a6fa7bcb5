/*
 * Binds the dialog_alipay_withdrawal_success_fake layout to six typed child-view fields plus its
 * FrameLayout root. Both inflate overloads end in bind. bind resolves c, d, f, g, e and b in that
 * order and passes them to the private constructor only when all six are present; otherwise the
 * first absent id is reported in a NullPointerException.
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
 * Typed handles to the views of dialog_alipay_withdrawal_success_fake.xml. Every field is non-null once built through bind.
 */
public final class DialogAlipayWithdrawalSuccessFakeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView c;
    @NonNull
    public final TextView d;
    @NonNull
    public final TextView f;
    @NonNull
    public final TextView g;
    @NonNull
    public final TextView e;
    @NonNull
    public final FrameLayout b;

    /**
     * The four TextView parameters are interchangeable by type, so their order has to track the
     * field order used in bind or fields end up holding the wrong views.
     */
    private DialogAlipayWithdrawalSuccessFakeBinding(@NonNull FrameLayout rootView, @NonNull ImageView c, @NonNull TextView d, @NonNull TextView f, @NonNull TextView g, @NonNull TextView e, @NonNull FrameLayout b) {
        this.rootView = rootView;
        this.c = c;
        this.d = d;
        this.f = f;
        this.g = g;
        this.e = e;
        this.b = b;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAlipayWithdrawalSuccessFakeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAlipayWithdrawalSuccessFakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here even when attaching, so LayoutInflater only uses parent to build
        // layout params; the branch below does the add, and it needs a non-null parent or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_alipay_withdrawal_success_fake, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAlipayWithdrawalSuccessFakeBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup and kept on break; for example, with R.id.f absent,
        // c and d are found, id stays R.id.f, and the message names f.
        missingId: {
            id = R.id.c;
            ImageView c = rootView.findViewById(id);
            if (c == null) {
                break missingId;
            }

            id = R.id.d;
            TextView d = rootView.findViewById(id);
            if (d == null) {
                break missingId;
            }

            id = R.id.f;
            TextView f = rootView.findViewById(id);
            if (f == null) {
                break missingId;
            }

            id = R.id.g;
            TextView g = rootView.findViewById(id);
            if (g == null) {
                break missingId;
            }

            id = R.id.e;
            TextView e = rootView.findViewById(id);
            if (e == null) {
                break missingId;
            }

            id = R.id.b;
            FrameLayout b = rootView.findViewById(id);
            if (b == null) {
                break missingId;
            }

            // Runs only after all six lookups succeed; a root that is not a FrameLayout throws
            // ClassCastException here instead of the missing-view error.
            return new DialogAlipayWithdrawalSuccessFakeBinding((FrameLayout) rootView, c, d, f, g, e, b);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
