// Stand-in for the ad network SDK's app-download task (not published): its id, target file, progress and
// state, as the download service and notifications read them.
package com.kwad.sdk;

import java.io.Serializable;

public class DownloadTask {
    /** What the host asks the download service to fetch. */
    public static class DownloadRequest implements Serializable {
        public String downloadUrl;
        public String destinationPath;
        public Object tag;
    }

    private final int id;
    private final String targetFilePath;
    private final Object tag;
    public boolean downloadEnablePause;
    private long soFarBytes;
    private long totalBytes;
    private boolean completed;
    private boolean paused;
    private boolean notificationRemoved;

    public DownloadTask(int id, String targetFilePath, Object tag) {
        this.id = id;
        this.targetFilePath = targetFilePath;
        this.tag = tag;
    }

    public int getId() {
        return id;
    }

    public String getTargetFilePath() {
        return targetFilePath;
    }

    public Object getTag() {
        return tag;
    }

    public int getSmallFileSoFarBytes() {
        return (int) soFarBytes;
    }

    public int getSmallFileTotalBytes() {
        return (int) totalBytes;
    }

    public void setProgress(long soFarBytes, long totalBytes) {
        this.soFarBytes = soFarBytes;
        this.totalBytes = totalBytes;
        this.completed = totalBytes > 0 && soFarBytes >= totalBytes;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public boolean isNotificationRemoved() {
        return notificationRemoved;
    }

    public void setNotificationRemoved(boolean removed) {
        this.notificationRemoved = removed;
    }
}
