/*
 * Sends download commands to DownloadService by starting it with an Intent whose extras hold an
 * integer code (1 to start, 2 to pause, 4 to install), the task key, and the request or file path.
 * Each method catches any exception from building or starting the intent, so no failure reaches
 * the caller; only the start method prints the stack trace.
 */
package com.kwad.sdk.download;

import android.content.Context;
import android.content.Intent;

import com.kwad.sdk.DownloadTask;
import com.kwad.sdk.api.proxy.app.DownloadService;
import com.kwad.sdk.core.log.Logger;

import static com.elrivel.lithe.settings.StringLookup.lookup;

/**
 * 通过 DownloadService 发送下载相关请求
 */
public final class DownloadServiceHelper {

    public static void sendPauseRequest(Context context, String key) {
        Logger.d(lookup(""),
                lookup(""));
        try {
            Intent intent = new Intent(context, DownloadService.class);
            intent.putExtra(lookup(""), 2);
            intent.putExtra(lookup(""), key);
            context.startService(intent);
        } catch (Exception e) {
        }
    }

    public static void sendStartRequest(Context context, String key, DownloadTask.DownloadRequest downloadRequest) {
        try {
            Intent intent = new Intent(context, DownloadService.class);
            intent.putExtra(lookup(""), 1);
            intent.putExtra(lookup(""), key);
            // The request travels as an intent extra, so the service receives it through the
            // Intent and not through a direct call.
            intent.putExtra(lookup(""), downloadRequest);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendInstallRequest(Context context, String path, String key) {
        Logger.d(lookup(""),
                lookup(""));
        try {
            Intent intent = new Intent(context, DownloadService.class);
            intent.putExtra(lookup(""), 4);
            intent.putExtra(lookup(""), path);
            intent.putExtra(lookup(""), key);
            context.startService(intent);
        } catch (Exception e) {
        }
    }
}
