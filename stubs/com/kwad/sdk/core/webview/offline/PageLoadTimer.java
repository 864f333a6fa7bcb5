// Stand-in for the ad network SDK's hybrid (offline package) page loader (not published): serves a page's
// requests from the offline packages registered with it, through WebResourceLoader, and keeps the time the
// first request came.
package com.kwad.sdk.core.webview.offline;

import android.webkit.WebResourceResponse;

import com.kwad.sdk.core.webview.filter.LoadReporter;
import com.kwad.sdk.pkgdownload.PluginPackage;
import com.kwad.sdk.service.ServiceProvider;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PageLoadTimer {
    private static final PageLoadTimer INSTANCE = new PageLoadTimer();
    private final List<PluginPackage> packages = new CopyOnWriteArrayList<>();
    private volatile long startTime;

    public static PageLoadTimer getInstance() {
        return INSTANCE;
    }

    public void addPackage(PluginPackage pluginPackage) {
        packages.add(pluginPackage);
    }

    public long getStartTime() {
        return startTime;
    }

    public WebResourceResponse loadResource(String url, String uniqueId) {
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
        }
        for (PluginPackage pluginPackage : packages) {
            WebResourceResponse response = WebResourceLoader.loadResponse(ServiceProvider.getContext(), url,
                    pluginPackage, new LoadReporter.LoadResult(), false);
            if (response != null) {
                return response;
            }
        }
        return null;
    }
}
