/*
 * Binds the views of dialog_common_red_packet_extra to typed fields: one ImageView, two TextViews
 * and one FrameLayout besides the FrameLayout root. bind resolves their IDs in the order c, d, e,
 * b and returns a binding only if all four are found. Otherwise it throws, naming the first ID
 * that is absent. The inflate overloads inflate the layout and hand its root to bind.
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
 * Typed handles to the views of dialog_common_red_packet_extra.xml. Every field is non-null once built through bind.
 */
public final class DialogCommonRedPacketExtraBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView c;
    @NonNull
    public final TextView d;
    @NonNull
    public final TextView e;
    @NonNull
    public final FrameLayout b;

    private DialogCommonRedPacketExtraBinding(@NonNull FrameLayout rootView, @NonNull ImageView c, @NonNull TextView d, @NonNull TextView e, @NonNull FrameLayout b) {
        this.rootView = rootView;
        this.c = c;
        this.d = d;
        this.e = e;
        this.b = b;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonRedPacketExtraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonRedPacketExtraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. Attachment, when requested, is done by addView and so
        // depends on parent being non-null.
        View root = inflater.inflate(R.layout.dialog_common_red_packet_extra, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonRedPacketExtraBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id tracks the current lookup so that a break reports it. With c found and d missing,
            // the message names d and neither e nor b is searched.
            id = R.id.c;
            ImageView c = rootView.findViewById(id);
            if (c == null) {
                break missingId;
            }

            id = R.id.d;
            TextView d = rootView.findViewById(id);
            if (d == null) {
                break missingId;
            }

            id = R.id.e;
            TextView e = rootView.findViewById(id);
            if (e == null) {
                break missingId;
            }

            id = R.id.b;
            FrameLayout b = rootView.findViewById(id);
            if (b == null) {
                break missingId;
            }

            // Arguments follow the constructor order c, d, e, b, which matches the lookup order;
            // the root must be a FrameLayout for the cast.
            return new DialogCommonRedPacketExtraBinding((FrameLayout) rootView, c, d, e, b);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
