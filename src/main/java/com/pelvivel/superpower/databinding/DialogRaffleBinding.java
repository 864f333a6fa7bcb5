/*
 * Binds the dialog_raffle layout, whose FrameLayout root holds a FrameLayout, a LinearLayout, a
 * second FrameLayout and nine ImageViews, eight of them ivBox0 to ivBox7. inflate produces the
 * tree, and bind resolves the twelve child ids under the root in a fixed sequence, then passes
 * them to the private constructor in that same sequence. Fields, constructor parameters and
 * lookups all follow the order 0, 1, 2, 7, flash, highlight, 3, 6, 5, 4 rather than numeric box
 * order, so any edit must keep the three lists aligned.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.superpower.R;

/**
 * Typed handles to the views of dialog_raffle.xml. Every field is non-null once built through bind.
 */
public final class DialogRaffleBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout clRaffleOverlay;
    @NonNull
    public final LinearLayout clRaffleContent;
    @NonNull
    public final ImageView ivBox0;
    @NonNull
    public final ImageView ivBox1;
    @NonNull
    public final ImageView ivBox2;
    /**
     * Declared between ivBox2 and flashContainer, not after ivBox6, matching its place in bind's
     * lookup sequence.
     */
    @NonNull
    public final ImageView ivBox7;
    @NonNull
    public final FrameLayout flashContainer;
    @NonNull
    public final ImageView ivRaffleHighlight;
    @NonNull
    public final ImageView ivBox3;
    @NonNull
    public final ImageView ivBox6;
    @NonNull
    public final ImageView ivBox5;
    @NonNull
    public final ImageView ivBox4;

    /**
     * Nine of the parameters are ImageView, so swapping two box arguments at the call in bind
     * still compiles and binds the wrong image to a field. Check positions against this list when
     * editing.
     */
    private DialogRaffleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout clRaffleOverlay, @NonNull LinearLayout clRaffleContent, @NonNull ImageView ivBox0, @NonNull ImageView ivBox1, @NonNull ImageView ivBox2, @NonNull ImageView ivBox7, @NonNull FrameLayout flashContainer, @NonNull ImageView ivRaffleHighlight, @NonNull ImageView ivBox3, @NonNull ImageView ivBox6, @NonNull ImageView ivBox5, @NonNull ImageView ivBox4) {
        this.rootView = rootView;
        this.clRaffleOverlay = clRaffleOverlay;
        this.clRaffleContent = clRaffleContent;
        this.ivBox0 = ivBox0;
        this.ivBox1 = ivBox1;
        this.ivBox2 = ivBox2;
        this.ivBox7 = ivBox7;
        this.flashContainer = flashContainer;
        this.ivRaffleHighlight = ivRaffleHighlight;
        this.ivBox3 = ivBox3;
        this.ivBox6 = ivBox6;
        this.ivBox5 = ivBox5;
        this.ivBox4 = ivBox4;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRaffleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRaffleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies LayoutParams here. Attaching is done by addView
        // below, so bind receives the layout's own root and not the parent.
        View root = inflater.inflate(R.layout.dialog_raffle, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRaffleBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to the same error path after it, and id
        // keeps the value of the lookup that failed.
        missingId: {
            id = R.id.cl_raffle_overlay;
            FrameLayout clRaffleOverlay = rootView.findViewById(id);
            if (clRaffleOverlay == null) {
                break missingId;
            }

            id = R.id.cl_raffle_content;
            LinearLayout clRaffleContent = rootView.findViewById(id);
            if (clRaffleContent == null) {
                break missingId;
            }

            id = R.id.iv_box_0;
            ImageView ivBox0 = rootView.findViewById(id);
            if (ivBox0 == null) {
                break missingId;
            }

            id = R.id.iv_box_1;
            ImageView ivBox1 = rootView.findViewById(id);
            if (ivBox1 == null) {
                break missingId;
            }

            id = R.id.iv_box_2;
            ImageView ivBox2 = rootView.findViewById(id);
            if (ivBox2 == null) {
                break missingId;
            }

            // Looked up fourth, so if both iv_box_7 and iv_box_3 are absent the error names
            // iv_box_7.
            id = R.id.iv_box_7;
            ImageView ivBox7 = rootView.findViewById(id);
            if (ivBox7 == null) {
                break missingId;
            }

            id = R.id.flash_container;
            FrameLayout flashContainer = rootView.findViewById(id);
            if (flashContainer == null) {
                break missingId;
            }

            id = R.id.iv_raffle_highlight;
            ImageView ivRaffleHighlight = rootView.findViewById(id);
            if (ivRaffleHighlight == null) {
                break missingId;
            }

            id = R.id.iv_box_3;
            ImageView ivBox3 = rootView.findViewById(id);
            if (ivBox3 == null) {
                break missingId;
            }

            id = R.id.iv_box_6;
            ImageView ivBox6 = rootView.findViewById(id);
            if (ivBox6 == null) {
                break missingId;
            }

            id = R.id.iv_box_5;
            ImageView ivBox5 = rootView.findViewById(id);
            if (ivBox5 == null) {
                break missingId;
            }

            id = R.id.iv_box_4;
            ImageView ivBox4 = rootView.findViewById(id);
            if (ivBox4 == null) {
                break missingId;
            }

            // Arguments follow the lookup sequence above, which is the constructor's parameter
            // order. The root cast needs a FrameLayout root or throws ClassCastException.
            return new DialogRaffleBinding((FrameLayout) rootView, clRaffleOverlay, clRaffleContent, ivBox0, ivBox1, ivBox2, ivBox7, flashContainer, ivRaffleHighlight, ivBox3, ivBox6, ivBox5, ivBox4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports only the first missing id, since later ids in the sequence are never looked up
        // once one fails.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
