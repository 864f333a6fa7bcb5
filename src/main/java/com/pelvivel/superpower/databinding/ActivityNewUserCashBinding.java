/*
 * Wraps the inflated activity_new_user_cash layout in one object whose final fields hold its root
 * LinearLayout and seven child views. Callers use either inflate overload, which inflates the
 * layout and hands the root to bind, or call bind directly on a view tree that already exists.
 * bind looks up each child by id in a fixed order. It builds the object only when all seven are
 * found; otherwise it throws, naming the first id it could not find.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.superpower.R;

/**
 * Typed handles to the views of activity_new_user_cash.xml. Every field is non-null once built through bind.
 */
public final class ActivityNewUserCashBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to LinearLayout; getRoot returns this same object.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final SwitchCompat reminderSwitch;
    @NonNull
    public final RecyclerView cashList;
    @NonNull
    public final TextView rulesText;

    private ActivityNewUserCashBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull TextView titleText, @NonNull TextView amountText, @NonNull TextView tipText, @NonNull SwitchCompat reminderSwitch, @NonNull RecyclerView cashList, @NonNull TextView rulesText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.amountText = amountText;
        this.tipText = tipText;
        this.reminderSwitch = reminderSwitch;
        this.cashList = cashList;
        this.rulesText = rulesText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewUserCashBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false leaves the new tree detached, so the caller must
        // add getRoot to a window or parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewUserCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, a non-null parent can still supply LayoutParams for the root,
        // and the inflater returns the layout root rather than the parent, which is what bind
        // needs.
        View root = inflater.inflate(R.layout.activity_new_user_cash, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewUserCashBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so a break leaves id holding the first view
        // that was not found. For example, if back_button and title_text exist but amount_text
        // does not, the block exits with id equal to R.id.amount_text and the remaining lookups
        // never run.
        missingId: {
            id = R.id.back_button;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.amount_text;
            TextView amountText = rootView.findViewById(id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.tip_text;
            TextView tipText = rootView.findViewById(id);
            if (tipText == null) {
                break missingId;
            }

            id = R.id.reminder_switch;
            SwitchCompat reminderSwitch = rootView.findViewById(id);
            if (reminderSwitch == null) {
                break missingId;
            }

            id = R.id.cash_list;
            RecyclerView cashList = rootView.findViewById(id);
            if (cashList == null) {
                break missingId;
            }

            id = R.id.rules_text;
            TextView rulesText = rootView.findViewById(id);
            if (rulesText == null) {
                break missingId;
            }

            return new ActivityNewUserCashBinding((LinearLayout) rootView, backButton, titleText, amountText, tipText, reminderSwitch, cashList, rulesText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
