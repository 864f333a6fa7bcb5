/*
 * Binds the withdraw detail screen: a LinearLayout root with a back ImageView, a title TextView, a
 * RecyclerView and a second LinearLayout, emptyLayout. inflate builds the tree from
 * R.layout.activity_withdraw_detail and delegates to bind, which resolves the four children by id
 * in order. The first id that findViewById cannot resolve ends the lookups and is reported in a
 * NullPointerException, so no partly filled binding is ever returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.superpower.R;

/**
 * Typed handles to the views of activity_withdraw_detail.xml. Every field is non-null once built through bind.
 */
public final class ActivityWithdrawDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView titleText;
    /**
     * recyclerView and emptyLayout are both always bound; the binding does not decide which of
     * them is visible.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout emptyLayout;

    private ActivityWithdrawDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull TextView titleText, @NonNull RecyclerView recyclerView, @NonNull LinearLayout emptyLayout) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params; addView below requires it to be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_withdraw_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrawDetailBinding bind(@NonNull View rootView) {
        // Holds the id under test so the failure path can report it.
        int id;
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

            id = R.id.recycler_view;
            // findViewById searches the root and all its descendants, so the RecyclerView may sit
            // at any depth in the layout.
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.empty_layout;
            LinearLayout emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearLayout.
            return new ActivityWithdrawDetailBinding((LinearLayout) rootView, backButton, titleText, recyclerView, emptyLayout);
        }
        // Example: if empty_layout is missing, the three earlier lookups pass, id is
        // R.id.empty_layout, and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
