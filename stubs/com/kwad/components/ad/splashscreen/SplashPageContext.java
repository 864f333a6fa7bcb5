// Stand-in for the ad network SDK's splash page context (not published): the splash's shared state and
// actions. A click opens the ad's landing page; skip and finish end the splash through its finish action.
package com.kwad.components.ad.splashscreen;

import android.content.Context;

import com.kwad.components.core.page.AdWebViewActivityProxy;
import com.kwad.sdk.core.report.ReportParams;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.mvp.CallerContext;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SplashPageContext extends CallerContext {
    public interface ReportCallback {
        void onReport(ReportParams params);
    }

    public long rotateInitDuration;
    public Runnable finishAction;
    public int skipCountDown = -1;
    private final List<SplashAdAction> adActions = new CopyOnWriteArrayList<>();

    /** The full-screen action bar shows for splash ads that carry a slide interaction. */
    public static boolean showFullScreenActionBar(AdInfo adInfo) {
        return adInfo != null && adInfo.adMatrixInfo != null;
    }

    public void addSplashAdAction(SplashAdAction action) {
        adActions.add(action);
    }

    public void removeSplashAdAction(SplashAdAction action) {
        adActions.remove(action);
    }

    public void handleClick(int clickType, Context context, int sceneId, int itemType) {
        handleClickWithCallback(clickType, context, sceneId, itemType, null);
    }

    public void handleClickWithCallback(int clickType, Context context, int sceneId, int itemType, ReportCallback callback) {
        interactionDone = true;
        if (callback != null) {
            callback.onReport(new ReportParams().setClickType(clickType));
        }
        AdWebViewActivityProxy.launch(context, mAdTemplate);
    }

    public void onSkipCountDown(int seconds) {
        skipCountDown = seconds;
    }

    public void notifySkipClicked() {
        for (SplashAdAction action : adActions) {
            action.pauseRotate();
        }
    }

    public void finishSplash() {
        if (finishAction != null) {
            finishAction.run();
        }
    }
}
