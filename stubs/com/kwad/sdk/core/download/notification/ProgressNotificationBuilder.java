// Stand-in for the ad network SDK's download-progress notification views (not published): name, state,
// size and percent in the platform's two-line layout.
package com.kwad.sdk.core.download.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

public class ProgressNotificationBuilder {
    private final RemoteViews views;
    private final int taskId;
    private final boolean pauseEnabled;
    private Bitmap icon;
    private String name = "";
    private String status = "";
    private String size = "";
    private String percent = "";
    private boolean paused;

    private ProgressNotificationBuilder(Context context, int taskId, boolean pauseEnabled) {
        this.views = new RemoteViews(context.getPackageName(), android.R.layout.simple_list_item_2);
        this.taskId = taskId;
        this.pauseEnabled = pauseEnabled;
    }

    public static ProgressNotificationBuilder create(Context context, int taskId, boolean pauseEnabled) {
        return new ProgressNotificationBuilder(context, taskId, pauseEnabled);
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setPercentNum(String percent) {
        this.percent = percent;
    }

    public void setProgress(int max, int progress, boolean indeterminate) {
        this.percent = max > 0 ? (progress * 100 / max) + "%" : percent;
    }

    public void setControlBtnPaused(boolean paused) {
        this.paused = paused;
    }

    public RemoteViews build() {
        views.setTextViewText(android.R.id.text1, name);
        views.setTextViewText(android.R.id.text2, status + " " + size + " " + percent);
        return views;
    }
}
