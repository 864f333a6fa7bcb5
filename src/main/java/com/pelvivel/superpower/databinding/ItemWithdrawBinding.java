/*
 * Holds the views of one withdraw item row. Either inflate method builds the row from
 * R.layout.item_withdraw and passes its root to bind. bind finds four children by ID and keeps
 * them, with the root, in final fields, and it can also be called alone on a row inflated
 * elsewhere. The first ID not found stops the build with an exception, so no holder is made with a
 * child absent.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.superpower.R;

/**
 * Typed handles to the views of item_withdraw.xml. Every field is non-null once built through bind.
 */
public final class ItemWithdrawBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView tagView;

    private ItemWithdrawBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container, @NonNull TextView amountText, @NonNull TextView unitText, @NonNull TextView tagView) {
        this.rootView = rootView;
        this.container = container;
        this.amountText = amountText;
        this.unitText = unitText;
        this.tagView = tagView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets it supply the root's layout params without adding the
        // root. The add happens just below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_withdraw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWithdrawBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores id before its lookup, so after a break id names the first view not
        // found. For example, if container is present and amount_text is absent, the exception
        // names amount_text and tag_view is never searched.
        missingId: {
            id = R.id.container;
            LinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.amount_text;
            TextView amountText = rootView.findViewById(id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.unit_text;
            TextView unitText = rootView.findViewById(id);
            if (unitText == null) {
                break missingId;
            }

            id = R.id.tag_view;
            TextView tagView = rootView.findViewById(id);
            if (tagView == null) {
                break missingId;
            }

            return new ItemWithdrawBinding((FrameLayout) rootView, container, amountText, unitText, tagView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
