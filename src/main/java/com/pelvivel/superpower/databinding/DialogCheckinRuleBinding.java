/*
 * Holds typed references into the dialog_checkin_rule layout: a close image, a content text, a
 * confirm text and an ad container, all under a FrameLayout root. Construction goes only through
 * bind, reached directly or through either inflate overload. The constructor is private and takes
 * its arguments as non-null without checking them.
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
 * Typed handles to the views of dialog_checkin_rule.xml. Every field is non-null once built through bind.
 */
public final class DialogCheckinRuleBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final FrameLayout adContainer;

    private DialogCheckinRuleBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvContent, @NonNull TextView tvConfirm, @NonNull FrameLayout adContainer) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvContent = tvContent;
        this.tvConfirm = tvConfirm;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCheckinRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCheckinRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_checkin_rule, parent, false);
        // The code attaches after inflating instead of letting the inflater do it, so the returned
        // root is always the layout's own view. parent must be non-null on this path.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCheckinRuleBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block stands in for nested ifs. Each failed lookup jumps past the return to
        // the throw below, with id still set to the ID just searched.
        missingId: {
            id = R.id.iv_close;
            // If a view with this ID exists but is not an ImageView, the assignment throws
            // ClassCastException instead of reaching the null check.
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.ad_container;
            FrameLayout adContainer = rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the cast requires the bound root to be
            // a FrameLayout.
            return new DialogCheckinRuleBinding((FrameLayout) rootView, ivClose, tvContent, tvConfirm, adContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
