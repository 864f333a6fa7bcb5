/*
 * Binds the dialog_check layout to three TextView fields plus its FrameLayout root, with inflate
 * delegating to bind. bind looks up d, b and c in that order and builds the binding only when all
 * three exist; otherwise it throws a NullPointerException naming the first absent id.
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
 * Typed handles to the views of dialog_check.xml. Every field is non-null once built through bind.
 */
public final class DialogCheckBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView d;
    @NonNull
    public final TextView b;
    @NonNull
    public final TextView c;

    /**
     * All three view parameters share the TextView type, so their order must match the lookup
     * order in bind to avoid silently swapping d, b and c.
     */
    private DialogCheckBinding(@NonNull FrameLayout rootView, @NonNull TextView d, @NonNull TextView b, @NonNull TextView c) {
        this.rootView = rootView;
        this.d = d;
        this.b = b;
        this.c = c;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCheckBinding bind(@NonNull View rootView) {
        int id;
        // Example: if R.id.b is absent, d is found first, id is left at R.id.b for the error
        // message, and c is never searched.
        missingId: {
            id = R.id.d;
            TextView d = rootView.findViewById(id);
            if (d == null) {
                break missingId;
            }

            id = R.id.b;
            TextView b = rootView.findViewById(id);
            if (b == null) {
                break missingId;
            }

            id = R.id.c;
            TextView c = rootView.findViewById(id);
            if (c == null) {
                break missingId;
            }

            // Requires the bound root to be a FrameLayout, else ClassCastException after all three
            // lookups.
            return new DialogCheckBinding((FrameLayout) rootView, d, b, c);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
