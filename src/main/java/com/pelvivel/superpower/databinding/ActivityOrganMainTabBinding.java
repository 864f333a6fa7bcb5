/*
 * Binds activity_organ_main_tab, a LinearLayout root holding a ViewPager2 and a Material
 * BottomNavigationView. inflate builds the tree and passes it to bind, which finds both children
 * by id, view_pager first, and throws if either is missing. The binding only hands out the views;
 * it does not connect the pager to the navigation bar.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelvivel.superpower.R;

/**
 * Typed handles to the views of activity_organ_main_tab.xml. Every field is non-null once built through bind.
 */
public final class ActivityOrganMainTabBinding implements ViewBinding {
    /**
     * Same object as the view given to bind; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final BottomNavigationView bottomNav;

    private ActivityOrganMainTabBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager, @NonNull BottomNavigationView bottomNav) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.bottomNav = bottomNav;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrganMainTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the tree without a parent; the caller attaches getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrganMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_organ_main_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrganMainTabBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // view_pager is checked first, so if both ids are missing the error names view_pager.
            id = R.id.view_pager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.bottom_nav;
            BottomNavigationView bottomNav = rootView.findViewById(id);
            if (bottomNav == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ActivityOrganMainTabBinding((LinearLayout) rootView, viewPager, bottomNav);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName converts id, still holding the failed lookup, into a readable resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
