/*
 * Gives typed, final handles to the views of the random money layout: a close button, a title, two
 * images, the amount with its unit, a countdown and a tip text. Callers get an instance from
 * inflate or from bind on an existing root. bind looks up eight ids in order and builds the
 * binding only if all exist, otherwise it throws, so every field is usable once an instance is
 * returned.
 */
package com.elrivel.ttt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.superpower.R;

/**
 * Typed handles to the views of activity_random_money.xml. Every field is non-null once built through bind.
 */
public final class ActivityRandomMoneyBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; all other fields are its descendants,
     * found by id.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView lightImage;
    @NonNull
    public final ImageView moneyImage;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView amountUnitText;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final TextView tipText;

    /**
     * Private, so that bind, after its checks, is the only source of instances.
     */
    private ActivityRandomMoneyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton, @NonNull TextView titleText, @NonNull ImageView lightImage, @NonNull ImageView moneyImage, @NonNull TextView amountText, @NonNull TextView amountUnitText, @NonNull TextView countdownText, @NonNull TextView tipText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.lightImage = lightImage;
        this.moneyImage = moneyImage;
        this.amountText = amountText;
        this.amountUnitText = amountUnitText;
        this.countdownText = countdownText;
        this.tipText = tipText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRandomMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attaching; the root then gets no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRandomMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the returned view as the layout's root, which bind needs. The
        // parent, when given, still supplies layout params, and attaching needs it to be non-null.
        View root = inflater.inflate(R.layout.activity_random_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRandomMoneyBinding bind(@NonNull View rootView) {
        int id;
        // The first lookup to return null breaks out of this block, and id then names that view.
        // With close_button, title_text and light_image found but money_image missing, the message
        // ends in id/money_image.
        missingId: {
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

            id = R.id.light_image;
            ImageView lightImage = rootView.findViewById(id);
            if (lightImage == null) {
                break missingId;
            }

            id = R.id.money_image;
            ImageView moneyImage = rootView.findViewById(id);
            if (moneyImage == null) {
                break missingId;
            }

            id = R.id.amount_text;
            TextView amountText = rootView.findViewById(id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.amount_unit_text;
            // amount_unit_text is required like the others, so a layout without it fails bind even
            // if amount_text is present.
            TextView amountUnitText = rootView.findViewById(id);
            if (amountUnitText == null) {
                break missingId;
            }

            id = R.id.countdown_text;
            TextView countdownText = rootView.findViewById(id);
            if (countdownText == null) {
                break missingId;
            }

            id = R.id.tip_text;
            TextView tipText = rootView.findViewById(id);
            if (tipText == null) {
                break missingId;
            }

            // Runs only after all eight lookups; a root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new ActivityRandomMoneyBinding((ConstraintLayout) rootView, closeButton, titleText, lightImage, moneyImage, amountText, amountUnitText, countdownText, tipText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
