/*
 * Binds the dialog_new_user_result layout: a FrameLayout root and ten children (five TextViews,
 * four ImageViews, one FrameLayout) located by id. Both inflate overloads funnel into bind, which
 * returns a binding with every final field set or throws at the first id it cannot find.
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
 * Typed handles to the views of dialog_new_user_result.xml. Every field is non-null once built through bind.
 */
public final class DialogNewUserResultBinding implements ViewBinding {
    /**
     * The FrameLayout given to bind, returned as is by getRoot.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView h;
    @NonNull
    public final TextView j;
    @NonNull
    public final TextView k;
    @NonNull
    public final ImageView d;
    @NonNull
    public final ImageView e;
    @NonNull
    public final ImageView f;
    @NonNull
    public final ImageView g;
    @NonNull
    public final TextView c;
    @NonNull
    public final TextView i;
    @NonNull
    public final FrameLayout b;

    /**
     * Private, so only bind builds instances, and it has already rejected null for all ten
     * children.
     */
    private DialogNewUserResultBinding(@NonNull FrameLayout rootView, @NonNull TextView h, @NonNull TextView j, @NonNull TextView k, @NonNull ImageView d, @NonNull ImageView e, @NonNull ImageView f, @NonNull ImageView g, @NonNull TextView c, @NonNull TextView i, @NonNull FrameLayout b) {
        this.rootView = rootView;
        this.h = h;
        this.j = j;
        this.k = k;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.c = c;
        this.i = i;
        this.b = b;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent; the caller is responsible for attaching the root.
     */
    @NonNull
    public static DialogNewUserResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since the branch calls parent.addView.
     */
    @NonNull
    public static DialogNewUserResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root itself, and manual attaching
        // afterwards keeps it that way when a parent is supplied.
        View root = inflater.inflate(R.layout.dialog_new_user_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a FrameLayout whose tree holds all ten ids; the first absent id throws
     * NullPointerException, and a root of another type throws ClassCastException at the
     * constructor call.
     */
    @NonNull
    public static DialogNewUserResultBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when a lookup breaks out it still holds the id that failed.
        int id;
        missingId: {
            // Order is h, j, k, d, e, f, g, c, i, then b; with both k and c absent, only k is
            // reported because the search stops at the first null.
            id = R.id.h;
            TextView h = rootView.findViewById(id);
            if (h == null) {
                break missingId;
            }

            id = R.id.j;
            TextView j = rootView.findViewById(id);
            if (j == null) {
                break missingId;
            }

            id = R.id.k;
            TextView k = rootView.findViewById(id);
            if (k == null) {
                break missingId;
            }

            id = R.id.d;
            ImageView d = rootView.findViewById(id);
            if (d == null) {
                break missingId;
            }

            id = R.id.e;
            ImageView e = rootView.findViewById(id);
            if (e == null) {
                break missingId;
            }

            id = R.id.f;
            ImageView f = rootView.findViewById(id);
            if (f == null) {
                break missingId;
            }

            id = R.id.g;
            ImageView g = rootView.findViewById(id);
            if (g == null) {
                break missingId;
            }

            id = R.id.c;
            TextView c = rootView.findViewById(id);
            if (c == null) {
                break missingId;
            }

            id = R.id.i;
            TextView i = rootView.findViewById(id);
            if (i == null) {
                break missingId;
            }

            id = R.id.b;
            // The view under id b must be a FrameLayout, or this assignment throws
            // ClassCastException instead of returning null.
            FrameLayout b = rootView.findViewById(id);
            if (b == null) {
                break missingId;
            }

            // Only reached when all ten lookups found views.
            return new DialogNewUserResultBinding((FrameLayout) rootView, h, j, k, d, e, f, g, c, i, b);
        }
        // Turns the last-tried id into its package:type/entry name so the message names the layout
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
