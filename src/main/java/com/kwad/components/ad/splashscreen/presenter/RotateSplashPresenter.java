/*
 * Fills in the rotate-to-act splash prompt. It inflates or finds the rotate views, writes the
 * title and action text from the ad's data, reports exposure and drives a RotateDetector whose
 * rotate callback counts as an ad click. Setup follows the base class order: initView at creation,
 * then setupRotateInfo, prepareAdData and showRotateView at bind. Between bind and unbind it is
 * registered as a SplashAdAction with the page context, so the page can pause rotation or ask for
 * the exposure report.
 */
package com.kwad.components.ad.splashscreen.presenter;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kwad.components.ad.splashscreen.SplashAdAction;
import com.kwad.components.ad.splashscreen.SplashAdHelper;
import com.kwad.components.ad.splashscreen.SplashPageContext;
import com.kwad.components.ad.splashscreen.widget.KsRotateView;
import com.kwad.components.core.convert.dialog.ConvertDialog;
import com.kwad.components.core.webview.template.report.TemplateReporter;
import com.kwad.sdk.R;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.report.AdReporter;
import com.kwad.sdk.core.report.ReportParams;
import com.kwad.sdk.core.response.helper.AdMatrixHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.sensor.RotateDetector;
import com.kwad.sdk.core.sensor.RotateListener;
import com.kwad.sdk.mvp.CallerContext;
import com.elrivel.lithe.settings.StringDecoder;

public final class RotateSplashPresenter extends AbstractSplashPresenter implements View.OnClickListener, SplashAdAction, RotateListener {
    private TextView rotateActionView;
    private TextView rotateTextView;
    private KsRotateView rotateView;
    private View rotateRootView;
    private SplashAdHelper rotateDataHelper;
    private RotateDetector rotateHelper;
    /**
     * Elapsed-realtime stamp taken in initView and used to compute rotateInitDuration.
     */
    private long mStartTime;

    @Override
    public final void onBind() {
        super.onBind();
        // Posting defers the measurement until the root view's queue runs, so the stored duration
        // spans initView, the whole bind and the wait in the queue.
        getRootView().post(new Runnable() {
            @Override
            public final void run() {
                SplashPageContext splashContext = RotateSplashPresenter.this.splashContext;
                if (splashContext != null) {
                    // Time from view creation until the first layout pass
                    splashContext.rotateInitDuration = SystemClock.elapsedRealtime() - RotateSplashPresenter.this.mStartTime;
                }
            }
        });
        if (this.splashContext != null) {
            this.splashContext.addSplashAdAction(this);
        }
    }

    @Override
    public final void onClick(View view) {
        // A tap on the rotate view reports code 162 with last argument 1, kept apart from the
        // rotate gesture's 161 with 2.
        this.splashContext.handleClick(1, getContext(), 162, 1);
    }

    @Override
    public final void onRotateStateChanged(int state) {
    }

    @Override
    public final void onRotateAdAction(final String action) {
        // Rotations are ignored while the page is hidden or a convert dialog is open, so turning
        // the phone behind a dialog does not trigger another click.
        boolean visible = this.splashContext.pageVisibleHelper.isVisible();
        boolean dialogShowing = ConvertDialog.isShowing();
        if (visible && !dialogShowing) {
            // Stops the animation and reports the click with the detector's action string as
            // trigger info. It then vibrates and unregisters the detector, so one rotation yields
            // one click.
            this.rotateView.stopAnimation();
            if (this.splashContext != null) {
                this.splashContext.handleClickWithCallback(1, getContext(), 161, 2, new SplashPageContext.ReportCallback() {
                    @Override
                    public final void onReport(@NonNull ReportParams params) {
                        params.setTriggerInfo(action);
                    }
                });
            }
            startVibrator();
            stopRotate();
        }
    }

    @Override
    public final void initView() {
        this.mStartTime = SystemClock.elapsedRealtime();
        // The first bind inflates the stub, which replaces it in the hierarchy. If the stub is
        // already gone, the inflated root is found by its id instead.
        ViewStub viewStub = (ViewStub) findViewById(R.id.ksad_rotate_layout);
        if (viewStub != null) {
            this.rotateRootView = viewStub.inflate();
        } else {
            this.rotateRootView = findViewById(R.id.ksad_rotate_root);
        }
        this.rotateTextView = (TextView) findViewById(R.id.ksad_rotate_text);
        this.rotateActionView = (TextView) findViewById(R.id.ksad_rotate_action);
        this.rotateView = (KsRotateView) findViewById(R.id.ksad_rotate_view);
        // Unlike the two text views, rotateView is used without null checks, so the layout must
        // contain it.
        this.rotateView.setOnClickListener(this);
    }

    @Override
    public final void notifyRotateViewReady() {
        // The animation starts from the view's queue, after showRotateView has made the root
        // visible in the same bind.
        this.rotateView.post(new Runnable() {
            @Override
            public final void run() {
                RotateSplashPresenter.this.rotateView.playAnimation();
            }
        });
    }

    @Override
    public final void prepareAdData() {
        final AdTemplate adTemplate = ((CallerContext) this.splashContext).mAdTemplate;
        AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
        // This helper supplies the action text that is appended to the fixed prefix below.
        this.rotateDataHelper = SplashAdHelper.create(adTemplate, adInfo, this.splashContext.mApkDownloadHelper, 1);
        TextView textView = this.rotateTextView;
        if (textView != null) {
            textView.setText(AdMatrixHelper.getRotateTitle(adInfo));
        }
        TextView textView2 = this.rotateActionView;
        if (textView2 != null) {
            textView2.setText(new StringBuilder(StringDecoder.decode("")).append(this.rotateDataHelper.getActionText()).toString());
        }
    }

    @Override
    public final void showRotateView() {
        View view = this.rotateRootView;
        if (view != null && this.splashContext != null) {
            view.setVisibility(0);
            // Exposure code 184 goes to both the ad reporter and the template reporter, but only
            // when the root view exists.
            AdReporter.reportItem(((CallerContext) this.splashContext).mAdTemplate, 184, null);
            TemplateReporter.getInstance().recordItem(184);
        }
    }

    @Override
    public final void setupRotateInfo() {
        AdMatrixInfo.RotateInfo rotateInfo = AdMatrixHelper.getRotateInfo(((CallerContext) this.splashContext).mAdTemplate);
        // The detector is created on the first bind with this presenter as its listener. Later
        // binds only pass it the new rotate settings and keep the same listener.
        RotateDetector detector = this.rotateHelper;
        if (detector == null) {
            this.rotateHelper = new RotateDetector(rotateInfo);
            this.rotateHelper.setListener(this);
            return;
        }
        detector.updateRotateInfo(rotateInfo);
    }

    @Override
    public final void startRotate() {
        RotateDetector detector = this.rotateHelper;
        if (detector != null) {
            // Registering with the context starts sensor listening. stopRotate and pauseRotate
            // both unregister, so this class has no separate paused state.
            detector.register(getContext());
        }
    }

    @Override
    public final void stopRotate() {
        RotateDetector detector = this.rotateHelper;
        if (detector != null) {
            detector.unregister(getContext());
        }
    }

    @Override
    public final void pauseRotate() {
        RotateDetector detector = this.rotateHelper;
        if (detector != null) {
            detector.unregister(getContext());
        }
    }

    @Override
    public final void reportRotateExposure() {
        AdReporter.reportRotateExposure(((CallerContext) this.splashContext).mAdTemplate);
    }

    @Override
    public final void updateActionText(int type, String text) {
        TextView actionView = this.rotateActionView;
        if (actionView != null) {
            // Type 2 carries the full text, other types are appended to the fixed prefix
            if (type == 2) {
                actionView.setText(text);
                return;
            }
            // For example, a progress of 42 arrives from the base listener as type 1 inside a
            // progress string, and that string is shown after this prefix.
            actionView.setText(new StringBuilder(StringDecoder.decode("")).append(text).toString());
        }
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        Logger.d(StringDecoder.decode(""), StringDecoder.decode(""));
        if (this.splashContext != null) {
            // Pairs with addSplashAdAction in onBind, so the page context no longer calls back
            // into this presenter.
            this.splashContext.removeSplashAdAction(this);
        }
    }
}
