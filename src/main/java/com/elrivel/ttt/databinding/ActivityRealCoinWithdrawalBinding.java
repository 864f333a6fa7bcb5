/*
 * Gives typed, final handles to the views of the real coin withdrawal layout: a close button,
 * seven texts and a confirm button that is itself a TextView. inflate turns the layout into views
 * and passes the root to bind. bind looks up nine ids in a fixed order and either returns a
 * complete binding or throws, naming the first id it could not find. getRoot returns the root to
 * display.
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
 * Typed handles to the views of activity_real_coin_withdrawal.xml. Every field is non-null once built through bind.
 */
public final class ActivityRealCoinWithdrawalBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView coinText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView todayText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView limitText;
    @NonNull
    public final TextView infoText;
    /**
     * Declared as TextView, so the confirm_button view must be a TextView or a subclass such as
     * Button; otherwise bind throws ClassCastException.
     */
    @NonNull
    public final TextView confirmButton;

    /**
     * Private; bind is its only caller, and its arguments follow the lookup order.
     */
    private ActivityRealCoinWithdrawalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton, @NonNull TextView coinText, @NonNull TextView amountText, @NonNull TextView balanceText, @NonNull TextView todayText, @NonNull TextView totalText, @NonNull TextView limitText, @NonNull TextView infoText, @NonNull TextView confirmButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.coinText = coinText;
        this.amountText = amountText;
        this.balanceText = balanceText;
        this.todayText = todayText;
        this.totalText = totalText;
        this.limitText = limitText;
        this.infoText = infoText;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRealCoinWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, the same as the three-argument form called with null and
        // false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRealCoinWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root rather than the parent.
        // addView attaches it afterwards when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_real_coin_withdrawal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRealCoinWithdrawalBinding bind(@NonNull View rootView) {
        // Written before each lookup, so after a break it holds the id that was not found.
        int id;
        // Lookups stop at the first null. If balance_text is missing, today_text through
        // confirm_button are never searched and the error names id/balance_text.
        missingId: {
            id = R.id.close_button;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.coin_text;
            TextView coinText = rootView.findViewById(id);
            if (coinText == null) {
                break missingId;
            }

            id = R.id.amount_text;
            TextView amountText = rootView.findViewById(id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.balance_text;
            TextView balanceText = rootView.findViewById(id);
            if (balanceText == null) {
                break missingId;
            }

            id = R.id.today_text;
            TextView todayText = rootView.findViewById(id);
            if (todayText == null) {
                break missingId;
            }

            id = R.id.total_text;
            TextView totalText = rootView.findViewById(id);
            if (totalText == null) {
                break missingId;
            }

            id = R.id.limit_text;
            TextView limitText = rootView.findViewById(id);
            if (limitText == null) {
                break missingId;
            }

            id = R.id.info_text;
            TextView infoText = rootView.findViewById(id);
            if (infoText == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            TextView confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }

            // Reached only when all nine views were found; the cast fails with ClassCastException
            // for a root that is not a ConstraintLayout.
            return new ActivityRealCoinWithdrawalBinding((ConstraintLayout) rootView, closeButton, coinText, amountText, balanceText, todayText, totalText, limitText, infoText, confirmButton);
        }
        // Turns the numeric id into its full package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
