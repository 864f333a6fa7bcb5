/*
 * Binds the dialog_red_packet_result_question layout. Besides plain TextViews, ImageViews, a
 * LinearLayout and a FrameLayout, it holds a BalanceChangeView, a LottieAnimationView, a
 * RunningTextView and a RedPacketFlyView. inflate builds the tree, and bind resolves thirteen
 * child ids under the FrameLayout root, one by one, before calling the private constructor with
 * all of them. The first id that fails to resolve ends binding with a NullPointerException naming
 * it, so a returned instance carries every reference.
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

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.superpower.R;
import com.pelvivel.superpower.view.BalanceChangeView;
import com.pelvivel.superpower.view.RedPacketFlyView;
import com.pelvivel.superpower.view.RunningTextView;

/**
 * Typed handles to the views of dialog_red_packet_result_question.xml. Every field is non-null once built through bind.
 */
public final class DialogRedPacketResultQuestionBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    /**
     * Typed as a view class from the app's view package, so the layout must use that class for
     * balance_view. A plain View there fails in bind with ClassCastException.
     */
    @NonNull
    public final BalanceChangeView balanceView;
    @NonNull
    public final ImageView ivFlyTarget;
    /**
     * LottieAnimationView comes from the Lottie library, and the layout must declare that class
     * under lottie_red_packet.
     */
    @NonNull
    public final LottieAnimationView lottieRedPacket;
    @NonNull
    public final ImageView ivOpen;
    @NonNull
    public final LinearLayout clResult;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    /**
     * Typed as RunningTextView rather than TextView, so members specific to that class are
     * reachable through this field without a cast.
     */
    @NonNull
    public final RunningTextView tvAmount;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView btnClaim;
    @NonNull
    public final ImageView ivNextQuestion;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final RedPacketFlyView flyView;

    /**
     * Parameters run in the same order as the lookups in bind. tvTitle, tvSubtitle, tvTip and
     * btnClaim share the TextView type, so mixing them up at the call compiles without complaint.
     */
    private DialogRedPacketResultQuestionBinding(@NonNull FrameLayout rootView, @NonNull BalanceChangeView balanceView, @NonNull ImageView ivFlyTarget, @NonNull LottieAnimationView lottieRedPacket, @NonNull ImageView ivOpen, @NonNull LinearLayout clResult, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle, @NonNull RunningTextView tvAmount, @NonNull TextView tvTip, @NonNull TextView btnClaim, @NonNull ImageView ivNextQuestion, @NonNull FrameLayout adContainer, @NonNull RedPacketFlyView flyView) {
        this.rootView = rootView;
        this.balanceView = balanceView;
        this.ivFlyTarget = ivFlyTarget;
        this.lottieRedPacket = lottieRedPacket;
        this.ivOpen = ivOpen;
        this.clResult = clResult;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvAmount = tvAmount;
        this.tvTip = tvTip;
        this.btnClaim = btnClaim;
        this.ivNextQuestion = ivNextQuestion;
        this.adContainer = adContainer;
        this.flyView = flyView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRedPacketResultQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRedPacketResultQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attach false during inflation returns the layout root rather than the parent,
        // and that root is the view bind must receive.
        View root = inflater.inflate(R.layout.dialog_red_packet_result_question, parent, false);
        if (attachToParent) {
            // A null parent here throws NullPointerException when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRedPacketResultQuestionBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order, and id is updated before each one, so the error names
        // the earliest absent view. For example, if both tv_tip and fly_view are missing, the
        // error reports tv_tip.
        missingId: {
            id = R.id.balance_view;
            BalanceChangeView balanceView = rootView.findViewById(id);
            if (balanceView == null) {
                break missingId;
            }

            id = R.id.iv_fly_target;
            ImageView ivFlyTarget = rootView.findViewById(id);
            if (ivFlyTarget == null) {
                break missingId;
            }

            id = R.id.lottie_red_packet;
            LottieAnimationView lottieRedPacket = rootView.findViewById(id);
            if (lottieRedPacket == null) {
                break missingId;
            }

            id = R.id.iv_open;
            ImageView ivOpen = rootView.findViewById(id);
            if (ivOpen == null) {
                break missingId;
            }

            id = R.id.cl_result;
            LinearLayout clResult = rootView.findViewById(id);
            if (clResult == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = rootView.findViewById(id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            // Only a null result is checked, so a tv_amount view of another class fails on this
            // assignment with ClassCastException before the check.
            RunningTextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.btn_claim;
            TextView btnClaim = rootView.findViewById(id);
            if (btnClaim == null) {
                break missingId;
            }

            id = R.id.iv_next_question;
            ImageView ivNextQuestion = rootView.findViewById(id);
            if (ivNextQuestion == null) {
                break missingId;
            }

            id = R.id.ad_container;
            FrameLayout adContainer = rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.fly_view;
            RedPacketFlyView flyView = rootView.findViewById(id);
            if (flyView == null) {
                break missingId;
            }

            // All thirteen children were found non-null by this point, and the root cast requires
            // a FrameLayout root.
            return new DialogRedPacketResultQuestionBinding((FrameLayout) rootView, balanceView, ivFlyTarget, lottieRedPacket, ivOpen, clResult, tvTitle, tvSubtitle, tvAmount, tvTip, btnClaim, ivNextQuestion, adContainer, flyView);
        }
        // Resources.getResourceName gives the package:type/entry form of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
