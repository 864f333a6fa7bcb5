/*
 * Gives typed, final handles to the views of the sport reward layout, including an animation view
 * from the Lottie library. inflate produces the views and hands the root to bind. bind looks up
 * seven ids in order and returns a binding only if all are present; otherwise it throws with the
 * name of the first missing id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.superpower.R;

/**
 * Typed handles to the views of activity_sport_reward.xml. Every field is non-null once built through bind.
 */
public final class ActivitySportRewardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final ImageView ivRotate;
    /**
     * Typed as LottieAnimationView, so the view under iv_icon must be one, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final LottieAnimationView ivIcon;
    @NonNull
    public final TextView tvValue;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final TextView btnAction;

    /**
     * Private; only bind builds instances, so each field holds a found view.
     */
    private ActivitySportRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose, @NonNull ImageView ivRotate, @NonNull LottieAnimationView ivIcon, @NonNull TextView tvValue, @NonNull TextView tvTip, @NonNull TextView tvCountdown, @NonNull TextView btnAction) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.ivRotate = ivRotate;
        this.ivIcon = ivIcon;
        this.tvValue = tvValue;
        this.tvTip = tvTip;
        this.tvCountdown = tvCountdown;
        this.btnAction = btnAction;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySportRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySportRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the layout root as the returned view. When attachToParent is
        // true, the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_sport_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySportRewardBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out with id still set to it. If btn_close and iv_rotate exist
        // but iv_icon does not, the message ends in id/iv_icon and tv_value onward is never
        // searched.
        missingId: {
            id = R.id.btn_close;
            ImageView btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.iv_rotate;
            ImageView ivRotate = rootView.findViewById(id);
            if (ivRotate == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            LottieAnimationView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = rootView.findViewById(id);
            if (tvValue == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_countdown;
            TextView tvCountdown = rootView.findViewById(id);
            if (tvCountdown == null) {
                break missingId;
            }

            id = R.id.btn_action;
            TextView btnAction = rootView.findViewById(id);
            if (btnAction == null) {
                break missingId;
            }

            // Only reached when all seven lookups succeeded; a root that is not a ConstraintLayout
            // fails this cast.
            return new ActivitySportRewardBinding((ConstraintLayout) rootView, btnClose, ivRotate, ivIcon, tvValue, tvTip, tvCountdown, btnAction);
        }
        // getResourceName gives the full package:id/entry name of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
