/*
 * Typed references to six required children of the activity_logout layout, under a LinearLayout
 * root. inflate builds the view tree, and bind looks the children up by ID in a fixed order. It
 * constructs the binding only when every lookup succeeds; the first failure ends the search and
 * throws with that view's resource name.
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
 * Typed handles to the views of activity_logout.xml. Every field is non-null once built through bind.
 */
public final class ActivityLogoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final LinearLayout agreeLayout;
    @NonNull
    public final ImageView agreeCheck;
    @NonNull
    public final ImageView agreeTipIcon;
    @NonNull
    public final TextView agreeTipText;
    @NonNull
    public final TextView logoutButton;

    /**
     * Private; bind is the only caller and passes views it has already checked.
     */
    private ActivityLogoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull LinearLayout agreeLayout, @NonNull ImageView agreeCheck, @NonNull ImageView agreeTipIcon, @NonNull TextView agreeTipText, @NonNull TextView logoutButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.agreeLayout = agreeLayout;
        this.agreeCheck = agreeCheck;
        this.agreeTipIcon = agreeTipIcon;
        this.agreeTipText = agreeTipText;
        this.logoutButton = logoutButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout parameters are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root to parent by hand; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_logout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLogoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order decides which ID is reported. For example, if close_button and agree_layout
        // are found but agree_check is not, id still holds agree_check when the block is left, and
        // later views are never searched.
        missingId: {
            id = R.id.close_button;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.agree_layout;
            LinearLayout agreeLayout = rootView.findViewById(id);
            if (agreeLayout == null) {
                break missingId;
            }

            id = R.id.agree_check;
            ImageView agreeCheck = rootView.findViewById(id);
            if (agreeCheck == null) {
                break missingId;
            }

            id = R.id.agree_tip_icon;
            ImageView agreeTipIcon = rootView.findViewById(id);
            if (agreeTipIcon == null) {
                break missingId;
            }

            id = R.id.agree_tip_text;
            TextView agreeTipText = rootView.findViewById(id);
            if (agreeTipText == null) {
                break missingId;
            }

            id = R.id.logout_button;
            TextView logoutButton = rootView.findViewById(id);
            if (logoutButton == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityLogoutBinding((LinearLayout) rootView, closeButton, agreeLayout, agreeCheck, agreeTipIcon, agreeTipText, logoutButton);
        }
        // Turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
