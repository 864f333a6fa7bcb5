/*
 * Runs the skip button of the splash page. It picks one of four skip views by shape and side,
 * binds a countdown length to it, and routes its ticks, clicks and time-out to the page context.
 * Visibility callbacks pause and resume the countdown, and the first visible moment reports a
 * skip-show event once when the ad asks for it. A skip click notifies the monitor and the page
 * context and reports the video position and the timer time. Time-out finishes the splash but
 * waits while a convert dialog is showing.
 */
package com.kwad.components.ad.splashscreen.presenter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kwad.components.ad.splashscreen.helper.SplashStyleHelper;
import com.kwad.components.ad.splashscreen.local.SplashSkipViewModel;
import com.kwad.components.ad.splashscreen.monitor.SplashMonitor;
import com.kwad.components.ad.splashscreen.widget.SkipView;
import com.kwad.components.ad.splashscreen.widget.SkipViewBase;
import com.kwad.components.core.convert.dialog.ConvertDialog;
import com.kwad.sdk.R;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.report.AdReporter;
import com.kwad.sdk.core.report.WebParams;
import com.kwad.sdk.core.report.ReportParams;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.visible.PageVisibleListener;
import com.kwad.sdk.mvp.CallerContext;
import com.kwad.sdk.ui.util.ViewUtils;
import com.kwad.sdk.utils.StringUtils;
import com.kwad.sdk.utils.TimerHelper;
import com.elrivel.lithe.settings.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class SplashSkipPresenter extends SplashPresenterBase implements PageVisibleListener {
    private AdInfo.AdPreloadInfo preloadInfo;
    private TextView preloadTipsView;
    private View skipArea;
    private SkipViewBase skipView;
    private AdInfo adInfo;
    private boolean hasReportedShow = false;

    /**
     * Image ads count down imageDisplaySecond, or 5 when it is 0 or negative. Video ads use the
     * smaller of videoDisplaySecond and AdInfoHelper's video duration. For example, a video with
     * videoDisplaySecond 5 and a duration value of 3 gets 3, and an image with imageDisplaySecond
     * 0 gets 5.
     */
    private SplashSkipViewModel createSkipViewModel() {
        SplashSkipViewModel model = new SplashSkipViewModel();
        AdInfo adInfo = this.adInfo;
        AdInfo.AdSplashInfo adSplashInfo = adInfo.adSplashInfo;
        int imageDisplaySecond = adSplashInfo.imageDisplaySecond;
        int imageSecond = imageDisplaySecond > 0 ? imageDisplaySecond : 5;
        int videoDisplaySecond = adSplashInfo.videoDisplaySecond;
        int min = Math.min(videoDisplaySecond, AdInfoHelper.getVideoDuration(adInfo));
        model.skipSecond = AdInfoHelper.isVideo(this.adInfo) ? min : imageSecond;
        return model;
    }

    @Override
    public final void onPageVisible() {
        Logger.d(StringDecoder.decode(""), StringDecoder.decode(""));
        // Resuming comes before the show report. The lock and the flag make the report happen at
        // most once for this presenter, however often visibility changes.
        this.skipView.resume(this.adInfo);
        synchronized (this) {
            if (!this.hasReportedShow && this.skipView != null) {
                AdInfo adInfo = this.adInfo;
                // Both conditions must hold. If either fails, nothing is marked and the next
                // visible call checks again.
                if (AdInfoHelper.isSkipButtonVisible(adInfo) && AdInfoHelper.needReportSkipShow(adInfo)) {
                    AdReporter.reportItem(((CallerContext) this.splashContext).mAdTemplate, 124, (JSONObject) null);
                    this.hasReportedShow = true;
                }
            }
        }
    }

    @Override
    public final void onPageInvisible() {
        Logger.d(StringDecoder.decode(""), StringDecoder.decode(""));
        this.skipView.pause(this.adInfo);
    }

    /**
     * Shared by the skip view's own click and by the enlarged skip area.
     */
    private void reportSkipClick() {
        SplashMonitor.getInstance().onSkip(((CallerContext) this.splashContext).mAdTemplate);
        this.splashContext.notifySkipClicked();
        JSONObject jSONObject = new JSONObject();
        // The video position is added only when a player exists, so image ads send an empty JSON
        // object.
        if (this.splashContext.videoPlayer != null) {
            try {
                jSONObject.put(StringDecoder.decode(""), this.splashContext.videoPlayer.getCurrentPosition());
            } catch (JSONException e) {
                Logger.printStackTrace(e);
            }
        }
        WebParams.AdExtraInfo adExtraInfo = new WebParams.AdExtraInfo();
        TimerHelper timerHelper = this.splashContext.mTimerHelper;
        // Without a timer helper, the extra info keeps its default duration.
        if (timerHelper != null) {
            adExtraInfo.duration = timerHelper.getTime();
        }
        ReportParams params = new ReportParams().setActionType(1).setElementType(22).setExtraInfo(adExtraInfo);
        AdReporter.reportAction(((CallerContext) this.splashContext).mAdTemplate, params, jSONObject);
    }

    private void updateSkipRootLayout(AdInfo adInfo) {
        // Only the root on the skip button's side is made visible here. The other root keeps
        // whatever visibility the layout gives it.
        findViewById(SplashStyleHelper.isSkipOnRight(adInfo) ? R.id.ksad_splash_right_top_root : R.id.ksad_splash_left_top_root).setVisibility(0);
    }

    private static boolean useRectSkipView(AdInfo adInfo) {
        return !AdInfoHelper.isCircleSkipView(adInfo);
    }

    private void updatePreloadTips(AdInfo adInfo) {
        // The tips view sits on the same side as the skip button. It is hidden when there is no
        // preload info or when StringUtils.isNullString holds for its tips text.
        this.preloadTipsView = (TextView) findViewById(SplashStyleHelper.isSkipOnRight(adInfo) ? R.id.ksad_splash_preload_right_tips : R.id.ksad_splash_preload_left_tips);
        this.preloadInfo = adInfo.adPreloadInfo;
        AdInfo.AdPreloadInfo adPreloadInfo = this.preloadInfo;
        if (adPreloadInfo != null && !StringUtils.isNullString(adPreloadInfo.preloadTips)) {
            this.preloadTipsView.setVisibility(0);
            this.preloadTipsView.setText(this.preloadInfo.preloadTips);
            return;
        }
        this.preloadTipsView.setVisibility(8);
    }

    private void setupSkipArea(AdInfo adInfo) {
        this.skipArea = findViewById(R.id.ksad_skip_view_area);
        // The enlarged area is used only when skipping is enabled and skipButtonPosition is 0.
        // Otherwise it is hidden and only the skip view takes skip clicks.
        if (AdInfoHelper.isSkipButtonEnabled(adInfo) && adInfo.adSplashInfo.skipButtonPosition == 0) {
            this.skipArea.setVisibility(0);
            this.skipArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    reportSkipClick();
                }
            });
            // Two nested posts wait first for the area and then for the skip view to be laid out
            // before the skip view's width is read.
            this.skipArea.post(new Runnable() {
                @Override
                public final void run() {
                    ((View) SplashSkipPresenter.this.skipView).post(new Runnable() {
                        @Override
                        public final void run() {
                            // Widen the clickable area to the skip view's width plus a fixed margin
                            int width = SplashSkipPresenter.this.skipView.measureWidth(35);
                            ViewGroup.LayoutParams layoutParams = SplashSkipPresenter.this.skipArea.getLayoutParams();
                            // For example, a measured width of 100 px at density 2 gives 100 + 132
                            // = 232 px.
                            layoutParams.width = width + ViewUtils.dipToPx(SplashSkipPresenter.this.splashContext.mRootContainer.getContext(), 66.0f);
                            SplashSkipPresenter.this.skipArea.setLayoutParams(layoutParams);
                        }
                    });
                }
            });
            return;
        }
        this.skipArea.setVisibility(8);
    }

    @Override
    @SuppressLint("")
    public final void onBind() {
        super.onBind();
        Logger.d(StringDecoder.decode(""), StringDecoder.decode(""));
        this.adInfo = AdTemplateHelper.getAdInfo(((CallerContext) this.splashContext).mAdTemplate);
        updateSkipRootLayout(this.adInfo);
        updatePreloadTips(this.adInfo);
        // The rect view is used for every ad not marked as circle, and the side follows
        // SplashStyleHelper, as for the root and the tips.
        if (useRectSkipView(this.adInfo)) {
            this.skipView = (SkipViewBase) findViewById(SplashStyleHelper.isSkipOnRight(this.adInfo) ? R.id.ksad_splash_skip_right_view : R.id.ksad_splash_skip_left_view);
        } else {
            this.skipView = (SkipViewBase) findViewById(SplashStyleHelper.isSkipOnRight(this.adInfo) ? R.id.ksad_splash_circle_skip_right_view : R.id.ksad_splash_circle_skip_left_view);
        }
        // The chosen view is bound before its listener is set, and both steps assume the id exists
        // in the layout.
        this.skipView.bind(createSkipViewModel(), this.adInfo);
        this.skipView.setOnViewListener(new SkipView.OnViewListener() {
            @Override
            public final void onTick(int i) {
                SplashSkipPresenter.this.splashContext.onSkipCountDown(i);
            }

            @Override
            public final void onSkipClick() {
                reportSkipClick();
            }

            @Override
            public final void onTimeOver() {
                // Time-out does not finish directly: it goes through waitAndFinishSplash and its
                // dialog check.
                SplashSkipPresenter.this.waitAndFinishSplash();
            }
        });
        setupSkipArea(this.adInfo);
        // Registered last, so visibility callbacks only reach a skip view that is already bound.
        this.splashContext.pageVisibleHelper.addListener(this);
    }

    public final void waitAndFinishSplash() {
        // The first check is itself posted, so finishing never runs inside the time-out callback.
        // For example, a dialog open for 2.5 s causes three retries and finishes about 3 s later.
        this.splashContext.mRootContainer.post(new Runnable() {
            @Override
            public final void run() {
                // Retry every second while a convert dialog is still showing
                if (ConvertDialog.isShowing()) {
                    SplashSkipPresenter.this.splashContext.mRootContainer.postDelayed(this, 1000L);
                    return;
                }
                SplashSkipPresenter.this.splashContext.finishSplash();
            }
        });
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        this.splashContext.pageVisibleHelper.removeListener(this);
        // The listener is removed first, so no visibility callback resumes the skip view after it
        // is released.
        this.skipView.release();
    }
}
