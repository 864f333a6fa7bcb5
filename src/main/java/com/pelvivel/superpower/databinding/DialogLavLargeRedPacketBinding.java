/*
 * Binds the dialog_lav_large_red_packet layout, whose FrameLayout root holds one
 * LottieAnimationView found by id. The inflate methods create the view tree and bind either wraps
 * it or throws when that single child is absent.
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
 * Typed handles to the views of dialog_lav_large_red_packet.xml. Every field is non-null once built through bind.
 */
public final class DialogLavLargeRedPacketBinding implements ViewBinding {
    /**
     * The FrameLayout passed into bind; getRoot returns this object.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final LottieAnimationView b;

    /**
     * Private; bind is the only caller, and it passes a non-null child.
     */
    private DialogLavLargeRedPacketBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView b) {
        this.rootView = rootView;
        this.b = b;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent; the caller attaches the root.
     */
    @NonNull
    public static DialogLavLargeRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null because it receives addView.
     */
    @NonNull
    public static DialogLavLargeRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false means the result is the layout root itself, which bind needs
        // for its FrameLayout cast.
        View root = inflater.inflate(R.layout.dialog_lav_large_red_packet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails with NullPointerException if no LottieAnimationView with id b exists under rootView,
     * and with ClassCastException if rootView is not a FrameLayout.
     */
    @NonNull
    public static DialogLavLargeRedPacketBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.b;
            // The view found under this id must be a LottieAnimationView, or this assignment
            // throws ClassCastException.
            LottieAnimationView b = rootView.findViewById(id);
            if (b == null) {
                break missingId;
            }

            return new DialogLavLargeRedPacketBinding((FrameLayout) rootView, b);
        }
        // Only one id is checked, so the message always names b when this line runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
