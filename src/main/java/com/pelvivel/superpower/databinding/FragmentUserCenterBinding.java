/*
 * Gives typed, non-null references to the views of the fragment_user_center layout, whose top
 * element is a ScrollView. inflate turns R.layout.fragment_user_center into a tree, attaches it to
 * a parent only on request, and passes the root to bind. bind checks 24 child ids in a fixed order
 * and only then builds the instance through the private constructor. The first id not found ends
 * bind with a NullPointerException carrying that id's resource name, so no instance holds a
 * partial set of views.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.superpower.R;

/**
 * Typed handles to the views of fragment_user_center.xml. Every field is non-null once built through bind.
 */
public final class FragmentUserCenterBinding implements ViewBinding {
    /**
     * The ScrollView passed to bind. getRoot returns it, and all other fields are found by
     * searching from it.
     */
    @NonNull
    public final ScrollView rootView;
    @NonNull
    public final LinearLayout layoutHeader;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView tvDeviceId;
    @NonNull
    public final TextView tvUpdateInfo;
    /**
     * layoutNormalUser and layoutRiskUser are both required. bind fails if either is absent and
     * sets the visibility of neither, so the layout must contain both groups at once.
     */
    @NonNull
    public final LinearLayout layoutNormalUser;
    @NonNull
    public final TextView tvCash;
    @NonNull
    public final TextView tvWithdraw;
    @NonNull
    public final TextView tvWithdrawTip;
    @NonNull
    public final TextView tvRedPackage;
    @NonNull
    public final LinearLayout layoutRiskUser;
    @NonNull
    public final TextView tvQuota;
    @NonNull
    public final TextView tvQuotaHint;
    /**
     * A FrameLayout looked up like every other field. bind adds nothing to it and only requires
     * that ad_container exists.
     */
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final LinearLayout layoutWithdrawDetail;
    @NonNull
    public final LinearLayout layoutWidgetGuide;
    @NonNull
    public final LinearLayout layoutHelp;
    @NonNull
    public final LinearLayout layoutSettings;
    @NonNull
    public final LinearLayout layoutAboutUs;
    @NonNull
    public final LinearLayout layoutContactUs;
    @NonNull
    public final LinearLayout layoutUserAgreement;
    @NonNull
    public final LinearLayout layoutPrivacyPolicy;
    /**
     * layoutHiddenEntry and layoutHiddenOption are as mandatory as the rest. findViewById finds
     * views whatever their visibility, so a group set to GONE in the layout still satisfies bind.
     */
    @NonNull
    public final LinearLayout layoutHiddenEntry;
    @NonNull
    public final LinearLayout layoutHiddenOption;
    /**
     * tv_update_info_bottom is a separate id from tv_update_info. Both must exist, and each is
     * held in its own field.
     */
    @NonNull
    public final TextView tvUpdateInfoBottom;

    /**
     * Private, so only bind constructs it, after each argument has passed its null check.
     * Arguments are positional and most neighbours share a type, so the order here must match the
     * new call in bind exactly. Swapping tvCash and tvWithdraw, for example, would compile and
     * cross-wire the fields.
     */
    private FragmentUserCenterBinding(@NonNull ScrollView rootView, @NonNull LinearLayout layoutHeader, @NonNull ImageView ivAvatar, @NonNull TextView tvDeviceId, @NonNull TextView tvUpdateInfo, @NonNull LinearLayout layoutNormalUser, @NonNull TextView tvCash, @NonNull TextView tvWithdraw, @NonNull TextView tvWithdrawTip, @NonNull TextView tvRedPackage, @NonNull LinearLayout layoutRiskUser, @NonNull TextView tvQuota, @NonNull TextView tvQuotaHint, @NonNull FrameLayout adContainer, @NonNull LinearLayout layoutWithdrawDetail, @NonNull LinearLayout layoutWidgetGuide, @NonNull LinearLayout layoutHelp, @NonNull LinearLayout layoutSettings, @NonNull LinearLayout layoutAboutUs, @NonNull LinearLayout layoutContactUs, @NonNull LinearLayout layoutUserAgreement, @NonNull LinearLayout layoutPrivacyPolicy, @NonNull LinearLayout layoutHiddenEntry, @NonNull LinearLayout layoutHiddenOption, @NonNull TextView tvUpdateInfoBottom) {
        this.rootView = rootView;
        this.layoutHeader = layoutHeader;
        this.ivAvatar = ivAvatar;
        this.tvDeviceId = tvDeviceId;
        this.tvUpdateInfo = tvUpdateInfo;
        this.layoutNormalUser = layoutNormalUser;
        this.tvCash = tvCash;
        this.tvWithdraw = tvWithdraw;
        this.tvWithdrawTip = tvWithdrawTip;
        this.tvRedPackage = tvRedPackage;
        this.layoutRiskUser = layoutRiskUser;
        this.tvQuota = tvQuota;
        this.tvQuotaHint = tvQuotaHint;
        this.adContainer = adContainer;
        this.layoutWithdrawDetail = layoutWithdrawDetail;
        this.layoutWidgetGuide = layoutWidgetGuide;
        this.layoutHelp = layoutHelp;
        this.layoutSettings = layoutSettings;
        this.layoutAboutUs = layoutAboutUs;
        this.layoutContactUs = layoutContactUs;
        this.layoutUserAgreement = layoutUserAgreement;
        this.layoutPrivacyPolicy = layoutPrivacyPolicy;
        this.layoutHiddenEntry = layoutHiddenEntry;
        this.layoutHiddenOption = layoutHiddenOption;
        this.tvUpdateInfoBottom = tvUpdateInfoBottom;
    }

    /**
     * Covariant override of ViewBinding.getRoot that returns the concrete ScrollView.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attaching, so the inflated root has no container-derived
     * layout params.
     */
    @NonNull
    public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because parent.addView is then called.
     */
    @NonNull
    public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the inflated ScrollView itself.
        // With true it would return parent, and the cast in bind would fail or bind the wrong
        // tree. Attachment, if any, is done by hand right after.
        View root = inflater.inflate(R.layout.fragment_user_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a tree inflated elsewhere. A labeled block holds the lookups: the first null
     * lookup breaks out with id still set to the failed id. Success returns from inside the block,
     * so the two statements after it run only on failure.
     */
    @NonNull
    public static FragmentUserCenterBinding bind(@NonNull View rootView) {
        // Holds the id currently being checked. Because it is overwritten before each lookup, the
        // error names exactly the first missing view. Example: if layout_header through tv_cash
        // are found but tv_withdraw is absent, the message ends with tv_withdraw's resource name.
        int id;
        missingId: {
            // Lookups run in field order, starting here with layout_header. The order only decides
            // which id is reported when more than one is missing.
            id = R.id.layout_header;
            LinearLayout layoutHeader = rootView.findViewById(id);
            if (layoutHeader == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_device_id;
            TextView tvDeviceId = rootView.findViewById(id);
            if (tvDeviceId == null) {
                break missingId;
            }

            id = R.id.tv_update_info;
            TextView tvUpdateInfo = rootView.findViewById(id);
            if (tvUpdateInfo == null) {
                break missingId;
            }

            id = R.id.layout_normal_user;
            LinearLayout layoutNormalUser = rootView.findViewById(id);
            if (layoutNormalUser == null) {
                break missingId;
            }

            id = R.id.tv_cash;
            TextView tvCash = rootView.findViewById(id);
            if (tvCash == null) {
                break missingId;
            }

            id = R.id.tv_withdraw;
            TextView tvWithdraw = rootView.findViewById(id);
            if (tvWithdraw == null) {
                break missingId;
            }

            id = R.id.tv_withdraw_tip;
            TextView tvWithdrawTip = rootView.findViewById(id);
            if (tvWithdrawTip == null) {
                break missingId;
            }

            id = R.id.tv_red_package;
            TextView tvRedPackage = rootView.findViewById(id);
            if (tvRedPackage == null) {
                break missingId;
            }

            id = R.id.layout_risk_user;
            LinearLayout layoutRiskUser = rootView.findViewById(id);
            if (layoutRiskUser == null) {
                break missingId;
            }

            id = R.id.tv_quota;
            TextView tvQuota = rootView.findViewById(id);
            if (tvQuota == null) {
                break missingId;
            }

            id = R.id.tv_quota_hint;
            TextView tvQuotaHint = rootView.findViewById(id);
            if (tvQuotaHint == null) {
                break missingId;
            }

            id = R.id.ad_container;
            FrameLayout adContainer = rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.layout_withdraw_detail;
            LinearLayout layoutWithdrawDetail = rootView.findViewById(id);
            if (layoutWithdrawDetail == null) {
                break missingId;
            }

            id = R.id.layout_widget_guide;
            LinearLayout layoutWidgetGuide = rootView.findViewById(id);
            if (layoutWidgetGuide == null) {
                break missingId;
            }

            id = R.id.layout_help;
            LinearLayout layoutHelp = rootView.findViewById(id);
            if (layoutHelp == null) {
                break missingId;
            }

            id = R.id.layout_settings;
            LinearLayout layoutSettings = rootView.findViewById(id);
            if (layoutSettings == null) {
                break missingId;
            }

            id = R.id.layout_about_us;
            LinearLayout layoutAboutUs = rootView.findViewById(id);
            if (layoutAboutUs == null) {
                break missingId;
            }

            id = R.id.layout_contact_us;
            LinearLayout layoutContactUs = rootView.findViewById(id);
            if (layoutContactUs == null) {
                break missingId;
            }

            id = R.id.layout_user_agreement;
            LinearLayout layoutUserAgreement = rootView.findViewById(id);
            if (layoutUserAgreement == null) {
                break missingId;
            }

            id = R.id.layout_privacy_policy;
            LinearLayout layoutPrivacyPolicy = rootView.findViewById(id);
            if (layoutPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.layout_hidden_entry;
            LinearLayout layoutHiddenEntry = rootView.findViewById(id);
            if (layoutHiddenEntry == null) {
                break missingId;
            }

            id = R.id.layout_hidden_option;
            LinearLayout layoutHiddenOption = rootView.findViewById(id);
            if (layoutHiddenOption == null) {
                break missingId;
            }

            id = R.id.tv_update_info_bottom;
            TextView tvUpdateInfoBottom = rootView.findViewById(id);
            if (tvUpdateInfoBottom == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a ScrollView. Another type throws
            // ClassCastException here, even after all 24 lookups succeed.
            return new FragmentUserCenterBinding((ScrollView) rootView, layoutHeader, ivAvatar, tvDeviceId, tvUpdateInfo, layoutNormalUser, tvCash, tvWithdraw, tvWithdrawTip, tvRedPackage, layoutRiskUser, tvQuota, tvQuotaHint, adContainer, layoutWithdrawDetail, layoutWidgetGuide, layoutHelp, layoutSettings, layoutAboutUs, layoutContactUs, layoutUserAgreement, layoutPrivacyPolicy, layoutHiddenEntry, layoutHiddenOption, tvUpdateInfoBottom);
        }
        // getResourceName maps the numeric id to package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
