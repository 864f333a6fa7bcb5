/*
 * Binds the dialog_logining layout, a FrameLayout root with one TextView found by id tv_message.
 * The inflate methods build the tree and bind wraps it, throwing if tv_message is absent.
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
 * Typed handles to the views of dialog_logining.xml. Every field is non-null once built through bind.
 */
public final class DialogLoginingBinding implements ViewBinding {
    /**
     * The view passed to bind, kept as a FrameLayout and returned by getRoot.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView tvMessage;

    /**
     * bind is the only caller and checks tvMessage for null first.
     */
    private DialogLoginingBinding(@NonNull FrameLayout rootView, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Parentless inflation; the caller adds the root wherever it is shown.
     */
    @NonNull
    public static DialogLoginingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent throws NullPointerException at parent.addView.
     */
    @NonNull
    public static DialogLoginingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach false keeps the returned view as the layout root, even when parent is given only
        // for LayoutParams.
        View root = inflater.inflate(R.layout.dialog_logining, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a FrameLayout whose tree contains tv_message; otherwise bind throws
     * ClassCastException or NullPointerException.
     */
    @NonNull
    public static DialogLoginingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_message;
            TextView tvMessage = rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            return new DialogLoginingBinding((FrameLayout) rootView, tvMessage);
        }
        // With a single lookup, a failure here always names tv_message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
