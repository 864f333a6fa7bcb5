/*
 * Binds the withdraw dialog layout: a FrameLayout root and 52 child views. They cover a header
 * with coins and tips, five option groups, a random cash block, a raffle progress block, countdown
 * and action rows, a Lottie animation and rule texts. inflate builds the tree from
 * R.layout.dialog_ad_box_withdraw_superpower and hands the root to bind. bind resolves the
 * children one by one in field order and records each id before the lookup. It throws
 * NullPointerException naming the first id it cannot find, so every field of a returned binding is
 * set.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.superpower.R;

/**
 * Typed handles to the views of dialog_ad_box_withdraw_superpower.xml. Every field is non-null once built through bind.
 */
public final class DialogAdBoxWithdrawSuperpowerBinding implements ViewBinding {
    /**
     * The dialog's outermost view, cast to FrameLayout in bind; layoutContent is a separate
     * LinearLayout found beneath it.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final LinearLayout layoutContent;
    /**
     * ImageView at R.id.iv_close; the binding only holds it and attaches no click handling.
     */
    @NonNull
    public final ImageView ivClose;
    /**
     * tvTitle and tvCoins hold texts whose content the binding never sets; whatever the layout
     * declares is shown until a caller changes it.
     */
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvCoins;
    /**
     * The two tip TextViews are both always bound, so whether either one is visible is left to the
     * layout and its callers.
     */
    @NonNull
    public final TextView tvFirstWithdrawTip;
    @NonNull
    public final TextView tvLargeWithdrawTip;
    /**
     * Option one has seven views, more than any other option: a container, a label, an amount
     * LinearLayout, amount text, a unit, a tag and a check image.
     */
    @NonNull
    public final LinearLayout clOptionOne;
    @NonNull
    public final TextView tvOptionOne;
    /**
     * llOptionOneAmount and tvOptionOneAmount have no counterpart in options two to five, so code
     * that treats all options alike must skip these views for the others.
     */
    @NonNull
    public final LinearLayout llOptionOneAmount;
    @NonNull
    public final TextView tvOptionOneAmount;
    @NonNull
    public final TextView tvOptionOneUnit;
    @NonNull
    public final TextView tvOptionOneTag;
    /**
     * Each option's check is an ImageView. The binding tracks no selected option, so which check
     * is shown is caller state.
     */
    @NonNull
    public final ImageView ivOptionOneCheck;
    /**
     * Options two and three share a six-view shape: a container, a label, a unit, alt text, a tag
     * and a check image, with no amount row.
     */
    @NonNull
    public final LinearLayout clOptionTwo;
    @NonNull
    public final TextView tvOptionTwo;
    @NonNull
    public final TextView tvOptionTwoUnit;
    /**
     * An alt TextView exists only for options two and three.
     */
    @NonNull
    public final TextView tvOptionTwoAlt;
    @NonNull
    public final TextView tvOptionTwoTag;
    @NonNull
    public final ImageView ivOptionTwoCheck;
    @NonNull
    public final LinearLayout clOptionThree;
    @NonNull
    public final TextView tvOptionThree;
    @NonNull
    public final TextView tvOptionThreeUnit;
    @NonNull
    public final TextView tvOptionThreeAlt;
    @NonNull
    public final TextView tvOptionThreeTag;
    @NonNull
    public final ImageView ivOptionThreeCheck;
    /**
     * Options four and five have four views each: a container, a label, a unit and a check image,
     * with no tag or alt text.
     */
    @NonNull
    public final LinearLayout clOptionFour;
    @NonNull
    public final TextView tvOptionFour;
    @NonNull
    public final TextView tvOptionFourUnit;
    @NonNull
    public final ImageView ivOptionFourCheck;
    @NonNull
    public final LinearLayout clOptionFive;
    @NonNull
    public final TextView tvOptionFive;
    @NonNull
    public final TextView tvOptionFiveUnit;
    @NonNull
    public final ImageView ivOptionFiveCheck;
    /**
     * Random cash block: a LinearLayout container with a title and a description TextView, bound
     * separately from the five options.
     */
    @NonNull
    public final LinearLayout clRandomCash;
    @NonNull
    public final TextView tvRandomCashTitle;
    @NonNull
    public final TextView tvRandomCashDesc;
    /**
     * Raffle block of four views, looked up in this order: title, ProgressBar, progress text and
     * entry text.
     */
    @NonNull
    public final TextView tvRaffleTitle;
    /**
     * Its max and progress come from the layout XML or from callers. bind only finds the view and
     * sets no values, so whoever updates it must also keep tvRaffleProgress in step.
     */
    @NonNull
    public final ProgressBar pbRaffle;
    @NonNull
    public final TextView tvRaffleProgress;
    @NonNull
    public final TextView tvRaffleEntry;
    /**
     * A LinearLayout with no child handles here; any views inside it are reachable only through
     * this container.
     */
    @NonNull
    public final LinearLayout llExtraTips;
    /**
     * Countdown TextView; the binding starts no timer and holds no time value.
     */
    @NonNull
    public final TextView tvCountdown;
    /**
     * llWithdraw is the container and tvWithdraw a TextView found separately, so a caller can set
     * the text without touching the container's clicks or visibility.
     */
    @NonNull
    public final LinearLayout llWithdraw;
    @NonNull
    public final TextView tvWithdraw;
    /**
     * llWatchVideo and the row after it are two more LinearLayout containers, each found by its
     * own id.
     */
    @NonNull
    public final LinearLayout llWatchVideo;
    @NonNull
    public final LinearLayout llAlipayWithdraw;
    /**
     * findViewById's result is cast to LottieAnimationView, so the layout must declare that class
     * at R.id.lottie_hand or bind throws ClassCastException instead of the missing-view message.
     */
    @NonNull
    public final LottieAnimationView lottieHand;
    /**
     * Four rule TextViews: the title, then rules one, two and three, in the same order as their
     * lookups.
     */
    @NonNull
    public final TextView tvRuleTitle;
    @NonNull
    public final TextView tvRuleOne;
    @NonNull
    public final TextView tvRuleTwo;
    @NonNull
    public final TextView tvRuleThree;
    /**
     * The last field and the last lookup. Adding a view after it means extending the fields, the
     * constructor and bind together.
     */
    @NonNull
    public final TextView tvHelp;

    /**
     * Takes the root plus 52 children in field order. Because of the long runs of adjacent
     * TextView parameters, a swapped argument still compiles and binds a view to the wrong field.
     */
    private DialogAdBoxWithdrawSuperpowerBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutContent, @NonNull ImageView ivClose, @NonNull TextView tvTitle, @NonNull TextView tvCoins, @NonNull TextView tvFirstWithdrawTip, @NonNull TextView tvLargeWithdrawTip, @NonNull LinearLayout clOptionOne, @NonNull TextView tvOptionOne, @NonNull LinearLayout llOptionOneAmount, @NonNull TextView tvOptionOneAmount, @NonNull TextView tvOptionOneUnit, @NonNull TextView tvOptionOneTag, @NonNull ImageView ivOptionOneCheck, @NonNull LinearLayout clOptionTwo, @NonNull TextView tvOptionTwo, @NonNull TextView tvOptionTwoUnit, @NonNull TextView tvOptionTwoAlt, @NonNull TextView tvOptionTwoTag, @NonNull ImageView ivOptionTwoCheck, @NonNull LinearLayout clOptionThree, @NonNull TextView tvOptionThree, @NonNull TextView tvOptionThreeUnit, @NonNull TextView tvOptionThreeAlt, @NonNull TextView tvOptionThreeTag, @NonNull ImageView ivOptionThreeCheck, @NonNull LinearLayout clOptionFour, @NonNull TextView tvOptionFour, @NonNull TextView tvOptionFourUnit, @NonNull ImageView ivOptionFourCheck, @NonNull LinearLayout clOptionFive, @NonNull TextView tvOptionFive, @NonNull TextView tvOptionFiveUnit, @NonNull ImageView ivOptionFiveCheck, @NonNull LinearLayout clRandomCash, @NonNull TextView tvRandomCashTitle, @NonNull TextView tvRandomCashDesc, @NonNull TextView tvRaffleTitle, @NonNull ProgressBar pbRaffle, @NonNull TextView tvRaffleProgress, @NonNull TextView tvRaffleEntry, @NonNull LinearLayout llExtraTips, @NonNull TextView tvCountdown, @NonNull LinearLayout llWithdraw, @NonNull TextView tvWithdraw, @NonNull LinearLayout llWatchVideo, @NonNull LinearLayout llAlipayWithdraw, @NonNull LottieAnimationView lottieHand, @NonNull TextView tvRuleTitle, @NonNull TextView tvRuleOne, @NonNull TextView tvRuleTwo, @NonNull TextView tvRuleThree, @NonNull TextView tvHelp) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.tvCoins = tvCoins;
        this.tvFirstWithdrawTip = tvFirstWithdrawTip;
        this.tvLargeWithdrawTip = tvLargeWithdrawTip;
        this.clOptionOne = clOptionOne;
        this.tvOptionOne = tvOptionOne;
        this.llOptionOneAmount = llOptionOneAmount;
        this.tvOptionOneAmount = tvOptionOneAmount;
        this.tvOptionOneUnit = tvOptionOneUnit;
        this.tvOptionOneTag = tvOptionOneTag;
        this.ivOptionOneCheck = ivOptionOneCheck;
        this.clOptionTwo = clOptionTwo;
        this.tvOptionTwo = tvOptionTwo;
        this.tvOptionTwoUnit = tvOptionTwoUnit;
        this.tvOptionTwoAlt = tvOptionTwoAlt;
        this.tvOptionTwoTag = tvOptionTwoTag;
        this.ivOptionTwoCheck = ivOptionTwoCheck;
        this.clOptionThree = clOptionThree;
        this.tvOptionThree = tvOptionThree;
        this.tvOptionThreeUnit = tvOptionThreeUnit;
        this.tvOptionThreeAlt = tvOptionThreeAlt;
        this.tvOptionThreeTag = tvOptionThreeTag;
        this.ivOptionThreeCheck = ivOptionThreeCheck;
        this.clOptionFour = clOptionFour;
        this.tvOptionFour = tvOptionFour;
        this.tvOptionFourUnit = tvOptionFourUnit;
        this.ivOptionFourCheck = ivOptionFourCheck;
        this.clOptionFive = clOptionFive;
        this.tvOptionFive = tvOptionFive;
        this.tvOptionFiveUnit = tvOptionFiveUnit;
        this.ivOptionFiveCheck = ivOptionFiveCheck;
        this.clRandomCash = clRandomCash;
        this.tvRandomCashTitle = tvRandomCashTitle;
        this.tvRandomCashDesc = tvRandomCashDesc;
        this.tvRaffleTitle = tvRaffleTitle;
        this.pbRaffle = pbRaffle;
        this.tvRaffleProgress = tvRaffleProgress;
        this.tvRaffleEntry = tvRaffleEntry;
        this.llExtraTips = llExtraTips;
        this.tvCountdown = tvCountdown;
        this.llWithdraw = llWithdraw;
        this.tvWithdraw = tvWithdraw;
        this.llWatchVideo = llWatchVideo;
        this.llAlipayWithdraw = llAlipayWithdraw;
        this.lottieHand = lottieHand;
        this.tvRuleTitle = tvRuleTitle;
        this.tvRuleOne = tvRuleOne;
        this.tvRuleTwo = tvRuleTwo;
        this.tvRuleThree = tvRuleThree;
        this.tvHelp = tvHelp;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same root given to bind, typed as FrameLayout.
        return rootView;
    }

    @NonNull
    public static DialogAdBoxWithdrawSuperpowerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAdBoxWithdrawSuperpowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if any, only supplies layout params to the inflater; attaching is done below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_ad_box_withdraw_superpower, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing it throws with the root already
        // added to parent.
        return bind(root);
    }

    @NonNull
    public static DialogAdBoxWithdrawSuperpowerBinding bind(@NonNull View rootView) {
        // Always the id of the current lookup; after a break it names the missing view.
        int id;
        // All 52 lookups sit inside this labeled block. The first null breaks out, skipping every
        // later lookup and the return.
        missingId: {
            // layoutContent is resolved first, so a layout missing it reports layout_content even
            // if other views are absent too.
            id = R.id.layout_content;
            LinearLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_coins;
            TextView tvCoins = rootView.findViewById(id);
            if (tvCoins == null) {
                break missingId;
            }

            id = R.id.tv_first_withdraw_tip;
            TextView tvFirstWithdrawTip = rootView.findViewById(id);
            if (tvFirstWithdrawTip == null) {
                break missingId;
            }

            id = R.id.tv_large_withdraw_tip;
            TextView tvLargeWithdrawTip = rootView.findViewById(id);
            if (tvLargeWithdrawTip == null) {
                break missingId;
            }

            // Option one's seven lookups start here. Options two to five follow in order, each
            // group beginning with its cl_ container.
            id = R.id.cl_option_one;
            LinearLayout clOptionOne = rootView.findViewById(id);
            if (clOptionOne == null) {
                break missingId;
            }

            id = R.id.tv_option_one;
            TextView tvOptionOne = rootView.findViewById(id);
            if (tvOptionOne == null) {
                break missingId;
            }

            id = R.id.ll_option_one_amount;
            LinearLayout llOptionOneAmount = rootView.findViewById(id);
            if (llOptionOneAmount == null) {
                break missingId;
            }

            id = R.id.tv_option_one_amount;
            TextView tvOptionOneAmount = rootView.findViewById(id);
            if (tvOptionOneAmount == null) {
                break missingId;
            }

            id = R.id.tv_option_one_unit;
            TextView tvOptionOneUnit = rootView.findViewById(id);
            if (tvOptionOneUnit == null) {
                break missingId;
            }

            id = R.id.tv_option_one_tag;
            TextView tvOptionOneTag = rootView.findViewById(id);
            if (tvOptionOneTag == null) {
                break missingId;
            }

            id = R.id.iv_option_one_check;
            ImageView ivOptionOneCheck = rootView.findViewById(id);
            if (ivOptionOneCheck == null) {
                break missingId;
            }

            // Option two: six lookups, including tv_option_two_alt and no amount views.
            id = R.id.cl_option_two;
            LinearLayout clOptionTwo = rootView.findViewById(id);
            if (clOptionTwo == null) {
                break missingId;
            }

            id = R.id.tv_option_two;
            TextView tvOptionTwo = rootView.findViewById(id);
            if (tvOptionTwo == null) {
                break missingId;
            }

            id = R.id.tv_option_two_unit;
            TextView tvOptionTwoUnit = rootView.findViewById(id);
            if (tvOptionTwoUnit == null) {
                break missingId;
            }

            id = R.id.tv_option_two_alt;
            TextView tvOptionTwoAlt = rootView.findViewById(id);
            if (tvOptionTwoAlt == null) {
                break missingId;
            }

            id = R.id.tv_option_two_tag;
            TextView tvOptionTwoTag = rootView.findViewById(id);
            if (tvOptionTwoTag == null) {
                break missingId;
            }

            id = R.id.iv_option_two_check;
            ImageView ivOptionTwoCheck = rootView.findViewById(id);
            if (ivOptionTwoCheck == null) {
                break missingId;
            }

            // Option three repeats option two's six-id pattern.
            id = R.id.cl_option_three;
            LinearLayout clOptionThree = rootView.findViewById(id);
            if (clOptionThree == null) {
                break missingId;
            }

            id = R.id.tv_option_three;
            TextView tvOptionThree = rootView.findViewById(id);
            if (tvOptionThree == null) {
                break missingId;
            }

            id = R.id.tv_option_three_unit;
            TextView tvOptionThreeUnit = rootView.findViewById(id);
            if (tvOptionThreeUnit == null) {
                break missingId;
            }

            id = R.id.tv_option_three_alt;
            TextView tvOptionThreeAlt = rootView.findViewById(id);
            if (tvOptionThreeAlt == null) {
                break missingId;
            }

            id = R.id.tv_option_three_tag;
            TextView tvOptionThreeTag = rootView.findViewById(id);
            if (tvOptionThreeTag == null) {
                break missingId;
            }

            id = R.id.iv_option_three_check;
            ImageView ivOptionThreeCheck = rootView.findViewById(id);
            if (ivOptionThreeCheck == null) {
                break missingId;
            }

            // Options four and five: four lookups each, with no tag or alt ids.
            id = R.id.cl_option_four;
            LinearLayout clOptionFour = rootView.findViewById(id);
            if (clOptionFour == null) {
                break missingId;
            }

            id = R.id.tv_option_four;
            TextView tvOptionFour = rootView.findViewById(id);
            if (tvOptionFour == null) {
                break missingId;
            }

            id = R.id.tv_option_four_unit;
            TextView tvOptionFourUnit = rootView.findViewById(id);
            if (tvOptionFourUnit == null) {
                break missingId;
            }

            id = R.id.iv_option_four_check;
            ImageView ivOptionFourCheck = rootView.findViewById(id);
            if (ivOptionFourCheck == null) {
                break missingId;
            }

            id = R.id.cl_option_five;
            LinearLayout clOptionFive = rootView.findViewById(id);
            if (clOptionFive == null) {
                break missingId;
            }

            id = R.id.tv_option_five;
            TextView tvOptionFive = rootView.findViewById(id);
            if (tvOptionFive == null) {
                break missingId;
            }

            id = R.id.tv_option_five_unit;
            TextView tvOptionFiveUnit = rootView.findViewById(id);
            if (tvOptionFiveUnit == null) {
                break missingId;
            }

            id = R.id.iv_option_five_check;
            ImageView ivOptionFiveCheck = rootView.findViewById(id);
            if (ivOptionFiveCheck == null) {
                break missingId;
            }

            // The random cash views, then the raffle block, follow the last option.
            id = R.id.cl_random_cash;
            LinearLayout clRandomCash = rootView.findViewById(id);
            if (clRandomCash == null) {
                break missingId;
            }

            id = R.id.tv_random_cash_title;
            TextView tvRandomCashTitle = rootView.findViewById(id);
            if (tvRandomCashTitle == null) {
                break missingId;
            }

            id = R.id.tv_random_cash_desc;
            TextView tvRandomCashDesc = rootView.findViewById(id);
            if (tvRandomCashDesc == null) {
                break missingId;
            }

            id = R.id.tv_raffle_title;
            TextView tvRaffleTitle = rootView.findViewById(id);
            if (tvRaffleTitle == null) {
                break missingId;
            }

            // findViewById is generic, so its result is assigned straight to ProgressBar. A
            // different view type at pb_raffle fails with ClassCastException rather than yielding
            // null.
            id = R.id.pb_raffle;
            ProgressBar pbRaffle = rootView.findViewById(id);
            if (pbRaffle == null) {
                break missingId;
            }

            id = R.id.tv_raffle_progress;
            TextView tvRaffleProgress = rootView.findViewById(id);
            if (tvRaffleProgress == null) {
                break missingId;
            }

            id = R.id.tv_raffle_entry;
            TextView tvRaffleEntry = rootView.findViewById(id);
            if (tvRaffleEntry == null) {
                break missingId;
            }

            // Extra tips container and countdown text come next, then the action rows.
            id = R.id.ll_extra_tips;
            LinearLayout llExtraTips = rootView.findViewById(id);
            if (llExtraTips == null) {
                break missingId;
            }

            id = R.id.tv_countdown;
            TextView tvCountdown = rootView.findViewById(id);
            if (tvCountdown == null) {
                break missingId;
            }

            // llWithdraw and tvWithdraw are looked up back to back, then the two other action
            // containers.
            id = R.id.ll_withdraw;
            LinearLayout llWithdraw = rootView.findViewById(id);
            if (llWithdraw == null) {
                break missingId;
            }

            id = R.id.tv_withdraw;
            TextView tvWithdraw = rootView.findViewById(id);
            if (tvWithdraw == null) {
                break missingId;
            }

            id = R.id.ll_watch_video;
            LinearLayout llWatchVideo = rootView.findViewById(id);
            if (llWatchVideo == null) {
                break missingId;
            }

            id = R.id.ll_alipay_withdraw;
            LinearLayout llAlipayWithdraw = rootView.findViewById(id);
            if (llAlipayWithdraw == null) {
                break missingId;
            }

            id = R.id.lottie_hand;
            LottieAnimationView lottieHand = rootView.findViewById(id);
            if (lottieHand == null) {
                break missingId;
            }

            id = R.id.tv_rule_title;
            TextView tvRuleTitle = rootView.findViewById(id);
            if (tvRuleTitle == null) {
                break missingId;
            }

            id = R.id.tv_rule_one;
            TextView tvRuleOne = rootView.findViewById(id);
            if (tvRuleOne == null) {
                break missingId;
            }

            id = R.id.tv_rule_two;
            TextView tvRuleTwo = rootView.findViewById(id);
            if (tvRuleTwo == null) {
                break missingId;
            }

            id = R.id.tv_rule_three;
            TextView tvRuleThree = rootView.findViewById(id);
            if (tvRuleThree == null) {
                break missingId;
            }

            // The final lookup; reaching the return below means all 52 views were found.
            id = R.id.tv_help;
            TextView tvHelp = rootView.findViewById(id);
            if (tvHelp == null) {
                break missingId;
            }

            // Casts the root to FrameLayout, so the layout's top-level element must be one; the
            // arguments follow the constructor's field order.
            return new DialogAdBoxWithdrawSuperpowerBinding((FrameLayout) rootView, layoutContent, ivClose, tvTitle, tvCoins, tvFirstWithdrawTip, tvLargeWithdrawTip, clOptionOne, tvOptionOne, llOptionOneAmount, tvOptionOneAmount, tvOptionOneUnit, tvOptionOneTag, ivOptionOneCheck, clOptionTwo, tvOptionTwo, tvOptionTwoUnit, tvOptionTwoAlt, tvOptionTwoTag, ivOptionTwoCheck, clOptionThree, tvOptionThree, tvOptionThreeUnit, tvOptionThreeAlt, tvOptionThreeTag, ivOptionThreeCheck, clOptionFour, tvOptionFour, tvOptionFourUnit, ivOptionFourCheck, clOptionFive, tvOptionFive, tvOptionFiveUnit, ivOptionFiveCheck, clRandomCash, tvRandomCashTitle, tvRandomCashDesc, tvRaffleTitle, pbRaffle, tvRaffleProgress, tvRaffleEntry, llExtraTips, tvCountdown, llWithdraw, tvWithdraw, llWatchVideo, llAlipayWithdraw, lottieHand, tvRuleTitle, tvRuleOne, tvRuleTwo, tvRuleThree, tvHelp);
        }
        // Example: with tv_countdown absent, the first 41 lookups succeed, id stays
        // R.id.tv_countdown, and the message ends with its package:id/tv_countdown resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
