/*
 * Binds activity_notification_set, a FrameLayout root with a single required child, animView, a
 * LottieAnimationView. inflate forwards to bind, which either returns both views or throws naming
 * anim_view.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.superpower.R;

/**
 * Typed handles to the views of activity_notification_set.xml. Every field is non-null once built through bind.
 */
public final class ActivityNotificationSetBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final LottieAnimationView animView;

    /**
     * Only bind calls this, after checking animView for null.
     */
    private ActivityNotificationSetBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView animView) {
        this.rootView = rootView;
        this.animView = animView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotificationSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root itself, which bind expects;
        // when attachment is requested, the following addView does it and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_notification_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotificationSetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.anim_view;
            // A view with id anim_view whose class is not LottieAnimationView fails on this
            // assignment with ClassCastException, not on the null check.
            LottieAnimationView animView = rootView.findViewById(id);
            if (animView == null) {
                break missingId;
            }

            return new ActivityNotificationSetBinding((FrameLayout) rootView, animView);
        }
        // Reached only when anim_view is absent, the single id this block can hold at this point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
