/*
 * Runs a looping swap animation between two buttons inside an install container, using the
 * container's measured size as the target size. startAnimation builds one AnimatorSet on its first
 * call with a nonzero size: it fades the start button, grows the install button, holds for a
 * while, fades the install button, then grows the start button back. When the set ends, an end
 * listener reposts it to replay after a pause unless the cancelled flag is set. cancelAll and stop
 * end the loop by cancelling the set, dropping its listeners and removing the queued replay.
 */
package com.kwad.components.ad.apkinfo;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.kwad.components.ad.widget.tailframe.appbar.SimpleAnimatorListener;
import com.kwad.sdk.R;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.utils.ThreadUtils;
import com.elrivel.lithe.settings.StringDecoder;

public final class InstallCardAnimator {
    /**
     * Null until the first startAnimation call that sees a nonzero container size; after that the
     * same set is reused, so it keeps the width and height measured on that first call.
     */
    @Nullable
    private Animator animatorSet;
    private Button startButton;
    private Button installButton;
    private View installContainer;
    private View rootView;
    /**
     * Checked by the end listener: while true, the set is not reposted after it finishes. Set by
     * cancelAll and markCancelled, and cleared again by startAnimation.
     */
    private boolean cancelled = false;
    /**
     * Created once by the end listener, then reused for every replay; cancelAll removes it from
     * the UI thread queue and nulls it.
     */
    private Runnable pendingEndAction;

    public InstallCardAnimator(View root) {
        this.rootView = root;
        initView();
    }

    /**
     * Animates a view property, named by a decoded string, from 1 to 0 over the given time, with
     * an ease-out curve so it slows near the end.
     */
    private static Animator createFadeOut(View view, long duration) {
        final ObjectAnimator animator = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), 1f, 0f);
        animator.setDuration(duration);
        animator.setInterpolator(PathInterpolatorCompat.create(0f, 0f, 0.58f, 1f));
        return animator;
    }

    private void initView() {
        installButton = (Button) rootView.findViewById(R.id.ksad_reward_apk_info_install_action);
        startButton = (Button) rootView.findViewById(R.id.ksad_reward_apk_info_install_start);
        installContainer = rootView.findViewById(R.id.ksad_reward_apk_info_install_container);
    }

    /**
     * Does nothing until the container has been laid out, because the height animators divide
     * width by height and size the buttons to the container.
     */
    public final void startAnimation() {
        Logger.d(StringDecoder.decode(""), StringDecoder.decode(""));
        final int height = installContainer.getHeight();
        final int width = installContainer.getWidth();
        if (height != 0 && width != 0) {
            if (animatorSet == null) {
                // The replay gap is 1600 ms and each transition is 200 ms, so one pass lasts 200 +
                // 200 + 1600 + 200 + 200 = 2400 ms.
                animatorSet = createSequence(startButton, installButton, width, height, 1600L, 200L);
                animatorSet.addListener(new SimpleAnimatorListener() {
                    @Override
                    public final void onAnimationEnd(final Animator animation) {
                        if (InstallCardAnimator.this.cancelled) {
                            return;
                        }
                        // replay the whole sequence after a pause
                        if (pendingEndAction == null) {
                            // The runnable captures the finished set itself, so a replay restarts
                            // the whole sequence from the start-button fade.
                            pendingEndAction = new Runnable() {
                                @Override
                                public final void run() {
                                    animation.start();
                                }
                            };
                        }
                        ThreadUtils.postOnUiThreadDelayed(pendingEndAction, null, 1600L);
                    }
                });
            }
            Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + animatorSet.isStarted());
            // Skips start() while a pass is already running, so calling this repeatedly does not
            // restart the sequence midway.
            if (!animatorSet.isStarted()) {
                Logger.d(StringDecoder.decode(""), StringDecoder.decode(""));
                animatorSet.start();
            }
            // Cleared only after start(), so the next natural end of the set schedules a replay
            // again.
            cancelled = false;
        }
    }

    public final void stop() {
        cancelAll();
    }

    /**
     * AnimatorSet.cancel can report an end to the listener before cancelled is set, and that end
     * queues a replay. Removing the callback afterward drops any replay that was queued this way.
     */
    public final void cancelAll() {
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet.removeAllListeners();
            cancelled = true;
        }
        if (pendingEndAction != null) {
            ThreadUtils.removeUiThreadCallbacks(pendingEndAction);
            pendingEndAction = null;
        }
    }

    /**
     * Plays five steps in order: fade out startView, grow installView to the container size, hold
     * for the given duration, fade out installView, and grow startView back to the container size.
     */
    private static Animator createSequence(final View startView, final View installView,
                                           final int containerWidth, final int containerHeight,
                                           long duration, long animDuration) {
        final Animator startAnimator = createFadeOut(startView, animDuration);
        final Animator installAnimator = createHeightAnimator(installView, containerWidth, containerHeight, animDuration);
        installAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Once installView has grown, startView is made opaque again but collapsed to 0x0.
                // This keeps it hidden until the last step grows it back from zero.
                startView.setAlpha(1.0F);
                final ViewGroup.LayoutParams params = startView.getLayoutParams();
                if (params != null) {
                    params.width = 0;
                    params.height = 0;
                    startView.setLayoutParams(params);
                }
            }
        });
        // Animates from 1 to 1, so nothing visible changes; it only fills the hold time between
        // the grow and the fade.
        final Animator waitAnimator = ObjectAnimator.ofFloat(installView, StringDecoder.decode(""), 1.0f, 1.0f);
        waitAnimator.setDuration(duration);
        final Animator installFadeOut = createFadeOut(installView, animDuration);
        final Animator startOutAnimator = createHeightAnimator(startView, containerWidth, containerHeight, animDuration);
        final AnimatorSet set = new AnimatorSet();
        set.playSequentially(startAnimator, installAnimator, waitAnimator, installFadeOut, startOutAnimator);
        return set;
    }

    /**
     * Grows the view from 0x0 to the container size, keeping the container's aspect ratio and
     * scaling the text with the height. For a 300x100 container the ratio is 3; at value 50 the
     * view is 150x50 and its text is at half the dimension resource size.
     */
    private static Animator createHeightAnimator(final View view, final float containerWidth, final float containerHeight, long duration) {
        final float ratio = containerWidth / containerHeight;
        final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, containerHeight);
        animator.setDuration(duration);
        animator.setInterpolator(PathInterpolatorCompat.create(0.0f, 0.0f, 0.58f, 1.0f));
        final float textSize = view.getResources().getDimension(R.dimen.ksad_reward_apk_info_card_actionbar_text_size);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animation) {
                final float val = (Float) animation.getAnimatedValue();
                final float width = val * ratio;
                // Skips text scaling when the height is zero, because the fraction would divide by
                // zero; the layout size is still applied.
                if (containerHeight != 0.0F) {
                    final float count = val / containerHeight;
                    if (view instanceof TextView) {
                        ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, count * textSize);
                    }
                }
                final ViewGroup.LayoutParams params = view.getLayoutParams();
                if (params != null) {
                    params.height = (int) val;
                    params.width = (int) width;
                    view.setLayoutParams(params);
                }
            }
        });
        return animator;
    }

    /**
     * Only stops future replays; a running pass plays to its end, and a replay that is already
     * queued still runs.
     */
    public final void markCancelled() {
        cancelled = true;
    }

}
