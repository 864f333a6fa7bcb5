/*
 * Binds the dialog_question_static_red_packet layout: inflate creates the tree from that layout,
 * and bind resolves five child ids under the FrameLayout root into final fields. A successful bind
 * means spinView, amountText, redeemButton, skipButton and adContainer all exist in the tree. The
 * first one that does not stops binding with a NullPointerException naming its resource id.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.superpower.R;

/**
 * Typed handles to the views of dialog_question_static_red_packet.xml. Every field is non-null once built through bind.
 */
public final class DialogQuestionStaticRedPacketBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView spinView;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView redeemButton;
    @NonNull
    public final TextView skipButton;
    /**
     * The type is fixed here, so changing this element in the layout to another ViewGroup makes
     * bind throw ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final FrameLayout adContainer;

    private DialogQuestionStaticRedPacketBinding(@NonNull FrameLayout rootView, @NonNull ImageView spinView, @NonNull TextView amountText, @NonNull TextView redeemButton, @NonNull TextView skipButton, @NonNull FrameLayout adContainer) {
        this.rootView = rootView;
        this.spinView = spinView;
        this.amountText = amountText;
        this.redeemButton = redeemButton;
        this.skipButton = skipButton;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogQuestionStaticRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null parent and no attaching, so the root's layout_* attributes are not
        // applied during inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogQuestionStaticRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_question_static_red_packet, parent, false);
        if (attachToParent) {
            // Attaching here instead of through inflate's third argument matters: with attach
            // true, inflate returns the parent rather than the layout's root, and bind would then
            // search and cast the wrong view.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogQuestionStaticRedPacketBinding bind(@NonNull View rootView) {
        int id;
        // Each findViewById searches rootView and its descendants, and if the layout repeats an
        // id, the first match found is the one bound.
        missingId: {
            id = R.id.spin_view;
            ImageView spinView = rootView.findViewById(id);
            if (spinView == null) {
                break missingId;
            }

            id = R.id.amount_text;
            TextView amountText = rootView.findViewById(id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.redeem_button;
            TextView redeemButton = rootView.findViewById(id);
            if (redeemButton == null) {
                break missingId;
            }

            id = R.id.skip_button;
            TextView skipButton = rootView.findViewById(id);
            if (skipButton == null) {
                break missingId;
            }

            id = R.id.ad_container;
            FrameLayout adContainer = rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }

            // The cast to FrameLayout throws ClassCastException if the layout's root element is
            // some other view type.
            return new DialogQuestionStaticRedPacketBinding((FrameLayout) rootView, spinView, amountText, redeemButton, skipButton, adContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
