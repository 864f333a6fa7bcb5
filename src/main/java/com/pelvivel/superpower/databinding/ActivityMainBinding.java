/*
 * Typed references to the twelve required children of the activity_main layout, whose root is a
 * FrameLayout; among them are a ViewPager2, a RadioGroup, four RadioButtons and a
 * LottieAnimationView. inflate builds the view tree, and bind looks each child up by ID in a fixed
 * order. It constructs the binding only when all twelve are found; otherwise it throws with the
 * name of the first one missing. The finished object only holds references and never replaces
 * them.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.superpower.R;

/**
 * Typed handles to the views of activity_main.xml. Every field is non-null once built through bind.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final RadioGroup radioGroup;
    /**
     * The four tab buttons are separate fields; this binding does not link them to radioGroup or
     * to viewPager pages.
     */
    @NonNull
    public final RadioButton tabHome;
    @NonNull
    public final RadioButton tabQuestion;
    @NonNull
    public final RadioButton tabShake;
    @NonNull
    public final RadioButton tabMe;
    @NonNull
    public final LinearLayout guideLayout;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final FrameLayout lottieLayout;
    @NonNull
    public final LottieAnimationView lottieView;

    /**
     * Private; the only caller is bind, after every argument has passed its null check.
     */
    private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentLayout, @NonNull ViewPager2 viewPager, @NonNull RadioGroup radioGroup, @NonNull RadioButton tabHome, @NonNull RadioButton tabQuestion, @NonNull RadioButton tabShake, @NonNull RadioButton tabMe, @NonNull LinearLayout guideLayout, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle, @NonNull FrameLayout lottieLayout, @NonNull LottieAnimationView lottieView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
        this.radioGroup = radioGroup;
        this.tabHome = tabHome;
        this.tabQuestion = tabQuestion;
        this.tabShake = tabShake;
        this.tabMe = tabMe;
        this.guideLayout = guideLayout;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.lottieLayout = lottieLayout;
        this.lottieView = lottieView;
    }

    /**
     * Returns the root as a FrameLayout, the type bind cast it to.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's XML layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; when attachToParent is true the root is added to parent by
        // hand, so parent must not be null then.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before its lookup, so a break leaves id on the view that was not
        // found. For example, if every view up to tab_shake is found but tab_me is missing, the
        // message names tab_me, and guide_layout and the later views are never searched.
        missingId: {
            id = R.id.content_layout;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.tab_home;
            RadioButton tabHome = rootView.findViewById(id);
            if (tabHome == null) {
                break missingId;
            }

            id = R.id.tab_question;
            RadioButton tabQuestion = rootView.findViewById(id);
            if (tabQuestion == null) {
                break missingId;
            }

            id = R.id.tab_shake;
            RadioButton tabShake = rootView.findViewById(id);
            if (tabShake == null) {
                break missingId;
            }

            id = R.id.tab_me;
            RadioButton tabMe = rootView.findViewById(id);
            if (tabMe == null) {
                break missingId;
            }

            id = R.id.guide_layout;
            LinearLayout guideLayout = rootView.findViewById(id);
            if (guideLayout == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = rootView.findViewById(id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.lottie_layout;
            FrameLayout lottieLayout = rootView.findViewById(id);
            if (lottieLayout == null) {
                break missingId;
            }

            id = R.id.lottie_view;
            // findViewById is generic, so a view with this ID that is not a LottieAnimationView
            // fails here with ClassCastException rather than with the missing-view exception.
            LottieAnimationView lottieView = rootView.findViewById(id);
            if (lottieView == null) {
                break missingId;
            }

            // The root itself must be a FrameLayout, or this cast throws ClassCastException.
            return new ActivityMainBinding((FrameLayout) rootView, contentLayout, viewPager, radioGroup, tabHome, tabQuestion, tabShake, tabMe, guideLayout, tvTitle, tvSubtitle, lottieLayout, lottieView);
        }
        // getResourceName gives the full package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
