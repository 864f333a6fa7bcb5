/*
 * Holds typed references to the views of the activity_wifi_net layout. The inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required child by ID and hands them
 * all to the private constructor; if any lookup fails it throws instead of returning a partial
 * binding. Once built, the object only stores these references and never replaces them.
 */
package com.elrivel.ttt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.superpower.R;

/**
 * Typed handles to the views of activity_wifi_net.xml. Every field is non-null once built through bind.
 */
public final class ActivityWifiNetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout contentPanel;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView tipText;

    /**
     * Private, so every instance comes from bind, which has already checked each argument for
     * null.
     */
    private ActivityWifiNetBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout contentPanel, @NonNull ImageView closeButton, @NonNull TextView titleText, @NonNull TextView messageText, @NonNull TextView tipText) {
        this.rootView = rootView;
        this.contentPanel = contentPanel;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.tipText = tipText;
    }

    /**
     * Returns the root as the ConstraintLayout that bind cast it to, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWifiNetBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's XML layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWifiNetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the root to parent by hand; parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_wifi_net, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWifiNetBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id on the first view not found;
        // for example, with content_panel present but close_button absent, the message names
        // close_button.
        missingId: {
            id = R.id.content_panel;
            LinearLayout contentPanel = rootView.findViewById(id);
            if (contentPanel == null) {
                break missingId;
            }

            id = R.id.close_button;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.message_text;
            TextView messageText = rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.tip_text;
            TextView tipText = rootView.findViewById(id);
            if (tipText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ActivityWifiNetBinding((ConstraintLayout) rootView, contentPanel, closeButton, titleText, messageText, tipText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
