/*
 * Typed references to the four required children of the activity_about_us layout, under a
 * LinearLayout root. inflate builds the view tree, and bind checks each child by ID in order. It
 * builds the binding only when all four are found; otherwise it throws with the name of the first
 * one missing.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.superpower.R;

/**
 * Typed handles to the views of activity_about_us.xml. Every field is non-null once built through bind.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView appInfo;
    @NonNull
    public final TextView userAgreement;
    @NonNull
    public final TextView privacyPolicy;

    /**
     * Private, so each instance is built by bind after its null checks.
     */
    private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull TextView appInfo, @NonNull TextView userAgreement, @NonNull TextView privacyPolicy) {
        this.rootView = rootView;
        this.back = back;
        this.appInfo = appInfo;
        this.userAgreement = userAgreement;
        this.privacyPolicy = privacyPolicy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Any parent here only supplies layout parameters; it must be non-null when attachToParent
        // is true, since the root is then added to it by hand.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the missing view; for example,
        // with back and app_info present but user_agreement absent, the exception names
        // user_agreement.
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.app_info;
            TextView appInfo = rootView.findViewById(id);
            if (appInfo == null) {
                break missingId;
            }

            id = R.id.user_agreement;
            TextView userAgreement = rootView.findViewById(id);
            if (userAgreement == null) {
                break missingId;
            }

            id = R.id.privacy_policy;
            TextView privacyPolicy = rootView.findViewById(id);
            if (privacyPolicy == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ActivityAboutUsBinding((LinearLayout) rootView, back, appInfo, userAgreement, privacyPolicy);
        }
        // getResourceName gives the full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
