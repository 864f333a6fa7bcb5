/*
 * Holds the home header's views: an ImageView, a RunningTextView, a RadiusTextView and a TextView
 * under a LinearLayout root. It is built only through bind, on the header already inflated as part
 * of fragment_home, and getRoot returns that header root. bind searches home_music, home_amount,
 * home_withdraw and home_login in that order. It throws for the first one it cannot find.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.pelvivel.superpower.R;
import com.pelvivel.superpower.view.RunningTextView;

/**
 * Typed handles to the views of the part #home_header of fragment_home.xml. Every field is non-null once built through bind.
 */
public final class LayoutHomeHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView musicButton;
    @NonNull
    public final RunningTextView amountText;
    @NonNull
    public final RadiusTextView withdrawText;
    @NonNull
    public final TextView loginButton;

    private LayoutHomeHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView musicButton, @NonNull RunningTextView amountText, @NonNull RadiusTextView withdrawText, @NonNull TextView loginButton) {
        this.rootView = rootView;
        this.musicButton = musicButton;
        this.amountText = amountText;
        this.withdrawText = withdrawText;
        this.loginButton = loginButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.home_music;
            ImageView musicButton = rootView.findViewById(id);
            if (musicButton == null) {
                break missingId;
            }

            id = R.id.home_amount;
            // findViewById returns the declared type through an unchecked generic cast. A view
            // with this ID that is not a RunningTextView therefore fails here with
            // ClassCastException instead of reaching the null check.
            RunningTextView amountText = rootView.findViewById(id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.home_withdraw;
            RadiusTextView withdrawText = rootView.findViewById(id);
            if (withdrawText == null) {
                break missingId;
            }

            id = R.id.home_login;
            TextView loginButton = rootView.findViewById(id);
            if (loginButton == null) {
                break missingId;
            }

            return new LayoutHomeHeaderBinding((LinearLayout) rootView, musicButton, amountText, withdrawText, loginButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
