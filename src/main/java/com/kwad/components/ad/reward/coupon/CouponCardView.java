/*
 * Shows a coupon card as a dialog view and runs its animations. The view is inflated from a
 * layout, and its texts come from the first coupon in the ad template's product info. On bind, an
 * enter animation grows the card; when it ends, an event is reported, the background fades, and an
 * exit is scheduled after the same delay. The exit shrinks and fades the card and, when target
 * screen coordinates are given, moves it toward them. When the exit ends, the listener is told so
 * it can dismiss. Clicks on the action button go to the listener.
 */
package com.kwad.components.ad.reward.coupon;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.kwad.components.ad.reward.config.RewardHelper;
import com.kwad.components.ad.reward.live.LiveBaseDialog;
import com.kwad.components.ad.reward.live.PresenterParams;
import com.kwad.sdk.R;
import com.kwad.sdk.core.report.AdReporter;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.kwad.sdk.context.AppUtils;
import com.kwad.sdk.ui.util.ViewUtils;
import com.kwad.sdk.utils.ThreadUtils;
import com.elrivel.lithe.settings.StringDecoder;

public final class CouponCardView extends LiveBaseDialog implements View.OnClickListener {
    /**
     * May stay null; both the click path and the exit path check it before calling.
     */
    @Nullable
    private CouponCardListener listener;
    private View cardView;
    private ImageView bgView;
    private TextView titleView;
    private TextView contentView;
    private TextView descView;
    private Button actionButton;
    /**
     * Target screen coordinates for the exit move, x at index 0 and y at index 1; with null or
     * fewer than two entries the card only shrinks and fades in place.
     */
    private int[] positions;

    /**
     * Inflated with attachToRoot false, so the parent only supplies layout params and the caller
     * decides where this view is added.
     */
    private final ViewGroup rootView;

    /**
     * Copies the display strings out of one coupon so the view can bind them without holding on to
     * the coupon model.
     */
    public static final class CouponDisplayInfo {
        private CharSequence title;
        private CharSequence value;
        private CharSequence baseText;
        private CharSequence actionText;
        private CouponDisplayInfo(@NonNull CouponInfo couponInfo) {
            this.title = couponInfo.displayTitle;
            this.value = couponInfo.displayValue;
            // The decoded format string is applied only when a base value exists; otherwise the
            // text becomes empty rather than the bare format string.
            if (!TextUtils.isEmpty(couponInfo.displayBase)) {
                this.baseText = String.format(StringDecoder.decode(""), couponInfo.displayBase);
            } else {
                this.baseText = "";
            }
            this.actionText = couponInfo.displayActionWords;
        }

        @Nullable
        public static CouponDisplayInfo fromTemplate(AdTemplate adTemplate) {
            AdProductInfo adProductInfo = AdInfoHelper.getProductInfo(AdTemplateHelper.getAdInfo(adTemplate));
            if (adProductInfo != null && adProductInfo.couponList != null && adProductInfo.couponList.size() > 0) {
                return fromCouponInfo(adProductInfo.couponList.get(0));
            }
            return null;
        }

        @Nullable
        private static CouponDisplayInfo fromCouponInfo(CouponInfo couponInfo) {
            if (couponInfo == null) {
                return null;
            }
            return new CouponDisplayInfo(couponInfo);
        }

        /**
         * Puts the decoded prefix before the coupon value and gives only the first character of
         * the result the smaller prefix text size, read in pixels from a dimension resource.
         */
        public final CharSequence buildValueText(Context context) {
            final int prefixFontSize = context.getResources().getDimensionPixelSize(R.dimen.ksad_coupon_dialog_value_prefix_text_size);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(prefixFontSize);
            String valueWithPrefix = new StringBuilder(StringDecoder.decode("")).append((Object) value).toString();
            SpannableString ss = new SpannableString(valueWithPrefix);
            ss.setSpan(sizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return ss;
        }

        public final CharSequence getActionText() {
            return actionText;
        }

        public final CharSequence getBaseText() {
            return baseText;
        }

        public final CharSequence getTitle() {
            return title;
        }
    }

    public interface CouponCardListener {
        void onCouponAction();
        void onExitFinished();
    }

    public CouponCardView(Context context, @Nullable ViewGroup parent, @Nullable int[] position) {
        this.positions = position;
        rootView = (ViewGroup) AppUtils.inflate(context, R.layout.ksad_reward_coupon_dialog, parent, false);
        bindViews(rootView);
    }

    public final void setListener(@Nullable CouponCardListener listener) {
        this.listener = listener;
    }

    @Override
    public final ViewGroup getDialogView() {
        return rootView;
    }

    @Override
    public final void onBind(PresenterParams params) {
        super.onBind(params);
        // May be null when the template carries no coupon; in that case the layout's own texts
        // stay in place.
        CouponDisplayInfo couponInfo = CouponDisplayInfo.fromTemplate(params.getAdTemplate());
        bindCouponInfo(couponInfo);

        // Read once and used twice: as the background fade duration and as the wait before the
        // exit. If it returns 3000, the background fades over 3000 ms, and the exit starts 3000 ms
        // after the enter animation ends.
        final long delayMillis = RewardHelper.getAnimDelay();
        // Queued on the root view's message queue instead of started inline, so the animation runs
        // after onBind returns.
        rootView.post(new Runnable() {
            @Override
            public final void run() {
                Animator enterAnimator = createEnterAnimatorFor(CouponCardView.this, getCardView(CouponCardView.this));
                enterAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Detaching the listener stops a later run of the same animator from
                        // reporting and scheduling the exit a second time.
                        enterAnimator.removeListener(this);
                        AdReporter.report(params.getAdTemplate(), 169, null);
                        createBgFadeAnimator(CouponCardView.this, getBgView(CouponCardView.this), delayMillis).start();
                        ThreadUtils.postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                startExitAnimation(CouponCardView.this);
                            }
                        }, null, delayMillis);
                    }
                });
                enterAnimator.start();
            }
        });
    }

    /**
     * Looks up the child views by id from the inflated layout; only the action button gets a click
     * listener.
     */
    private void bindViews(ViewGroup rootView) {
        cardView = rootView.findViewById(R.id.ksad_coupon_dialog_card);
        bgView = (ImageView) rootView.findViewById(R.id.ksad_coupon_dialog_bg);
        titleView = (TextView) rootView.findViewById(R.id.ksad_coupon_dialog_title);
        contentView = (TextView) rootView.findViewById(R.id.ksad_coupon_dialog_content);
        descView = (TextView) rootView.findViewById(R.id.ksad_coupon_dialog_desc);
        actionButton = (Button) rootView.findViewById(R.id.ksad_coupon_dialog_btn_action);
        actionButton.setOnClickListener(this);
    }

    /**
     * Each view is null-checked on its own, so a layout that lacks one of the ids still gets the
     * other texts.
     */
    private void bindCouponInfo(CouponDisplayInfo couponInfo) {
        if (couponInfo == null) {
            return;
        }
        if (titleView != null) {
            titleView.setText(couponInfo.getTitle());
        }
        if (contentView != null) {
            contentView.setText(couponInfo.buildValueText(rootView.getContext()));
        }
        if (descView != null) {
            descView.setText(couponInfo.getBaseText());
        }
        if (actionButton != null) {
            actionButton.setText(couponInfo.getActionText());
        }
    }

    /**
     * Static accessors like this one give the anonymous callbacks in onBind and playExitAnimation
     * their way into the instance.
     */
    public static View getCardView(CouponCardView couponCardView) {
        return couponCardView.cardView;
    }

    /**
     * The instance argument is not used; the animator is built only from targetView.
     */
    public static Animator createEnterAnimatorFor(CouponCardView couponCardView, View targetView) {
        return createEnterAnimator(targetView);
    }

    public static ImageView getBgView(CouponCardView couponCardView) {
        return couponCardView.bgView;
    }

    public static Animator createBgFadeAnimator(CouponCardView couponCardView, ImageView imageView, long delayMillis) {
        return createFadeAnimator(imageView, delayMillis);
    }

    public static void startExitAnimation(CouponCardView couponCardView) {
        couponCardView.playExitAnimation();
    }

    /**
     * Two animators on the target view each run from 0f to 1f, for the properties named by the
     * decoded strings, and play together in a 300 ms set.
     */
    private static Animator createEnterAnimator(View targetView) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(targetView, StringDecoder.decode(""),
                0f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(targetView, StringDecoder.decode(""),
                0f, 1f);
        final AnimatorSet scaleAnimator = new AnimatorSet();
        scaleAnimator.setDuration(300);
        scaleAnimator.playTogether(scaleX, scaleY);
        return scaleAnimator;
    }

    @Override
    public final void onClick(View view) {
        // Reacts only to the action button, and does nothing while no listener is set.
        if (view.equals(actionButton) && listener != null) {
            listener.onCouponAction();
        }
    }

    private Animator createExitAnimator(View targetView) {
        // This eased curve applies to the two shrink animators; the move uses its own curve.
        final Interpolator interpolator = PathInterpolatorCompat.create(0.89f, 0.02f, 0.72f, 1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(targetView, StringDecoder.decode(""),
                1f, 0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(targetView, StringDecoder.decode(""),
                1f, 0f);
        scaleX.setInterpolator(interpolator);
        scaleY.setInterpolator(interpolator);
        ObjectAnimator transX = null;
        ObjectAnimator transY = null;
        // The move is added only when two target coordinates exist and the card's screen location
        // can be read; otherwise transX stays null and only the shrink and fade play.
        if (positions == null || positions.length < 2) {
            // do nothing
        } else {
            final int[] cardLocationOnScreen = ViewUtils.getLocationOnScreen(targetView);
            if (cardLocationOnScreen == null) {
                // do nothing
            } else {
                final  Interpolator transXInterpolator = PathInterpolatorCompat.create(0.33f, 0f, 0.83f, 1f);
                // A single value makes the animator run from the property's current value to this
                // offset. Example: a target of (100, 800) with the card at (300, 500) gives
                // offsets of -200 and 300.
                transX = ObjectAnimator.ofFloat(targetView, StringDecoder.decode(""),
                        positions[0] - cardLocationOnScreen[0]);
                transY = ObjectAnimator.ofFloat(targetView, StringDecoder.decode(""),
                        positions[1] - cardLocationOnScreen[1]);
                transX.setInterpolator(transXInterpolator);
                transY.setInterpolator(transXInterpolator);
            }
        }
        // Runs from 1f to 1f, so it changes nothing and only holds the value before the fade that
        // follows it.
        ObjectAnimator waitAnim = ObjectAnimator.ofFloat(targetView, StringDecoder.decode(""),
                1f, 1f);
        waitAnim.setDuration(200);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(targetView, StringDecoder.decode(""),
                1f, 0f);
        alpha.setDuration(200);

        AnimatorSet alphaAnimator = new AnimatorSet();
        // Plays the hold and then the fade, so the card stays opaque for a while before fading
        // out.
        alphaAnimator.playSequentially(waitAnim, alpha);

        final AnimatorSet exitAnimator = new AnimatorSet();
        // The duration is set on the whole set, which then plays every part together.
        exitAnimator.setDuration(500);
        // transY is created together with transX, so checking transX alone covers both.
        if (transX != null) {
            exitAnimator.playTogether(scaleX, scaleY, alphaAnimator, transX, transY);
        } else {
            exitAnimator.playTogether(scaleX, scaleY, alphaAnimator);
        }
        return exitAnimator;
    }

    /**
     * Fades from the image's current alpha, not from 1, down to 0 over the given time.
     */
    private static Animator createFadeAnimator(ImageView imageView, long delayMillis) {
        final float alpha = imageView.getAlpha();
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(imageView, StringDecoder.decode(""),
                alpha, 0f);
        alphaAnimator.setDuration(delayMillis);
        return alphaAnimator;
    }

    private void playExitAnimation() {
        final Animator exitAnimator = createExitAnimator(cardView);
        exitAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                exitAnimator.removeListener(this);
                // The listener is looked up when the animation ends, so a listener set or cleared
                // during the animation is the one used.
                if (getListener(CouponCardView.this) != null) {
                    getListener(CouponCardView.this).onExitFinished();
                }
            }
        });
        exitAnimator.start();
    }

    public static CouponCardListener getListener(CouponCardView couponCardView) {
        return couponCardView.listener;
    }
}
