/*
 * Provides the shared lifecycle for splash presenters that show a rotate prompt, and leaves the
 * view, data and sensor steps to subclasses. onCreate calls initView, and onBind then runs
 * setupRotateInfo, prepareAdData, the optional download listener binding, showRotateView and
 * notifyRotateViewReady in that order before registering for page visibility. Visibility callbacks
 * start rotation only until an interaction is done and stop it when the page is hidden. onUnbind
 * removes the visibility listener, stops rotation and cancels vibration.
 */
package com.kwad.components.ad.splashscreen.presenter;

import android.content.Context;
import android.os.Vibrator;

import com.kwad.components.ad.splashscreen.helper.SplashDownloadListener;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.visible.PageVisibleListener;
import com.kwad.sdk.mvp.CallerContext;
import com.kwad.sdk.utils.VibratorUtils;
import com.elrivel.lithe.settings.StringDecoder;

public abstract class AbstractSplashPresenter extends SplashPresenterBase implements PageVisibleListener {
    private static long defaultDelay = 400L;
    private SplashDownloadListener apkDownloadListener;
    private Vibrator vibrator;

    /**
     * Keeps one listener across binds: the first call creates it and later calls point it at the
     * current ad template. It is added to the download helper whenever a helper exists.
     */
    private void bindApkDownloadListener() {
        if (this.splashContext == null) {
            return;
        }
        SplashDownloadListener downloadListener = this.apkDownloadListener;
        if (downloadListener == null) {
            this.apkDownloadListener = new SplashDownloadListener(getContext(), ((CallerContext) this.splashContext).mAdTemplate) {
                @Override
                public final void onProgressUpdate(int progress) {
                    // Progress 100 sends type 2, which RotateSplashPresenter shows as is. Any
                    // other value sends a progress string as type 1, which that subclass shows
                    // after its prefix.
                    if (progress == 100) {
                        AbstractSplashPresenter.this.updateActionText(2, StringDecoder.decode(""));
                    } else {
                        AbstractSplashPresenter.this.updateActionText(1, new StringBuilder(StringDecoder.decode("")).append(progress).append(StringDecoder.decode("")).toString());
                    }
                }
            };
        } else {
            downloadListener.setAdTemplate(((CallerContext) this.splashContext).mAdTemplate);
        }
        if (this.splashContext.mApkDownloadHelper != null) {
            this.splashContext.mApkDownloadHelper.addDownloadListener(this.apkDownloadListener);
        }
    }

    public abstract void initView();

    public abstract void prepareAdData();

    public abstract void setupRotateInfo();

    public abstract void showRotateView();

    public abstract void startRotate();

    public abstract void stopRotate();

    @Override
    public final void onPageVisible() {
        // Once an interaction is done, becoming visible again does not restart rotation detection.
        if (!this.splashContext.interactionDone) {
            startRotate();
        }
    }

    @Override
    public final void onPageInvisible() {
        stopRotate();
    }

    @Override
    public void onBind() {
        super.onBind();
        CallerContext callerContext = this.splashContext;
        if (callerContext == null) {
            return;
        }
        AdInfo adInfo = AdTemplateHelper.getAdInfo(callerContext.mAdTemplate);
        setupRotateInfo();
        prepareAdData();
        // Only download-type ads get progress updates in the action text.
        if (AdInfoHelper.isDownloadType(adInfo)) {
            bindApkDownloadListener();
        }
        showRotateView();
        notifyRotateViewReady();
        // This is registered last, so visibility callbacks cannot arrive before the rotate view
        // has been shown.
        this.splashContext.pageVisibleHelper.addListener(this);
    }

    public abstract void notifyRotateViewReady();

    /**
     * The vibrator is fetched only when a context exists. Otherwise the field keeps its earlier
     * value, possibly null, and that value is what VibratorUtils receives.
     */
    public final void startVibrator() {
        Context context = getContext();
        if (context != null) {
            this.vibrator = (Vibrator) context.getSystemService(StringDecoder.decode(""));
        }
        VibratorUtils.vibrate(getContext(), this.vibrator);
    }

    public abstract void updateActionText(int type, String text);

    @Override
    public final void onCreate() {
        super.onCreate();
        initView();
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        // Undoes the registration made in onBind and stops the sensor before cancelling any
        // vibration started by startVibrator.
        this.splashContext.pageVisibleHelper.removeListener(this);
        stopRotate();
        VibratorUtils.cancel(getContext(), this.vibrator);
    }
}
