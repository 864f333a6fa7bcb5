/*
 * Binds dialog_common_red_packet_charge, exposing a close icon, a red_packet FrameLayout, a
 * countdown text, an open text and an ad container. bind resolves the five IDs in that order
 * against the given root. That root may be freshly inflated by either inflate overload or supplied
 * by the caller. bind returns a binding only when all five views are present, and getRoot returns
 * the root itself.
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
 * Typed handles to the views of dialog_common_red_packet_charge.xml. Every field is non-null once built through bind.
 */
public final class DialogCommonRedPacketChargeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView ivClose;
    /**
     * Found by ID at any depth under the root, including the root itself, since findViewById also
     * checks the view it is called on.
     */
    @NonNull
    public final FrameLayout redPacket;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final TextView btnOpen;
    @NonNull
    public final FrameLayout adContainer;

    private DialogCommonRedPacketChargeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose, @NonNull FrameLayout redPacket, @NonNull TextView tvCountdown, @NonNull TextView btnOpen, @NonNull FrameLayout adContainer) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.redPacket = redPacket;
        this.tvCountdown = tvCountdown;
        this.btnOpen = btnOpen;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonRedPacketChargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonRedPacketChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets it supply layout params, while attachToRoot false keeps the return
        // value as the layout root. The addView below needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_common_red_packet_charge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonRedPacketChargeBinding bind(@NonNull View rootView) {
        int id;
        // On any null lookup, control leaves this block with id holding that lookup's ID. For
        // example, a missing tv_countdown yields a message naming tv_countdown, and btn_open and
        // ad_container go unchecked.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.red_packet;
            FrameLayout redPacket = rootView.findViewById(id);
            if (redPacket == null) {
                break missingId;
            }

            id = R.id.tv_countdown;
            TextView tvCountdown = rootView.findViewById(id);
            if (tvCountdown == null) {
                break missingId;
            }

            id = R.id.btn_open;
            TextView btnOpen = rootView.findViewById(id);
            if (btnOpen == null) {
                break missingId;
            }

            id = R.id.ad_container;
            FrameLayout adContainer = rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }

            return new DialogCommonRedPacketChargeBinding((FrameLayout) rootView, ivClose, redPacket, tvCountdown, btnOpen, adContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
