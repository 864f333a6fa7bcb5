/*
 * Binds activity_organ_setting, a LinearLayout root with nine required children: seven
 * LinearLayout rows, one TextView and one SwitchCompat. Both inflate overloads inflate the layout
 * and pass the root to bind. bind looks up the nine ids in order and constructs the binding only
 * after all are found; otherwise it throws a NullPointerException naming the first missing id. The
 * binding holds references only and sets no listeners, text or switch state itself.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.superpower.R;

/**
 * Typed handles to the views of activity_organ_setting.xml. Every field is non-null once built through bind.
 */
public final class ActivityOrganSettingBinding implements ViewBinding {
    /**
     * The root handed to bind, cast to LinearLayout; getRoot returns this field.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout toggleLayout;
    @NonNull
    public final TextView stateText;
    @NonNull
    public final SwitchCompat toggleSwitch;
    @NonNull
    public final LinearLayout resetLayout;
    @NonNull
    public final LinearLayout dialogLayout;
    @NonNull
    public final LinearLayout aboutUsLayout;
    @NonNull
    public final LinearLayout userAgreementLayout;
    @NonNull
    public final LinearLayout privacyPolicyLayout;
    @NonNull
    public final LinearLayout extraLayout;

    private ActivityOrganSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout toggleLayout, @NonNull TextView stateText, @NonNull SwitchCompat toggleSwitch, @NonNull LinearLayout resetLayout, @NonNull LinearLayout dialogLayout, @NonNull LinearLayout aboutUsLayout, @NonNull LinearLayout userAgreementLayout, @NonNull LinearLayout privacyPolicyLayout, @NonNull LinearLayout extraLayout) {
        this.rootView = rootView;
        this.toggleLayout = toggleLayout;
        this.stateText = stateText;
        this.toggleSwitch = toggleSwitch;
        this.resetLayout = resetLayout;
        this.dialogLayout = dialogLayout;
        this.aboutUsLayout = aboutUsLayout;
        this.userAgreementLayout = userAgreementLayout;
        this.privacyPolicyLayout = privacyPolicyLayout;
        this.extraLayout = extraLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrganSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attachment, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrganSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the inflater returns the layout
        // root for bind; the parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_organ_setting, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrganSettingBinding bind(@NonNull View rootView) {
        int id;
        // Every step either continues to the next lookup or breaks out with id naming the view
        // that was not found. For example, a layout lacking reset_layout breaks after the
        // toggle_switch check with id equal to R.id.reset_layout.
        missingId: {
            id = R.id.toggle_layout;
            LinearLayout toggleLayout = rootView.findViewById(id);
            if (toggleLayout == null) {
                break missingId;
            }

            id = R.id.state_text;
            TextView stateText = rootView.findViewById(id);
            if (stateText == null) {
                break missingId;
            }

            id = R.id.toggle_switch;
            // If the view with id toggle_switch is not a SwitchCompat, this assignment throws
            // ClassCastException before the null check.
            SwitchCompat toggleSwitch = rootView.findViewById(id);
            if (toggleSwitch == null) {
                break missingId;
            }

            id = R.id.reset_layout;
            LinearLayout resetLayout = rootView.findViewById(id);
            if (resetLayout == null) {
                break missingId;
            }

            id = R.id.dialog_layout;
            LinearLayout dialogLayout = rootView.findViewById(id);
            if (dialogLayout == null) {
                break missingId;
            }

            id = R.id.about_us_layout;
            LinearLayout aboutUsLayout = rootView.findViewById(id);
            if (aboutUsLayout == null) {
                break missingId;
            }

            id = R.id.user_agreement_layout;
            LinearLayout userAgreementLayout = rootView.findViewById(id);
            if (userAgreementLayout == null) {
                break missingId;
            }

            id = R.id.privacy_policy_layout;
            LinearLayout privacyPolicyLayout = rootView.findViewById(id);
            if (privacyPolicyLayout == null) {
                break missingId;
            }

            id = R.id.extra_layout;
            LinearLayout extraLayout = rootView.findViewById(id);
            if (extraLayout == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, so adding a view means updating
            // the field, the parameter, the assignment and this call together.
            return new ActivityOrganSettingBinding((LinearLayout) rootView, toggleLayout, stateText, toggleSwitch, resetLayout, dialogLayout, aboutUsLayout, userAgreementLayout, privacyPolicyLayout, extraLayout);
        }
        // Only a break reaches here, with id holding the failed lookup; getResourceName gives its
        // full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
