/*
 * Gives typed access to the price result dialog layout: a FrameLayout root and thirteen children,
 * two of them the app's own NumberAnimTextView and RedPacketFlyView types. inflate builds the tree
 * from R.layout.dialog_wechat_price_result and passes it to bind. bind searches for each ID in
 * field order and builds the instance only after the last one succeeds. A missing ID ends the
 * search with a NullPointerException naming it. A view whose class does not match its field type
 * ends it with a ClassCastException.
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
import com.pelvivel.superpower.view.NumberAnimTextView;
import com.pelvivel.superpower.view.RedPacketFlyView;

/**
 * Typed handles to the views of dialog_wechat_price_result.xml. Every field is non-null once built through bind.
 */
public final class DialogWechatPriceResultBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to FrameLayout; getRoot returns it.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView closeView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvAmountLabel;
    @NonNull
    public final TextView tickerAmount;
    @NonNull
    public final TextView tvTotalLabel;
    /**
     * The view with ID tv_total_amount must be a NumberAnimTextView or a subclass. bind's generic
     * findViewById result is cast on assignment, so a plain TextView there throws
     * ClassCastException.
     */
    @NonNull
    public final NumberAnimTextView tvTotalAmount;
    @NonNull
    public final ImageView ivAnimAnchor;
    @NonNull
    public final ImageView ivExtra;
    /**
     * Declared as TextView, so the view with ID iv_receive must be a TextView or a subclass for
     * bind to succeed.
     */
    @NonNull
    public final TextView ivReceive;
    /**
     * A FrameLayout nested inside the tree, a separate object from rootView.
     */
    @NonNull
    public final FrameLayout adContainer;
    /**
     * Same typing rule as tvTotalAmount: the view with ID red_packet_fly_view must be a
     * RedPacketFlyView or a subclass.
     */
    @NonNull
    public final RedPacketFlyView redPacketFlyView;

    private DialogWechatPriceResultBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentLayout, @NonNull ImageView closeView, @NonNull TextView tvTitle, @NonNull TextView tvDescription, @NonNull TextView tvAmountLabel, @NonNull TextView tickerAmount, @NonNull TextView tvTotalLabel, @NonNull NumberAnimTextView tvTotalAmount, @NonNull ImageView ivAnimAnchor, @NonNull ImageView ivExtra, @NonNull TextView ivReceive, @NonNull FrameLayout adContainer, @NonNull RedPacketFlyView redPacketFlyView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.closeView = closeView;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.tvAmountLabel = tvAmountLabel;
        this.tickerAmount = tickerAmount;
        this.tvTotalLabel = tvTotalLabel;
        this.tvTotalAmount = tvTotalAmount;
        this.ivAnimAnchor = ivAnimAnchor;
        this.ivExtra = ivExtra;
        this.ivReceive = ivReceive;
        this.adContainer = adContainer;
        this.redPacketFlyView = redPacketFlyView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWechatPriceResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment; the root's layout_ attributes get no
        // LayoutParams until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWechatPriceResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; attaching is left to addView so that bind
        // always sees the new root. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_wechat_price_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWechatPriceResultBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it names the view that failed. For
        // example, if all views up to tv_total_label exist but tv_total_amount does not, the
        // message names tv_total_amount and no later ID is searched.
        missingId: {
            id = R.id.content_layout;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.close_view;
            ImageView closeView = rootView.findViewById(id);
            if (closeView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = rootView.findViewById(id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_amount_label;
            TextView tvAmountLabel = rootView.findViewById(id);
            if (tvAmountLabel == null) {
                break missingId;
            }

            id = R.id.ticker_amount;
            TextView tickerAmount = rootView.findViewById(id);
            if (tickerAmount == null) {
                break missingId;
            }

            id = R.id.tv_total_label;
            TextView tvTotalLabel = rootView.findViewById(id);
            if (tvTotalLabel == null) {
                break missingId;
            }

            id = R.id.tv_total_amount;
            NumberAnimTextView tvTotalAmount = rootView.findViewById(id);
            if (tvTotalAmount == null) {
                break missingId;
            }

            id = R.id.iv_anim_anchor;
            ImageView ivAnimAnchor = rootView.findViewById(id);
            if (ivAnimAnchor == null) {
                break missingId;
            }

            id = R.id.iv_extra;
            ImageView ivExtra = rootView.findViewById(id);
            if (ivExtra == null) {
                break missingId;
            }

            id = R.id.iv_receive;
            TextView ivReceive = rootView.findViewById(id);
            if (ivReceive == null) {
                break missingId;
            }

            id = R.id.ad_container;
            // Searched from rootView down, so this FrameLayout is a descendant of the root, not
            // the root itself.
            FrameLayout adContainer = rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.red_packet_fly_view;
            RedPacketFlyView redPacketFlyView = rootView.findViewById(id);
            if (redPacketFlyView == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded. The root must itself be a
            // FrameLayout or this cast throws ClassCastException.
            return new DialogWechatPriceResultBinding((FrameLayout) rootView, contentLayout, closeView, tvTitle, tvDescription, tvAmountLabel, tickerAmount, tvTotalLabel, tvTotalAmount, ivAnimAnchor, ivExtra, ivReceive, adContainer, redPacketFlyView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the "package:id/name" form of the failing ID for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
