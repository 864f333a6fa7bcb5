/*
 * Gives typed, non-null references to the two required TextViews with ids b and c in the
 * item_user_account layout, under a LinearLayout root. inflate builds the layout, and bind checks
 * both ids before constructing the instance.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.superpower.R;

/**
 * Typed handles to the views of item_user_account.xml. Every field is non-null once built through bind.
 */
public final class ItemUserAccountBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView b;
    @NonNull
    public final TextView c;

    /**
     * Private; bind calls it only after both lookups return non-null. b and c share a type, so
     * their argument order must match bind's new call.
     */
    private ItemUserAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView b, @NonNull TextView c) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_user_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserAccountBinding bind(@NonNull View rootView) {
        // Left at the id of the first failed lookup. If b is found but c is not, id equals R.id.c
        // and the message names it.
        int id;
        missingId: {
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

            // The cast needs the layout's top element to be a LinearLayout.
            return new ItemUserAccountBinding((LinearLayout) rootView, b, c);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
