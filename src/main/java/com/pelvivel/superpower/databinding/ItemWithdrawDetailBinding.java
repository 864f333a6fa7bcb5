/*
 * Holds the three text views of a withdraw record row under a LinearLayout root. Both inflate
 * methods build the row from R.layout.item_withdraw_detail and route it through bind, and bind
 * alone serves a row that already exists. Lookups go title_text, time_text, amount_text, and the
 * first one absent ends the build with an exception.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.superpower.R;

/**
 * Typed handles to the views of item_withdraw_detail.xml. Every field is non-null once built through bind.
 */
public final class ItemWithdrawDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView amountText;

    private ItemWithdrawDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView timeText, @NonNull TextView amountText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.timeText = timeText;
        this.amountText = amountText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, its layout params reach the root either way; attachToParent only
        // decides the addView below.
        View root = inflater.inflate(R.layout.item_withdraw_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWithdrawDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.time_text;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.amount_text;
            TextView amountText = rootView.findViewById(id);
            if (amountText == null) {
                break missingId;
            }

            // The cast to LinearLayout comes after every lookup, so an absent child is reported
            // before a root of another type would fail with ClassCastException.
            return new ItemWithdrawDetailBinding((LinearLayout) rootView, titleText, timeText, amountText);
        }
        // getResourceName turns the numeric ID into its package:type/entry form, such as the app
        // package followed by :id/time_text, for the exception message; it throws
        // Resources.NotFoundException if the ID has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
