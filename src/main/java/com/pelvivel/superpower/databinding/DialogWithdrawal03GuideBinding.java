/*
 * Gives typed access to the dialog_withdrawal03_guide layout: a FrameLayout root and seven
 * children, three ImageViews, one TextView, two LinearLayouts and one ProgressBar. inflate builds
 * the tree and passes it to bind. bind searches the IDs in the order c, f, e, d, b, g, h, which is
 * not alphabetical, and stops at the first one that is absent. So with both b and e absent, the
 * exception names e. It returns an instance only when every view is found and has its field's
 * type.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.superpower.R;

/**
 * Typed handles to the views of dialog_withdrawal03_guide.xml. Every field is non-null once built through bind.
 */
public final class DialogWithdrawal03GuideBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to FrameLayout; getRoot returns it.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView c;
    @NonNull
    public final ImageView f;
    @NonNull
    public final ImageView e;
    @NonNull
    public final TextView d;
    @NonNull
    public final LinearLayout b;
    @NonNull
    public final LinearLayout g;
    /**
     * The view with ID h must be a ProgressBar or a subclass, since bind assigns it to a
     * ProgressBar local.
     */
    @NonNull
    public final ProgressBar h;

    private DialogWithdrawal03GuideBinding(@NonNull FrameLayout rootView, @NonNull ImageView c, @NonNull ImageView f, @NonNull ImageView e, @NonNull TextView d, @NonNull LinearLayout b, @NonNull LinearLayout g, @NonNull ProgressBar h) {
        this.rootView = rootView;
        this.c = c;
        this.f = f;
        this.e = e;
        this.d = d;
        this.b = b;
        this.g = g;
        this.h = h;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWithdrawal03GuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent; the caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWithdrawal03GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView so the root handed to bind is always the newly inflated
        // view. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_withdrawal03_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWithdrawal03GuideBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID of the most recent lookup, so the throw after this block reports
        // exactly the one that broke out.
        missingId: {
            id = R.id.c;
            ImageView c = rootView.findViewById(id);
            if (c == null) {
                break missingId;
            }

            id = R.id.f;
            ImageView f = rootView.findViewById(id);
            if (f == null) {
                break missingId;
            }

            id = R.id.e;
            ImageView e = rootView.findViewById(id);
            if (e == null) {
                break missingId;
            }

            id = R.id.d;
            TextView d = rootView.findViewById(id);
            if (d == null) {
                break missingId;
            }

            id = R.id.b;
            LinearLayout b = rootView.findViewById(id);
            if (b == null) {
                break missingId;
            }

            id = R.id.g;
            LinearLayout g = rootView.findViewById(id);
            if (g == null) {
                break missingId;
            }

            id = R.id.h;
            ProgressBar h = rootView.findViewById(id);
            if (h == null) {
                break missingId;
            }

            // The argument order here matches the constructor's parameters, not the lookup order.
            // The cast requires a FrameLayout root.
            return new DialogWithdrawal03GuideBinding((FrameLayout) rootView, c, f, e, d, b, g, h);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports a missing ID as NullPointerException, with the "package:id/name" form of the ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
