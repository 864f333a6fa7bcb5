// Stand-in for the ad network SDK's splash download-progress listener (not published).
package com.kwad.components.ad.splashscreen.helper;

import android.content.Context;

import com.kwad.sdk.core.response.model.AdTemplate;

public abstract class SplashDownloadListener {
    protected final Context context;
    protected AdTemplate adTemplate;

    public SplashDownloadListener(Context context, AdTemplate adTemplate) {
        this.context = context;
        this.adTemplate = adTemplate;
    }

    public void setAdTemplate(AdTemplate adTemplate) {
        this.adTemplate = adTemplate;
    }

    public abstract void onProgressUpdate(int progress);
}
