/*
 * Starts a server package download. It calls onStart, stamps the start time on the package,
 * reports state 1, then hands the URL, package, file hash and a true flag to the chained calls on
 * r and starts them. The anonymous m subclass turns its two overrides into DownloadCallback
 * results and failure reports.
 */
package com.kwad.sdk.core.webview.offline.download;

import androidx.annotation.NonNull;

import com.kwad.framework.filedownloader.a_2;
import com.kwad.framework.filedownloader.m;
import com.kwad.framework.filedownloader.r;
import com.kwad.sdk.context.AppUtils;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.webview.filter.LoadReporter;
import com.kwad.sdk.pkgdownload.PluginPackage;
import com.elrivel.lithe.settings.StringDecoder;

/**
 * 服务端离线包下载
 */
public final class PackageDownloader {
    public static void startDownload(final PluginPackage pkg, @NonNull final DownloadCallback callback) {
        Logger.d(StringDecoder.decode(""), StringDecoder.decode("") + pkg.packageUrl);
        callback.onStart(pkg);
        // Stored as the start time that LoadReporter subtracts from now to get the reported
        // interval.
        pkg.setFileSize(System.currentTimeMillis());
        LoadReporter.reportLoadState(pkg, 1);

        r.ap(AppUtils.getContext());
        r.uv();
        r.aS(pkg.packageUrl).e(pkg).aP(pkg.fileHash).aW(true).a(new m() {
            @Override
            public final void c(a_2 task) {
                super.c(task);
                // A tw() value of -3 leads to onExists. Any other value leads to onFailure and a
                // failure report whose reason ends with that value.
                if (task.tw() == -3) {
                    callback.onExists(pkg);
                } else {
                    callback.onFailure(pkg);
                    LoadReporter.reportHybridFailure(pkg, 0, 1, StringDecoder.decode("") + task.tw());
                }
            }

            @Override
            public final void a(a_2 task, Throwable th) {
                super.a(task, th);
                LoadReporter.reportHybridFailure(pkg, 0, 1, th.getMessage());
                // Passes task.getTag() cast to PluginPackage rather than pkg.
                callback.onFailure((PluginPackage) task.getTag());
            }
        }).start();
    }

    public interface DownloadCallback {
        void onStart(PluginPackage pluginPackage);

        void onExists(PluginPackage pluginPackage);

        void onFailure(PluginPackage pluginPackage);
    }
}
