// Stand-in for the ad network SDK's download-progress listener (not published): what DownloadNotifier hears.
package com.kwad.sdk;

import java.io.File;

public interface DownloadListener {
    void cancelNotification(int notificationId);

    void onAppInstalled(String packageName);

    void onDownloadCompleted(DownloadTask downloadTask);

    void onInstallReady(File file);

    void onProgressUpdate(DownloadTask downloadTask);

    void onStatusChanged(DownloadTask downloadTask, boolean immediate);

    void preloadIcon(DownloadTask downloadTask);
}
