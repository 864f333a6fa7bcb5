/*
 * Binds the dialog_red_packet_arrival layout to a FrameLayout root plus amountText and
 * adContainer. bind looks up amount_text, then ad_container, under the root and fails with a
 * NullPointerException naming the first one absent. inflate builds the tree and routes it through
 * bind.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.superpower.R;

/**
 * Typed handles to the views of dialog_red_packet_arrival.xml. Every field is non-null once built through bind.
 */
public final class DialogRedPacketArrivalBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final FrameLayout adContainer;

    private DialogRedPacketArrivalBinding(@NonNull FrameLayout rootView, @NonNull TextView amountText, @NonNull FrameLayout adContainer) {
        this.rootView = rootView;
        this.amountText = amountText;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRedPacketArrivalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRedPacketArrivalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // amount_text and ad_container are R.id constants also bound by the static red packet
        // binding. The search is limited to this inflated tree, so the shared ids do not clash.
        View root = inflater.inflate(R.layout.dialog_red_packet_arrival, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRedPacketArrivalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.amount_text;
            TextView amountText = rootView.findViewById(id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.ad_container;
            FrameLayout adContainer = rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }

            // Reached only when both lookups return non-null. The FrameLayout cast fails with
            // ClassCastException if the layout root is another type.
            return new DialogRedPacketArrivalBinding((FrameLayout) rootView, amountText, adContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
