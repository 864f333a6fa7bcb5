/*
 * Gives typed, non-null references to the views of the fragment_home layout, so callers reach them
 * as fields instead of through repeated findViewById calls. Construction runs one way: inflate
 * builds the tree from R.layout.fragment_home, attaches it to a parent only when asked, and passes
 * the root to bind. bind looks up every required id under that root and only then calls the
 * private constructor, which stores each view in a final field. A missing id ends bind with a
 * NullPointerException naming the resource, so no instance exists with only some views set.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pelvivel.superpower.R;
import com.pelvivel.superpower.view.NoTimerRedPacketBubble;
import com.pelvivel.superpower.view.OpenRedPacketView;
import com.pelvivel.superpower.view.RedPacketBubble;

/**
 * Typed handles to the views of fragment_home.xml. Every field is non-null once built through bind.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * The view that bind was given, cast to FrameLayout. getRoot returns this same object, and
     * every other field was found by searching from it.
     */
    @NonNull
    public final FrameLayout rootView;
    /**
     * A nested binding, not a raw view. bind finds the LinearLayout with id home_header, wraps it
     * with LayoutHomeHeaderBinding.bind, and stores that binding here in place of the container
     * view itself.
     */
    @NonNull
    public final LayoutHomeHeaderBinding header;
    @NonNull
    public final CardView permissionCard;
    @NonNull
    public final TextView permissionTitleText;
    @NonNull
    public final TextView permissionDescText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView countText;
    @NonNull
    public final LinearLayout withdrawLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView progressText;
    /**
     * bubbleFirst, bubbleSecond and bubbleThird share the RedPacketBubble type but come from three
     * distinct ids: bubble_first, bubble_second and bubble_third. bind demands all three.
     */
    @NonNull
    public final RedPacketBubble bubbleFirst;
    @NonNull
    public final RedPacketBubble bubbleSecond;
    @NonNull
    public final RedPacketBubble bubbleThird;
    @NonNull
    public final FrameLayout redPacketEntry;
    @NonNull
    public final ImageView rotateView;
    @NonNull
    public final OpenRedPacketView openRedPacketView;
    @NonNull
    public final TextView labelText1;
    @NonNull
    public final TextView labelText2;
    @NonNull
    public final TextView labelText3;
    @NonNull
    public final TextView labelText4;
    @NonNull
    public final TextView labelText5;
    @NonNull
    public final LinearLayout redPkgRainEntry;
    @NonNull
    public final LinearLayout sharkEntry;
    @NonNull
    public final ImageView shakeView;
    @NonNull
    public final ConstraintLayout largeRedPacketLayout;
    @NonNull
    public final LinearLayout loadingEntryLayout;
    @NonNull
    public final ConstraintLayout tabSwitchLayout;
    @NonNull
    public final ImageView trialImage;
    /**
     * Typed as NoTimerRedPacketBubble, not RedPacketBubble. findViewById's result is cast to the
     * declared type on assignment, so the float_layout element must be that class or a subclass.
     * Otherwise bind fails with ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final NoTimerRedPacketBubble floatLayout;

    private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull LayoutHomeHeaderBinding header, @NonNull CardView permissionCard, @NonNull TextView permissionTitleText, @NonNull TextView permissionDescText, @NonNull ImageView iconImage, @NonNull TextView countText, @NonNull LinearLayout withdrawLayout, @NonNull ProgressBar progressBar, @NonNull TextView progressText, @NonNull RedPacketBubble bubbleFirst, @NonNull RedPacketBubble bubbleSecond, @NonNull RedPacketBubble bubbleThird, @NonNull FrameLayout redPacketEntry, @NonNull ImageView rotateView, @NonNull OpenRedPacketView openRedPacketView, @NonNull TextView labelText1, @NonNull TextView labelText2, @NonNull TextView labelText3, @NonNull TextView labelText4, @NonNull TextView labelText5, @NonNull LinearLayout redPkgRainEntry, @NonNull LinearLayout sharkEntry, @NonNull ImageView shakeView, @NonNull ConstraintLayout largeRedPacketLayout, @NonNull LinearLayout loadingEntryLayout, @NonNull ConstraintLayout tabSwitchLayout, @NonNull ImageView trialImage, @NonNull NoTimerRedPacketBubble floatLayout) {
        this.rootView = rootView;
        this.header = header;
        this.permissionCard = permissionCard;
        this.permissionTitleText = permissionTitleText;
        this.permissionDescText = permissionDescText;
        this.iconImage = iconImage;
        this.countText = countText;
        this.withdrawLayout = withdrawLayout;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.bubbleFirst = bubbleFirst;
        this.bubbleSecond = bubbleSecond;
        this.bubbleThird = bubbleThird;
        this.redPacketEntry = redPacketEntry;
        this.rotateView = rotateView;
        this.openRedPacketView = openRedPacketView;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.redPkgRainEntry = redPkgRainEntry;
        this.sharkEntry = sharkEntry;
        this.shakeView = shakeView;
        this.largeRedPacketLayout = largeRedPacketLayout;
        this.loadingEntryLayout = loadingEntryLayout;
        this.tabSwitchLayout = tabSwitchLayout;
        this.trialImage = trialImage;
        this.floatLayout = floatLayout;
    }

    /**
     * Meets the ViewBinding contract with a covariant FrameLayout return, so callers get the
     * concrete type without casting.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, the root gets no layout params from
     * a container and stays detached.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it. When
     * false, parent may be null and serves only to supply layout params.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching. With true, LayoutInflater would
        // return the parent rather than the inflated root, and bind would search and cast the
        // wrong view. Attaching by hand afterwards keeps root as the layout's own top view.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already inflated tree, not only one from inflate. Each lookup searches rootView
     * and its descendants in a fixed order. The labeled block lets the first null jump past the
     * return to the throw, while success returns from inside the block, so the lines after the
     * block run only on failure.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup and never reset, so at the throw it holds the id of the
        // first view that came back null. Example: if home_header and permission_card are found
        // but permission_title_text is not, id equals R.id.permission_title_text. The message
        // names that id even if later ids are missing too.
        int id;
        missingId: {
            id = R.id.home_header;
            LinearLayout headerView = rootView.findViewById(id);
            if (headerView == null) {
                break missingId;
            }
            // The header binding is built as soon as its container is found, before any later
            // lookup. Whatever LayoutHomeHeaderBinding.bind raises therefore surfaces ahead of
            // this method's checks for permission_card and the rest.
            LayoutHomeHeaderBinding header = LayoutHomeHeaderBinding.bind(headerView);

            id = R.id.permission_card;
            CardView permissionCard = rootView.findViewById(id);
            if (permissionCard == null) {
                break missingId;
            }

            id = R.id.permission_title_text;
            TextView permissionTitleText = rootView.findViewById(id);
            if (permissionTitleText == null) {
                break missingId;
            }

            id = R.id.permission_desc_text;
            TextView permissionDescText = rootView.findViewById(id);
            if (permissionDescText == null) {
                break missingId;
            }

            id = R.id.icon_image;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.count_text;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.withdraw_layout;
            LinearLayout withdrawLayout = rootView.findViewById(id);
            if (withdrawLayout == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_text;
            TextView progressText = rootView.findViewById(id);
            if (progressText == null) {
                break missingId;
            }

            id = R.id.bubble_first;
            RedPacketBubble bubbleFirst = rootView.findViewById(id);
            if (bubbleFirst == null) {
                break missingId;
            }

            id = R.id.bubble_second;
            RedPacketBubble bubbleSecond = rootView.findViewById(id);
            if (bubbleSecond == null) {
                break missingId;
            }

            id = R.id.bubble_third;
            RedPacketBubble bubbleThird = rootView.findViewById(id);
            if (bubbleThird == null) {
                break missingId;
            }

            id = R.id.red_packet_entry;
            FrameLayout redPacketEntry = rootView.findViewById(id);
            if (redPacketEntry == null) {
                break missingId;
            }

            id = R.id.rotate_view;
            ImageView rotateView = rootView.findViewById(id);
            if (rotateView == null) {
                break missingId;
            }

            id = R.id.open_red_packet_view;
            OpenRedPacketView openRedPacketView = rootView.findViewById(id);
            if (openRedPacketView == null) {
                break missingId;
            }

            // label_text_1 through label_text_5 are checked in ascending order, so if several are
            // absent the lowest-numbered one is reported.
            id = R.id.label_text_1;
            TextView labelText1 = rootView.findViewById(id);
            if (labelText1 == null) {
                break missingId;
            }

            id = R.id.label_text_2;
            TextView labelText2 = rootView.findViewById(id);
            if (labelText2 == null) {
                break missingId;
            }

            id = R.id.label_text_3;
            TextView labelText3 = rootView.findViewById(id);
            if (labelText3 == null) {
                break missingId;
            }

            id = R.id.label_text_4;
            TextView labelText4 = rootView.findViewById(id);
            if (labelText4 == null) {
                break missingId;
            }

            id = R.id.label_text_5;
            TextView labelText5 = rootView.findViewById(id);
            if (labelText5 == null) {
                break missingId;
            }

            id = R.id.red_pkg_rain_entry;
            LinearLayout redPkgRainEntry = rootView.findViewById(id);
            if (redPkgRainEntry == null) {
                break missingId;
            }

            id = R.id.shark_entry;
            LinearLayout sharkEntry = rootView.findViewById(id);
            if (sharkEntry == null) {
                break missingId;
            }

            id = R.id.shake_view;
            ImageView shakeView = rootView.findViewById(id);
            if (shakeView == null) {
                break missingId;
            }

            id = R.id.large_red_packet_layout;
            ConstraintLayout largeRedPacketLayout = rootView.findViewById(id);
            if (largeRedPacketLayout == null) {
                break missingId;
            }

            id = R.id.loading_entry_layout;
            LinearLayout loadingEntryLayout = rootView.findViewById(id);
            if (loadingEntryLayout == null) {
                break missingId;
            }

            id = R.id.tab_switch_layout;
            ConstraintLayout tabSwitchLayout = rootView.findViewById(id);
            if (tabSwitchLayout == null) {
                break missingId;
            }

            id = R.id.trial_image;
            ImageView trialImage = rootView.findViewById(id);
            if (trialImage == null) {
                break missingId;
            }

            // This is the last lookup. Getting past its check means all 28 child ids were found,
            // the header's container included.
            id = R.id.float_layout;
            NoTimerRedPacketBubble floatLayout = rootView.findViewById(id);
            if (floatLayout == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a FrameLayout. Any other root type
            // throws ClassCastException here, even after every child lookup has succeeded.
            return new FragmentHomeBinding((FrameLayout) rootView, header, permissionCard, permissionTitleText, permissionDescText, iconImage, countText, withdrawLayout, progressBar, progressText, bubbleFirst, bubbleSecond, bubbleThird, redPacketEntry, rotateView, openRedPacketView, labelText1, labelText2, labelText3, labelText4, labelText5, redPkgRainEntry, sharkEntry, shakeView, largeRedPacketLayout, loadingEntryLayout, tabSwitchLayout, trialImage, floatLayout);
        }
        // Reached only through break. getResourceName turns the numeric id into its
        // package:type/name form, so the message identifies the layout element rather than an
        // opaque integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
