/*
 * Gives typed, non-null references to the views of the item_cash layout: one dayTv plus three
 * parallel sets of views whose names end in 1, 2 and 3. Each set has an ImageView, a ProgressBar
 * and five TextViews. inflate builds R.layout.item_cash and passes its root to bind, which checks
 * all 23 child ids before the private constructor stores them. Any missing id aborts bind with a
 * NullPointerException naming it.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.superpower.R;

/**
 * Typed handles to the views of item_cash.xml. Every field is non-null once built through bind.
 */
public final class ItemCashBinding implements ViewBinding {
    /**
     * The LinearLayout handed to bind and returned by getRoot. Every lookup searches from it.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView dayTv;
    @NonNull
    public final ImageView itemIv1;
    @NonNull
    public final TextView itemTv1;
    @NonNull
    public final ProgressBar progress1;
    @NonNull
    public final TextView progressTv1;
    @NonNull
    public final TextView awardTv1;
    @NonNull
    public final TextView completeTip1;
    @NonNull
    public final TextView itemBtn1;
    @NonNull
    public final ImageView itemIv2;
    @NonNull
    public final TextView itemTv2;
    @NonNull
    public final ProgressBar progress2;
    @NonNull
    public final TextView progressTv2;
    @NonNull
    public final TextView awardTv2;
    @NonNull
    public final TextView completeTip2;
    @NonNull
    public final TextView itemBtn2;
    /**
     * The only container view held for a single numbered set. The set-3 views are still found by
     * searching from rootView, not from thirdRowGroup, so they resolve the same whether or not
     * they sit inside it.
     */
    @NonNull
    public final LinearLayout thirdRowGroup;
    @NonNull
    public final ImageView itemIv3;
    @NonNull
    public final TextView itemTv3;
    @NonNull
    public final ProgressBar progress3;
    @NonNull
    public final TextView progressTv3;
    @NonNull
    public final TextView awardTv3;
    @NonNull
    public final TextView completeTip3;
    @NonNull
    public final TextView itemBtn3;

    /**
     * Private; only bind calls it, once all 23 views are non-null. Parameters follow the order
     * dayTv, set 1, set 2, thirdRowGroup, set 3. Several adjacent parameters share TextView, so
     * any reordering here must be mirrored in bind's new call, or fields would cross-wire without
     * a compile error.
     */
    private ItemCashBinding(@NonNull LinearLayout rootView, @NonNull TextView dayTv, @NonNull ImageView itemIv1, @NonNull TextView itemTv1, @NonNull ProgressBar progress1, @NonNull TextView progressTv1, @NonNull TextView awardTv1, @NonNull TextView completeTip1, @NonNull TextView itemBtn1, @NonNull ImageView itemIv2, @NonNull TextView itemTv2, @NonNull ProgressBar progress2, @NonNull TextView progressTv2, @NonNull TextView awardTv2, @NonNull TextView completeTip2, @NonNull TextView itemBtn2, @NonNull LinearLayout thirdRowGroup, @NonNull ImageView itemIv3, @NonNull TextView itemTv3, @NonNull ProgressBar progress3, @NonNull TextView progressTv3, @NonNull TextView awardTv3, @NonNull TextView completeTip3, @NonNull TextView itemBtn3) {
        this.rootView = rootView;
        this.dayTv = dayTv;
        this.itemIv1 = itemIv1;
        this.itemTv1 = itemTv1;
        this.progress1 = progress1;
        this.progressTv1 = progressTv1;
        this.awardTv1 = awardTv1;
        this.completeTip1 = completeTip1;
        this.itemBtn1 = itemBtn1;
        this.itemIv2 = itemIv2;
        this.itemTv2 = itemTv2;
        this.progress2 = progress2;
        this.progressTv2 = progressTv2;
        this.awardTv2 = awardTv2;
        this.completeTip2 = completeTip2;
        this.itemBtn2 = itemBtn2;
        this.thirdRowGroup = thirdRowGroup;
        this.itemIv3 = itemIv3;
        this.itemTv3 = itemTv3;
        this.progress3 = progress3;
        this.progressTv3 = progressTv3;
        this.awardTv3 = awardTv3;
        this.completeTip3 = completeTip3;
        this.itemBtn3 = itemBtn3;
    }

    /**
     * Returns the LinearLayout root through a covariant override of ViewBinding.getRoot.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attaching.
     */
    @NonNull
    public static ItemCashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent with attachToParent false gives the root layout params for that parent
     * without adding it. attachToParent true requires a non-null parent, since addView is called
     * on it.
     */
    @NonNull
    public static ItemCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the inflated LinearLayout rather than
        // parent; that root is what bind must search and cast.
        View root = inflater.inflate(R.layout.item_cash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree containing these ids. The labeled block breaks to the throw at the first
     * null lookup. A full pass returns from inside the block, so the lines after it are reached
     * only on failure.
     */
    @NonNull
    public static ItemCashBinding bind(@NonNull View rootView) {
        // Tracks the id being checked and is left at the failing one. Example: with day_tv and
        // item_iv_1 present but item_tv_1 absent, the break leaves id as R.id.item_tv_1, and no
        // later id is checked.
        int id;
        missingId: {
            id = R.id.day_tv;
            TextView dayTv = rootView.findViewById(id);
            if (dayTv == null) {
                break missingId;
            }

            id = R.id.item_iv_1;
            ImageView itemIv1 = rootView.findViewById(id);
            if (itemIv1 == null) {
                break missingId;
            }

            id = R.id.item_tv_1;
            TextView itemTv1 = rootView.findViewById(id);
            if (itemTv1 == null) {
                break missingId;
            }

            id = R.id.progress_1;
            ProgressBar progress1 = rootView.findViewById(id);
            if (progress1 == null) {
                break missingId;
            }

            id = R.id.progress_tv_1;
            TextView progressTv1 = rootView.findViewById(id);
            if (progressTv1 == null) {
                break missingId;
            }

            id = R.id.award_tv_1;
            TextView awardTv1 = rootView.findViewById(id);
            if (awardTv1 == null) {
                break missingId;
            }

            id = R.id.complete_tip_1;
            TextView completeTip1 = rootView.findViewById(id);
            if (completeTip1 == null) {
                break missingId;
            }

            id = R.id.item_btn_1;
            TextView itemBtn1 = rootView.findViewById(id);
            if (itemBtn1 == null) {
                break missingId;
            }

            id = R.id.item_iv_2;
            ImageView itemIv2 = rootView.findViewById(id);
            if (itemIv2 == null) {
                break missingId;
            }

            id = R.id.item_tv_2;
            TextView itemTv2 = rootView.findViewById(id);
            if (itemTv2 == null) {
                break missingId;
            }

            id = R.id.progress_2;
            ProgressBar progress2 = rootView.findViewById(id);
            if (progress2 == null) {
                break missingId;
            }

            id = R.id.progress_tv_2;
            TextView progressTv2 = rootView.findViewById(id);
            if (progressTv2 == null) {
                break missingId;
            }

            id = R.id.award_tv_2;
            TextView awardTv2 = rootView.findViewById(id);
            if (awardTv2 == null) {
                break missingId;
            }

            id = R.id.complete_tip_2;
            TextView completeTip2 = rootView.findViewById(id);
            if (completeTip2 == null) {
                break missingId;
            }

            id = R.id.item_btn_2;
            TextView itemBtn2 = rootView.findViewById(id);
            if (itemBtn2 == null) {
                break missingId;
            }

            // third_row_group is checked between the set-2 button and the set-3 views. If both it
            // and item_iv_3 are missing, the container is the one reported.
            id = R.id.third_row_group;
            LinearLayout thirdRowGroup = rootView.findViewById(id);
            if (thirdRowGroup == null) {
                break missingId;
            }

            id = R.id.item_iv_3;
            ImageView itemIv3 = rootView.findViewById(id);
            if (itemIv3 == null) {
                break missingId;
            }

            id = R.id.item_tv_3;
            TextView itemTv3 = rootView.findViewById(id);
            if (itemTv3 == null) {
                break missingId;
            }

            id = R.id.progress_3;
            ProgressBar progress3 = rootView.findViewById(id);
            if (progress3 == null) {
                break missingId;
            }

            id = R.id.progress_tv_3;
            TextView progressTv3 = rootView.findViewById(id);
            if (progressTv3 == null) {
                break missingId;
            }

            id = R.id.award_tv_3;
            TextView awardTv3 = rootView.findViewById(id);
            if (awardTv3 == null) {
                break missingId;
            }

            id = R.id.complete_tip_3;
            TextView completeTip3 = rootView.findViewById(id);
            if (completeTip3 == null) {
                break missingId;
            }

            id = R.id.item_btn_3;
            TextView itemBtn3 = rootView.findViewById(id);
            if (itemBtn3 == null) {
                break missingId;
            }

            // The cast requires item_cash's top element to be a LinearLayout; otherwise
            // ClassCastException is thrown here.
            return new ItemCashBinding((LinearLayout) rootView, dayTv, itemIv1, itemTv1, progress1, progressTv1, awardTv1, completeTip1, itemBtn1, itemIv2, itemTv2, progress2, progressTv2, awardTv2, completeTip2, itemBtn2, thirdRowGroup, itemIv3, itemTv3, progress3, progressTv3, awardTv3, completeTip3, itemBtn3);
        }
        // Converts the failing numeric id to package:type/name, so the exception message names the
        // layout element.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
