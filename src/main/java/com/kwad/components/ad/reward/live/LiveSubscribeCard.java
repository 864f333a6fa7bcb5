/*
 * Drives a subscribe card in a reward ad. After inflation from a stub, onBind fills the name,
 * description, button text, avatar, an optional logo, and up to three follower avatars with a
 * count, all taken from LiveRewardInfo. startAnimations schedules two animations: a wobble on the
 * badge that restarts itself, after 500 ms, and a one-shot slide of the follower area after 2 s.
 * onUnbind cancels the stored wobble animator and clears the field that the restart listener
 * checks. Taps on the card body and on the follow button both reach RewardPresenter, with
 * different codes. In landscape the card width is taken from a dimension resource.
 */
package com.kwad.components.ad.reward.live;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.kwad.components.ad.reward.RewardPresenter;
import com.kwad.components.ad.reward.model.LiveRewardInfo;
import com.kwad.sdk.R;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.OrientationUtils;
import com.kwad.sdk.utils.StringUtils;
import com.kwad.sdk.utils.ThreadUtils;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class LiveSubscribeCard extends LiveBaseCard implements View.OnClickListener {

    /**
     * Supplies click handling for both clickable views.
     */
    private RewardPresenter rewardPresenter;

    public LiveSubscribeCard(RewardPresenter rewardPresenter) {
        this.rewardPresenter = rewardPresenter;
    }

    private TextView badgeText;
    private ImageView kwaiLogo;
    private ImageView avatarView;
    private TextView nameText;
    private TextView descText;
    private TextView followButton;

    private View followerArea;
    /**
     * A HashSet iterates in hash order, not insertion order, so which of icon1 to icon3 gets which
     * follower URL in bindData is not tied to their ids.
     */
    private Set<ImageView> followerIcons = new HashSet<>();
    private TextView countText;

    /**
     * The running badge wobble; the end listener restarts it only while this field is non-null,
     * and onUnbind sets it back to null.
     */
    private Animator animator;

    private void initView() {
        if (cardView == null) {
            return;
        }

        badgeText = cardView.findViewById(R.id.ksad_reward_live_subscribe_badge);
        kwaiLogo = cardView.findViewById(R.id.ksad_reward_live_subscribe_kwai_logo);
        avatarView = cardView.findViewById(R.id.ksad_reward_live_subscribe_icon);
        nameText = cardView.findViewById(R.id.ksad_reward_live_subscribe_name);
        descText = cardView.findViewById(R.id.ksad_reward_live_subscribe_desc);
        followButton = cardView.findViewById(R.id.ksad_reward_live_subscribe_btn_follow);

        followerArea = cardView.findViewById(R.id.ksad_reward_live_subscribe_follower_area);
        ImageView icon1 = cardView.findViewById(R.id.ksad_reward_live_subscribe_follower_icon1);
        ImageView icon2 = cardView.findViewById(R.id.ksad_reward_live_subscribe_follower_icon2);
        ImageView icon3 = cardView.findViewById(R.id.ksad_reward_live_subscribe_follower_icon3);
        followerIcons.add(icon1);
        followerIcons.add(icon2);
        followerIcons.add(icon3);

        countText = cardView.findViewById(R.id.ksad_reward_live_subscribe_count);

        // The whole card and the follow button share onClick; the button reports its own codes,
        // separate from the card body.
        cardView.setOnClickListener(this);
        followButton.setOnClickListener(this);
    }

    private void startEntryAnimation() {
        // Building the animator inside this delayed runnable means the badge height, used as the
        // pivot, is read 500 ms from now rather than immediately.
        badgeText.postDelayed(new Runnable() {
            @Override
            public final void run() {
                // A base step of 100 ms and an amplitude of 8 give one cycle of 100 + 100 + 200 +
                // 200 + 200 + 100 = 900 ms before the listener starts it again.
                animator = buildWobbleAnimator(badgeText, 100, 8);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        // Loop the badge animation until it is cancelled
                        if (animator != null) {
                            animator.start();
                        }
                    }
                });
                animator.start();
            }
        }, 500);
    }

    private void startCountAnimation() {
        // A new animator is created and started on the UI thread after 2000 ms; it is not stored,
        // so onUnbind does not cancel it.
        ThreadUtils.runOnUiThreadDelay(new Runnable() {
            @Override
            public final void run() {
                createCountAreaAnimator(followerArea).start();
            }
        }, 2000);
    }

    @Override
    public void onOrientationChanged(boolean isPortrait) {
        super.onOrientationChanged(isPortrait);

        Context context = cardView.getContext();
        // The width is set only when OrientationUtils reports landscape; a return to portrait does
        // not reset it here.
        if (!OrientationUtils.isPortrait()) {
            ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
            layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.ksad_live_subscribe_card_width_horizontal);
            cardView.setLayoutParams(layoutParams);
        }
    }

    public void inflateView(ViewGroup parentView) {
        super.inflateFromStub(parentView, R.id.ksad_reward_live_subscribe_stub, R.id.ksad_reward_live_subscribe_root);

        initView();
    }

    public void startAnimations() {
        // Both animations are only scheduled here; each one starts later on its own delay.
        startEntryAnimation();
        startCountAnimation();
    }

    @Override
    public void onClick(View v) {
        if (v.equals(followButton)) {
            // Follow button taps use codes 29 and 1; taps on the card body use 53 and 2.
            rewardPresenter.handleAdClick(1, v.getContext(), 29, 1);
        } else if (v.equals(cardView)) {
            rewardPresenter.handleAdClick(1, v.getContext(), 53, 2);
        }
    }

    @Override
    public void onUnbind() {
        super.onUnbind();

        // Cancels before clearing the field, and the null check keeps a second unbind harmless.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public void onBind(LiveCardData cardData) {
        super.onBind(cardData);

        AdTemplate adTemplate = cardData.getAdTemplate();
        // A null template skips binding and leaves the earlier texts and images in place.
        if (adTemplate != null) {
            bindData(LiveRewardInfo.from(adTemplate));
        }
    }

    private void bindData(LiveRewardInfo rewardInfo) {
        nameText.setText(rewardInfo.getTitle());
        descText.setText(rewardInfo.getDescription());
        followButton.setText(rewardInfo.getButtonText());
        String avatarUrl = rewardInfo.getIconUrl();
        Drawable defaultDrawable = avatarView.getResources().getDrawable(R.drawable.ksad_ic_default_user_avatar);
        KSImageLoader.loadCircleIcon(avatarView, avatarUrl, defaultDrawable);

        //  Kwai logo
        String kwaiAvatarUrl = com.kwad.components.ad.config.AdConfig.getKwaiLogoUrl();
        // The logo image is loaded only when the config URL is non-empty; otherwise the view keeps
        // its layout image.
        if (!StringUtils.isNullString(kwaiAvatarUrl)) {
            KSImageLoader.loadImage(kwaiLogo, kwaiAvatarUrl, rewardInfo.getAdTemplate());
        }

        // When followers are hidden, the whole area is set to GONE, so the count and avatar icons
        // are not shown.
        if (rewardInfo.isShowFollowers()) {
            followerArea.setVisibility(View.VISIBLE);

            //  人数
            String followCount = rewardInfo.getFollowerCount();
            // An empty count leaves countText with its previous or layout text.
            if (!TextUtils.isEmpty(followCount)) {
                countText.setText(String.format(StringDecoder.decode(""), followCount));
            }

            //  Follow尾巴头像
            if (rewardInfo.getFollowerIconUrls() != null) {
                List<String> avatarUrlList = rewardInfo.getFollowerIconUrls();
                int index = 0;
                // Only icons whose position is below the list size are made visible and loaded.
                // With 2 URLs, two icons show and the third keeps its layout visibility; URLs past
                // the third are ignored.
                for (ImageView imageView : followerIcons) {
                    if (index < avatarUrlList.size()) {
                        imageView.setVisibility(View.VISIBLE);
                        KSImageLoader.loadCircleIcon(imageView, avatarUrlList.get(index), defaultDrawable);
                    }
                    ++index;
                }
            }
        } else {
            followerArea.setVisibility(View.GONE);
        }
    }

    /**
     * Returns null for a null target. The pivot is the bottom-left corner, and the sequence plays
     * in order: a 100 ms hold from 1.0 to 1.0, then 0 to w, w to -w, -w to w, w to -w, and -w to
     * 0. The middle swings last twice the base duration, and the 2nd and 4th swings use the path
     * interpolator.
     */
    private static Animator buildWobbleAnimator(View target, long duration, float wobbleValue) {
        if (target == null) {
            return null;
        }

        AnimatorSet animatorSet = new AnimatorSet();

        android.view.animation.Interpolator interpolatorByPath = PathInterpolatorCompat.create(0.22f, 0.59f, 0.36f, 1.0f);

        target.setPivotX(0);
        target.setPivotY(target.getHeight());

        ObjectAnimator delayAnimator = ObjectAnimator.ofFloat(target, StringDecoder.decode(""), 1.0f, 1.0f);
        delayAnimator.setDuration(100);

        ObjectAnimator swingAnimator1 = ObjectAnimator.ofFloat(target, StringDecoder.decode(""),
                0f, wobbleValue).setDuration(duration);

        ObjectAnimator swingAnimator2 = ObjectAnimator.ofFloat(target, StringDecoder.decode(""),
                wobbleValue, -wobbleValue).setDuration(duration * 2);
        swingAnimator2.setInterpolator(interpolatorByPath);

        ObjectAnimator swingAnimator3 = ObjectAnimator.ofFloat(target, StringDecoder.decode(""),
                -wobbleValue, wobbleValue).setDuration(duration * 2);

        ObjectAnimator swingAnimator4 = ObjectAnimator.ofFloat(target, StringDecoder.decode(""),
                wobbleValue, -wobbleValue).setDuration(duration * 2);
        swingAnimator4.setInterpolator(interpolatorByPath);

        ObjectAnimator swingAnimator5 = ObjectAnimator.ofFloat(target, StringDecoder.decode(""),
                -wobbleValue, 0f).setDuration(duration);

        animatorSet.playSequentially(delayAnimator, swingAnimator1, swingAnimator2, swingAnimator3, swingAnimator4, swingAnimator5);

        return animatorSet;
    }

    /**
     * With a single float value, ObjectAnimator animates from the property's current value to the
     * dimension resource, over 250 ms with an ease-out curve.
     */
    private static Animator createCountAreaAnimator(View target) {
        final android.view.animation.Interpolator interpolator = PathInterpolatorCompat.create(0f, 0f, 0.58f, 1);
        float translationY = target.getResources().getDimension(R.dimen.ksad_live_subscribe_card_count_area_trans_y);
        ObjectAnimator countAnimator = ObjectAnimator.ofFloat(target, StringDecoder.decode(""),
                translationY)
                .setDuration(250);
        countAnimator.setInterpolator(interpolator);
        return countAnimator;
    }
}
