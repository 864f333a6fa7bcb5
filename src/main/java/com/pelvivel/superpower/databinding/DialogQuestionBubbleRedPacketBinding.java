/*
 * Holds typed references to the root and four child views of the dialog_question_bubble_red_packet
 * layout. Both inflate overloads build the view tree and pass its root to bind, which looks up
 * each id beneath it and hands the results to the private constructor. bind also works alone on a
 * tree inflated elsewhere. No instance is returned unless the root is a FrameLayout and all four
 * ids resolve.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.superpower.R;

/**
 * Typed handles to the views of dialog_question_bubble_red_packet.xml. Every field is non-null once built through bind.
 */
public final class DialogQuestionBubbleRedPacketBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final LinearLayout b;
    @NonNull
    public final ImageView c;
    @NonNull
    public final ImageView e;
    @NonNull
    public final TextView d;

    private DialogQuestionBubbleRedPacketBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout b, @NonNull ImageView c, @NonNull ImageView e, @NonNull TextView d) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.e = e;
        this.d = d;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogQuestionBubbleRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent makes LayoutInflater ignore the layout_* attributes on the layout's root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogQuestionBubbleRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets it supply LayoutParams for the root without
        // adding it, and attaching is left to the flag below.
        View root = inflater.inflate(R.layout.dialog_question_bubble_red_packet, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogQuestionBubbleRedPacketBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves the failing id in it and the message
        // names the first missing view in the order b, c, e, d.
        missingId: {
            id = R.id.b;
            LinearLayout b = rootView.findViewById(id);
            if (b == null) {
                break missingId;
            }

            id = R.id.c;
            ImageView c = rootView.findViewById(id);
            if (c == null) {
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

            return new DialogQuestionBubbleRedPacketBinding((FrameLayout) rootView, b, c, e, d);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
