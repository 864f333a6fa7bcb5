// Stand-in for the ad network SDK's download-notification views (not published; its layouts are among the
// SDK's resources): the app name and its state in the platform's two-line layout.
package com.kwad.sdk.core.download.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

public class NotificationBuilder {
    protected final RemoteViews views;
    protected Bitmap icon;
    private String name = "";
    private String status = "";
    private String size = "";
    private String installText = "";

    protected NotificationBuilder(Context context) {
        views = new RemoteViews(context.getPackageName(), android.R.layout.simple_list_item_2);
    }

    public static NotificationBuilder create(Context context) {
        return new NotificationBuilder(context);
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

    public void setInstallText(String installText) {
        this.installText = installText;
    }

    public RemoteViews build() {
        views.setTextViewText(android.R.id.text1, name);
        views.setTextViewText(android.R.id.text2, status + " " + size + " " + installText);
        return views;
    }
}
