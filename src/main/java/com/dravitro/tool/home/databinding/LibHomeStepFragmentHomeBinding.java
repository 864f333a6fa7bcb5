/*
 * Wraps the home step fragment layout: a FrameLayout root holding the permission tip card, the
 * guide view, the step and kcal setting rows and their text views. inflate builds the tree and
 * passes it to bind. bind looks up nineteen children by id in a fixed order and builds the holder,
 * or throws naming the first child not found. Twelve of those children become fields alongside the
 * root; the other seven are only checked for presence.
 */
package com.dravitro.tool.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusConstraintLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.dravitro.tool.home.R;

public final class LibHomeStepFragmentHomeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final CardView cvPermissionTip;
    @NonNull
    public final View guideView;
    /**
     * Both setting rows are RadiusConstraintLayout, so bind's assignment casts each found view to
     * that class.
     */
    @NonNull
    public final RadiusConstraintLayout rlKcalSetting;
    @NonNull
    public final RadiusConstraintLayout rlStepSetting;
    @NonNull
    public final TextView tvKcal1;
    @NonNull
    public final TextView tvKcal2;
    @NonNull
    public final TextView tvPermissionTip;
    @NonNull
    public final TextView tvPermissionTitle;
    @NonNull
    public final TextView tvStep1;
    @NonNull
    public final TextView tvStep2;
    @NonNull
    public final RadiusTextView tvTaskKcal;
    @NonNull
    public final RadiusTextView tvTaskStep;

    /**
     * Receives all nineteen children found by bind but stores only twelve. iv1, iv2, tip1, tip2,
     * toolbar, tvUnit1 and tvUnit2 are dropped once bind has proved they exist.
     */
    public LibHomeStepFragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull CardView cvPermissionTip, @NonNull View guideView, @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull RadiusConstraintLayout rlKcalSetting, @NonNull RadiusConstraintLayout rlStepSetting, @NonNull TextView tip1, @NonNull TextView tip2, @NonNull View toolbar, @NonNull TextView tvKcal1, @NonNull TextView tvKcal2, @NonNull TextView tvPermissionTip, @NonNull TextView tvPermissionTitle, @NonNull TextView tvStep1, @NonNull TextView tvStep2, @NonNull RadiusTextView tvTaskKcal, @NonNull RadiusTextView tvTaskStep, @NonNull TextView tvUnit1, @NonNull TextView tvUnit2) {
        this.rootView = rootView;
        this.cvPermissionTip = cvPermissionTip;
        this.guideView = guideView;
        this.rlKcalSetting = rlKcalSetting;
        this.rlStepSetting = rlStepSetting;
        this.tvKcal1 = tvKcal1;
        this.tvKcal2 = tvKcal2;
        this.tvPermissionTip = tvPermissionTip;
        this.tvPermissionTitle = tvPermissionTitle;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.tvTaskKcal = tvTaskKcal;
        this.tvTaskStep = tvTaskStep;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout root that bind cast from the inflated view.
        return this.rootView;
    }

    @NonNull
    public static LibHomeStepFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        @NonNull
        View root = inflater.inflate(R.layout.lib_home_step_fragment_home, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LibHomeStepFragmentHomeBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Lookups run in this order and each failure breaks out at once, so only the first missing
        // child is reported. For example, with iv_2 and tip_1 both absent, id stops at R.id.iv_2.
        missingId: {
            id = R.id.cv_permission_tip;
            CardView cvPermissionTip = rootView.findViewById(id);
            if (cvPermissionTip == null) {
                break missingId;
            }

            id = R.id.guide_view;
            // guide_view is found as a plain View, so only its presence is checked, not its class.
            View guideView = rootView.findViewById(id);
            if (guideView == null) {
                break missingId;
            }

            id = R.id.iv_1;
            ImageView iv1 = rootView.findViewById(id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv_2;
            ImageView iv2 = rootView.findViewById(id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.rl_kcal_setting;
            RadiusConstraintLayout rlKcalSetting = rootView.findViewById(id);
            if (rlKcalSetting == null) {
                break missingId;
            }

            id = R.id.rl_step_setting;
            RadiusConstraintLayout rlStepSetting = rootView.findViewById(id);
            if (rlStepSetting == null) {
                break missingId;
            }

            id = R.id.tip_1;
            TextView tip1 = rootView.findViewById(id);
            if (tip1 == null) {
                break missingId;
            }

            id = R.id.tip_2;
            TextView tip2 = rootView.findViewById(id);
            if (tip2 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // toolbar is also taken as a plain View, so any widget class at that id is accepted.
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_kcal_1;
            TextView tvKcal1 = rootView.findViewById(id);
            if (tvKcal1 == null) {
                break missingId;
            }

            id = R.id.tv_kcal_2;
            TextView tvKcal2 = rootView.findViewById(id);
            if (tvKcal2 == null) {
                break missingId;
            }

            id = R.id.tv_permission_tip;
            TextView tvPermissionTip = rootView.findViewById(id);
            if (tvPermissionTip == null) {
                break missingId;
            }

            id = R.id.tv_permission_title;
            TextView tvPermissionTitle = rootView.findViewById(id);
            if (tvPermissionTitle == null) {
                break missingId;
            }

            id = R.id.tv_step_1;
            TextView tvStep1 = rootView.findViewById(id);
            if (tvStep1 == null) {
                break missingId;
            }

            id = R.id.tv_step_2;
            TextView tvStep2 = rootView.findViewById(id);
            if (tvStep2 == null) {
                break missingId;
            }

            id = R.id.tv_task_kcal;
            // The generic findViewById casts to RadiusTextView here, so a plain TextView at this
            // id throws ClassCastException rather than breaking out.
            RadiusTextView tvTaskKcal = rootView.findViewById(id);
            if (tvTaskKcal == null) {
                break missingId;
            }

            id = R.id.tv_task_step;
            RadiusTextView tvTaskStep = rootView.findViewById(id);
            if (tvTaskStep == null) {
                break missingId;
            }

            id = R.id.tv_unit_1;
            // The unit views are required even though the built holder does not keep them.
            TextView tvUnit1 = rootView.findViewById(id);
            if (tvUnit1 == null) {
                break missingId;
            }

            id = R.id.tv_unit_2;
            TextView tvUnit2 = rootView.findViewById(id);
            if (tvUnit2 == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout root is not a FrameLayout.
            return new LibHomeStepFragmentHomeBinding((FrameLayout) rootView, cvPermissionTip,
                    guideView, iv1, iv2, rlKcalSetting, rlStepSetting, tip1, tip2, toolbar, tvKcal1,
                    tvKcal2, tvPermissionTip, tvPermissionTitle, tvStep1, tvStep2, tvTaskKcal,
                    tvTaskStep, tvUnit1, tvUnit2);
        }
        // getResourceName turns the failed id into a name such as package:id/iv_2. An id absent
        // from the resource table makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
