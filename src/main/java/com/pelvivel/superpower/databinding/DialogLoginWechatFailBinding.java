/*
 * Binds the dialog_login_wechat_fail layout: a FrameLayout root with one ImageView and one
 * TextView looked up by id. inflate builds the tree and passes it to bind, which returns a binding
 * only when both children exist and otherwise throws naming the first one missing.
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
 * Typed handles to the views of dialog_login_wechat_fail.xml. Every field is non-null once built through bind.
 */
public final class DialogLoginWechatFailBinding implements ViewBinding {
    /**
     * The view given to bind, cast to FrameLayout and returned unchanged by getRoot.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView c;
    @NonNull
    public final TextView b;

    /**
     * Reached only through bind after both lookups succeeded.
     */
    private DialogLoginWechatFailBinding(@NonNull FrameLayout rootView, @NonNull ImageView c, @NonNull TextView b) {
        this.rootView = rootView;
        this.c = c;
        this.b = b;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * No parent; attaching the returned root is left to the caller.
     */
    @NonNull
    public static DialogLoginWechatFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is valid only when attachToParent is false.
     */
    @NonNull
    public static DialogLoginWechatFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false so the inflater returns the layout root, not parent, and bind gets
        // the FrameLayout it casts.
        View root = inflater.inflate(R.layout.dialog_login_wechat_fail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up c first, then b; if both are absent, only c appears in the exception because the
     * search stops at the first miss.
     */
    @NonNull
    public static DialogLoginWechatFailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.c;
            ImageView c = rootView.findViewById(id);
            if (c == null) {
                break missingId;
            }

            id = R.id.b;
            TextView b = rootView.findViewById(id);
            if (b == null) {
                break missingId;
            }

            // Both children are non-null at this point; the cast requires the layout root to be a
            // FrameLayout.
            return new DialogLoginWechatFailBinding((FrameLayout) rootView, c, b);
        }
        // Converts the failed id into its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
