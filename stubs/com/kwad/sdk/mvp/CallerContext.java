// Stand-in for the ad network SDK's context shared by a page's presenters (not published): the ad, the
// page's root view, the page's visibility, its timer and player, and the ad's download helper.
package com.kwad.sdk.mvp;

import android.view.ViewGroup;

import com.kwad.components.ad.splashscreen.helper.SplashDownloadListener;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.visible.PageVisibleHelper;
import com.kwad.sdk.utils.TimerHelper;

public class CallerContext {
    /** The ad's app download, whose progress listeners hear. */
    public interface ApkDownloadHelper {
        void addDownloadListener(SplashDownloadListener listener);
    }

    public interface VideoPlayer {
        long getCurrentPosition();
    }

    public boolean interactionDone;
    public AdTemplate mAdTemplate;
    public ApkDownloadHelper mApkDownloadHelper;
    public ViewGroup mRootContainer;
    public TimerHelper mTimerHelper;
    public PageVisibleHelper pageVisibleHelper = new PageVisibleHelper();
    public VideoPlayer videoPlayer;
}
