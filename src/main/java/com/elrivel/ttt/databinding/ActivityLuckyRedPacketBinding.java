/*
 * Gives typed, final handles to the views of the lucky red packet layout, so a screen reads them
 * as fields instead of searching by id itself. Either inflate overload inflates the layout and
 * passes its root to bind, and bind can also be called directly on a root inflated elsewhere. bind
 * finds eight children by id in a fixed order and either returns a complete binding or throws, so
 * no partly filled instance exists. getRoot then returns the view to show.
 */
package com.elrivel.ttt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.superpower.R;

/**
 * Typed handles to the views of activity_lucky_red_packet.xml. Every field is non-null once built through bind.
 */
public final class ActivityLuckyRedPacketBinding implements ViewBinding {
    /**
     * Not looked up: it is the view bind was given, cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final ImageView ivRotate;
    @NonNull
    public final ImageView ivRedPacket;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final TextView btnConfirm;

    /**
     * Private, so every instance comes from bind after all eight lookups passed.
     */
    private ActivityLuckyRedPacketBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose, @NonNull TextView tvTitle, @NonNull TextView tvDesc, @NonNull ImageView ivRotate, @NonNull ImageView ivRedPacket, @NonNull TextView tvAmount, @NonNull TextView tvCountdown, @NonNull TextView btnConfirm) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.tvTitle = tvTitle;
        this.tvDesc = tvDesc;
        this.ivRotate = ivRotate;
        this.ivRedPacket = ivRedPacket;
        this.tvAmount = tvAmount;
        this.tvCountdown = tvCountdown;
        this.btnConfirm = btnConfirm;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLuckyRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLuckyRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's own root, not the parent,
        // while a given parent still supplies layout params. attachToParent true requires a
        // non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_lucky_red_packet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLuckyRedPacketBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out here, skipping the later ones and leaving id on the view not
        // found. If btn_close and tv_title exist but tv_desc does not, the message ends in
        // id/tv_desc.
        missingId: {
            id = R.id.btn_close;
            ImageView btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.iv_rotate;
            ImageView ivRotate = rootView.findViewById(id);
            if (ivRotate == null) {
                break missingId;
            }

            id = R.id.iv_red_packet;
            ImageView ivRedPacket = rootView.findViewById(id);
            if (ivRedPacket == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_countdown;
            TextView tvCountdown = rootView.findViewById(id);
            if (tvCountdown == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            TextView btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a ConstraintLayout.
            return new ActivityLuckyRedPacketBinding((ConstraintLayout) rootView, btnClose, tvTitle, tvDesc, ivRotate, ivRedPacket, tvAmount, tvCountdown, btnConfirm);
        }
        // getResourceName returns the full package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
