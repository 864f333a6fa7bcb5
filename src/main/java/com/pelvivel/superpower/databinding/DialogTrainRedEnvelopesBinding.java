/*
 * Binds the dialog_train_red_envelopes layout: a FrameLayout root with three ImageViews, two
 * TextViews and a FrameLayout child. inflate builds the tree, and bind resolves iv_close,
 * tv_title, tv_countdown, iv_redeem, iv_slide and ad_container in that order before creating the
 * instance. The first id not found makes bind throw a NullPointerException with that id's resource
 * name.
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
 * Typed handles to the views of dialog_train_red_envelopes.xml. Every field is non-null once built through bind.
 */
public final class DialogTrainRedEnvelopesBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final ImageView ivRedeem;
    @NonNull
    public final ImageView ivSlide;
    @NonNull
    public final FrameLayout adContainer;

    /**
     * Three ImageView and two TextView parameters share types, so the argument order at the call
     * in bind must match this list exactly, because a swap still compiles.
     */
    private DialogTrainRedEnvelopesBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvTitle, @NonNull TextView tvCountdown, @NonNull ImageView ivRedeem, @NonNull ImageView ivSlide, @NonNull FrameLayout adContainer) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.tvCountdown = tvCountdown;
        this.ivRedeem = ivRedeem;
        this.ivSlide = ivSlide;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTrainRedEnvelopesBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_width and layout_height are not turned into
        // LayoutParams during inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTrainRedEnvelopesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams at this point. addView below attaches it, so
        // bind's input stays the layout root.
        View root = inflater.inflate(R.layout.dialog_train_red_envelopes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTrainRedEnvelopesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            // tv_title is the same R.id constant used by the result question binding. The search
            // is confined to rootView's subtree, so only this layout's view is found.
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_countdown;
            TextView tvCountdown = rootView.findViewById(id);
            if (tvCountdown == null) {
                break missingId;
            }

            id = R.id.iv_redeem;
            ImageView ivRedeem = rootView.findViewById(id);
            if (ivRedeem == null) {
                break missingId;
            }

            id = R.id.iv_slide;
            ImageView ivSlide = rootView.findViewById(id);
            if (ivSlide == null) {
                break missingId;
            }

            id = R.id.ad_container;
            FrameLayout adContainer = rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the layout's root element is a
            // FrameLayout.
            return new DialogTrainRedEnvelopesBinding((FrameLayout) rootView, ivClose, tvTitle, tvCountdown, ivRedeem, ivSlide, adContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
