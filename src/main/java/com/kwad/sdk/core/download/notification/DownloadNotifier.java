/*
 * Turns download-task events into status-bar notifications. Each listener callback builds a
 * NotificationInfo from a live task or from cached DownloadParams, binds it onto a builder's
 * remote views, and passes the built Notification to a main-looper handler keyed by the task id.
 * The handler drops notifications whose task has gone unless told to keep them, throttles repeated
 * updates of one id, can cancel the old entry first, and posts through showNotification, which
 * registers the broadcast receiver on first use. The receiver maps broadcasts back to tasks
 * through an id extra. Params are cached by file path and package name between the completion,
 * install-ready and installed callbacks, and decoded bitmaps are shared through a weak-reference
 * map.
 */
package com.kwad.sdk.core.download.notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.DownloadTask;
import com.kwad.sdk.api.push.KsNotificationCompat;
import com.kwad.sdk.DownloadTaskManager;
import com.kwad.sdk.core.download.DownloadParams;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.DownloadListener;
import com.kwad.sdk.core.DownloadParamsCache;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.IconCacheService;
import com.kwad.sdk.service.api.AppContextService;
import com.kwad.sdk.service.ExceptionReporter;
import com.kwad.sdk.utils.PendingIntentUtils;
import com.kwad.sdk.utils.ResourceUtils;
import com.elrivel.lithe.settings.StringDecoder;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class DownloadNotifier implements DownloadListener {
    /**
     * Registered at most once by ensureReceiver; null means the receiver is not registered yet.
     */
    private static NotificationReceiver receiver;
    /**
     * Keyed by an absolute file path or a resource name. Weak values let unused bitmaps be
     * reclaimed; a cleared or recycled entry is simply decoded again.
     */
    private static HashMap<String, WeakReference<Bitmap>> bitmapCache = new HashMap<>();
    /**
     * A single handler for every notification: a message's what field is the notification id,
     * which is the task id for every post in this class.
     */
    private static final Handler handler = new NotificationHandler();

    /**
     * Serializes all posts on the main thread and enforces the per-id throttle and the cancel or
     * keep rules carried in arg1 and arg2.
     */
    public static final class NotificationHandler extends Handler {
        /**
         * Time of the last real post for each notification id, read by the throttle check.
         */
        private final SparseArray<Long> lastUpdateTimes = new SparseArray<>();

        public NotificationHandler() {
            // Bound to the main looper, so posts happen on the UI thread whatever thread the
            // listener callbacks run on.
            super(Looper.getMainLooper());
        }

        @Override // android.os.Handler
        public final void handleMessage(Message message) {
            boolean immediate = message.arg1 == 1;
            // arg2 is a single int, so "cancel first" (1) and "keep without task" (2) cannot both
            // be set; 0 means a plain update.
            boolean cancelFirst = message.arg2 == 1;
            boolean keepWithoutTask = message.arg2 == 2;
            Long lastUpdate = this.lastUpdateTimes.get(message.what);
            // The service is reached through the task manager's context; if the lookup gives null,
            // the message is dropped without posting.
            NotificationManager notificationManager = (NotificationManager) DownloadTaskManager.getInstance().getContext().getSystemService(StringDecoder.decode(""));
            if (notificationManager == null) {
                return;
            }
            // When the task manager no longer knows the id, queued messages for it are cleared and
            // the visible entry is cancelled, so a removed task leaves no stale progress. Mode 2,
            // used by the install-ready and installed posts, is exempt because those outlive their
            // task.
            if (DownloadTaskManager.getInstance().getTask(message.what) == null && !keepWithoutTask) {
                removeMessages(message.what);
                notificationManager.cancel(message.what);
                return;
            }
            // Throttle updates of one notification to one per 110 ms unless immediate
            if (!immediate && lastUpdate != null && System.currentTimeMillis() - lastUpdate.longValue() < 110) {
                // Example: last post at t=1000 and a non-immediate message at t=1050 is re-sent
                // after 1000+110-1050 = 60 ms. A copy is sent because the looper recycles the
                // original once handleMessage returns.
                sendMessageDelayed(Message.obtain(message), (lastUpdate.longValue() + 110) - System.currentTimeMillis());
                return;
            }
            if (cancelFirst) {
                notificationManager.cancel(message.what);
            }
            DownloadNotifier.notify(message.what, (Notification) message.obj);
            // Stamped only after a real post, so deferred messages measure their delay from the
            // last notification actually shown.
            this.lastUpdateTimes.put(message.what, Long.valueOf(System.currentTimeMillis()));
        }
    }

    public static final class NotificationReceiver extends BroadcastReceiver {
        /**
         * Forwards the broadcast to the task manager as an action on the resolved task; an unknown
         * id is ignored.
         */
        private static void handleCancel(@NonNull Intent intent) {
            DownloadTask taskFromIntent = taskFromIntent(intent);
            if (taskFromIntent == null) {
                return;
            }
            DownloadTaskManager.getInstance().onNotificationAction(taskFromIntent.getId());
        }

        private static void handleRemoved(@NonNull Intent intent) {
            DownloadTask taskFromIntent = taskFromIntent(intent);
            if (taskFromIntent == null) {
                return;
            }
            // The flag stops onProgressUpdate and onStatusChanged from posting this task again
            // once its notification has been dismissed.
            taskFromIntent.setNotificationRemoved(true);
        }

        @Nullable
        private static DownloadTask taskFromIntent(Intent intent) {
            // onReceive has already checked that the extras are non-null. An id of 0 means absent,
            // so a task with id 0 can never be resolved here.
            int taskId = intent.getExtras().getInt(StringDecoder.decode(""), 0);
            if (taskId == 0) {
                return null;
            }
            return DownloadTaskManager.getInstance().getTask(taskId);
        }

        @Override // android.content.BroadcastReceiver
        public final void onReceive(Context context, Intent intent) {
            // This guard lets taskFromIntent call getExtras() without a null check.
            if (intent == null || intent.getExtras() == null) {
                return;
            }
            String action = intent.getAction();
            // Only the two registered actions are handled; any other action is ignored.
            if (StringDecoder.decode("").equals(action)) {
                handleCancel(intent);
            } else if (StringDecoder.decode("").equals(action)) {
                handleRemoved(intent);
            }
        }
    }

    /**
     * Snapshot of the text, icon and progress a builder shows, made by ofParams when only cached
     * params exist or by ofTask from a live task.
     */
    public static final class NotificationInfo {
        /**
         * Resource name of the fallback icon, used when the app icon file is missing or fails to
         * load.
         */
        private static String placeholder = StringDecoder.decode("");
        private String installText;
        private String name;
        private String sizeText;
        private String status;
        private String totalSizeText;
        private File icon = null;
        private int progress = 0;
        private boolean paused = false;

        private NotificationInfo() {
        }

        public static String getPlaceholder() {
            return placeholder;
        }

        /**
         * Without a task, sizeText stays null, progress stays 0 and paused stays false; only the
         * total size is filled in, from the params.
         */
        private static NotificationInfo fromParams(DownloadParams downloadParams, String status, String installText) {
            NotificationInfo notificationInfo = new NotificationInfo();
            notificationInfo.name = downloadParams.mAppName;
            if (!TextUtils.isEmpty(downloadParams.mAppIcon)) {
                // Only looks up an already cached local copy; fetching the icon is left to
                // preloadIcon.
                File iconFile = ServiceProvider.get(IconCacheService.class).getCachedFile(downloadParams.mAppIcon);
                if (iconFile != null && iconFile.exists()) {
                    notificationInfo.icon = iconFile;
                }
            }
            notificationInfo.status = status;
            notificationInfo.totalSizeText = DownloadNotifier.formatSize(downloadParams.mAppSize);
            notificationInfo.installText = installText;
            return notificationInfo;
        }

        public static NotificationInfo ofParams(DownloadParams downloadParams, String status, String installText) {
            return fromParams(downloadParams, status, installText);
        }

        public final String getName() {
            String name = this.name;
            if (name == null) {
                // Never returns null, so builders always get a string for the name.
                return "";
            }
            return name;
        }

        public final String getInstallText() {
            return this.installText;
        }

        public final File getIcon() {
            return this.icon;
        }

        public final String getStatus() {
            return this.status;
        }

        public final int getProgress() {
            return this.progress;
        }

        public final String getSizeText() {
            return this.sizeText;
        }

        public final String getTotalSizeText() {
            return this.totalSizeText;
        }

        public final String getPercentText() {
            // The integer progress is wrapped between a decoded prefix and a decoded suffix.
            StringBuilder sb = new StringBuilder(StringDecoder.decode(""));
            sb.append(this.progress);
            sb.append(StringDecoder.decode(""));
            return sb.toString();
        }

        public final boolean isPaused() {
            return this.paused;
        }

        private static NotificationInfo fromTask(DownloadTask downloadTask, String status, String installText) {
            NotificationInfo notificationInfo = new NotificationInfo();
            // When the tag is not a DownloadParams, name and icon stay null, so getName gives ""
            // and binding falls back to the placeholder icon.
            Object tag = downloadTask.getTag();
            if (tag instanceof DownloadParams) {
                DownloadParams downloadParams = (DownloadParams) tag;
                File iconFile = ServiceProvider.get(IconCacheService.class).getCachedFile(downloadParams.mAppIcon);
                if (iconFile != null && iconFile.exists()) {
                    notificationInfo.icon = iconFile;
                }
                notificationInfo.name = downloadParams.mAppName;
            }
            notificationInfo.paused = downloadTask.isPaused();
            notificationInfo.status = status;
            notificationInfo.installText = installText;
            // Bytes so far and total bytes, each formatted by formatSize and joined by a decoded
            // separator.
            notificationInfo.sizeText = DownloadNotifier.formatSize(downloadTask.getSmallFileSoFarBytes()) + StringDecoder.decode("") + DownloadNotifier.formatSize(downloadTask.getSmallFileTotalBytes());
            notificationInfo.totalSizeText = DownloadNotifier.formatSize(downloadTask.getSmallFileTotalBytes());
            // Float arithmetic: 2,500,000 of 10,000,000 bytes gives 250,000,000/10,000,000 = 25.
            // With a total of 0, the division gives NaN (cast to 0) or Infinity (cast to
            // Integer.MAX_VALUE).
            notificationInfo.progress = (int) ((((float) downloadTask.getSmallFileSoFarBytes()) * 100.0f) / ((float) downloadTask.getSmallFileTotalBytes()));
            return notificationInfo;
        }

        public static NotificationInfo ofTask(DownloadTask downloadTask, String status, String installText) {
            return fromTask(downloadTask, status, installText);
        }
    }

    // arg1 == 1 skips throttling; arg2 == 1 cancels the old notification first, arg2 == 2 keeps it after its task is gone
    private static void buildAndPost(Context context, RemoteViews remoteViews, boolean ongoing, boolean removable, @Nullable PendingIntent pendingIntent, int notificationId, int immediateFlag, int updateMode) {
        // The Notification is built on the caller's thread; only posting is deferred to the
        // handler.
        KsNotificationCompat.Builder builder = new KsNotificationCompat.Builder(context, StringDecoder.decode(""));
        // Auto-cancel is off, so tapping does not remove the entry. Only-alert-once keeps repeated
        // progress updates silent, and -1 is a low priority. The content intent is null for
        // progress posts.
        builder.setContent(remoteViews).setWhen(System.currentTimeMillis()).setOngoing(ongoing).setAutoCancel(false).setOnlyAlertOnce(true).setPriority(-1).setContentIntent(pendingIntent).setSmallIcon(ResourceUtils.getDrawableId(context, StringDecoder.decode("")));
        // Only progress notifications are removable. Their delete intent carries the notification
        // id, which is also the task id, so a dismissal can be traced back to its task.
        if (removable) {
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), notificationId);
            builder.setDeleteIntent(PendingIntentUtils.createBroadcastIntent(context, notificationId, intent));
        }
        Handler handler2 = handler;
        // Dropping queued messages for this id first means only the newest notification for it is
        // posted, including any waiting out the throttle.
        handler2.removeMessages(notificationId);
        handler2.obtainMessage(notificationId, immediateFlag, updateMode, builder.build()).sendToTarget();
    }

    public static String formatSize(long bytes) {
        return formatMegabytes(bytes);
    }

    @SuppressLint({"DefaultLocale"})
    private static String formatMegabytes(long bytes) {
        float size = (float) bytes;
        // Divides by 1000 twice, giving decimal megabytes: 2,500,000 bytes becomes 2.5 before the
        // decoded pattern formats it in the default locale.
        return String.format(StringDecoder.decode(""), Float.valueOf(((size / 1000.0f) / 1000.0f) * 1.0f));
    }

    /**
     * Lazy one-time registration. It is reached through notify, which the handler calls on the
     * main thread.
     */
    private static void ensureReceiver() {
        if (receiver != null) {
            return;
        }
        NotificationReceiver notificationReceiver = new NotificationReceiver();
        receiver = notificationReceiver;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(""));
        intentFilter.addAction(StringDecoder.decode(""));
        // Registered on the application context, so it does not depend on any activity's lifetime.
        ServiceProvider.getAppContext().registerReceiver(notificationReceiver, intentFilter);
    }

    private static DownloadParams paramsFromTask(DownloadTask downloadTask) {
        if (downloadTask == null) {
            return null;
        }
        Object tag = downloadTask.getTag();
        // A DownloadParams tag is reused and mutated in place, so size, id and path are also
        // written onto the object the task holds; otherwise a fresh object gets only these three
        // fields.
        DownloadParams downloadParams = tag instanceof DownloadParams ? (DownloadParams) tag : new DownloadParams();
        downloadParams.mAppSize = downloadTask.getSmallFileTotalBytes();
        downloadParams.mTaskId = downloadTask.getId();
        downloadParams.filePath = downloadTask.getTargetFilePath();
        return downloadParams;
    }

    private static void showNotification(int notificationId, Notification notification) {
        ensureReceiver();
        NotificationManager notificationManager = (NotificationManager) ServiceProvider.getAppContext().getSystemService(StringDecoder.decode(""));
        try {
            // Channels exist only from API 26. Creating one with an existing id each time is
            // allowed by the platform. Importance 3 is the default level, and lights, vibration,
            // sound and badge are all turned off.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel notificationChannel = new NotificationChannel(StringDecoder.decode(""), StringDecoder.decode(""), 3);
                notificationChannel.enableLights(false);
                notificationChannel.enableVibration(false);
                notificationChannel.setSound(null, null);
                notificationChannel.setShowBadge(false);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            notificationManager.notify(notificationId, notification);
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
    }

    /**
     * Entry point the handler uses to post a built notification.
     */
    public static void notify(int notificationId, Notification notification) {
        showNotification(notificationId, notification);
    }

    @Override // com.kwad.sdk.DownloadListener
    public final void onAppInstalled(String packageName) {
        Context context = ServiceProvider.get(AppContextService.class).getContext();
        // The entry is read and removed before the null checks, so a second installed callback for
        // the same package finds nothing and posts nothing.
        DownloadParams params = DownloadParamsCache.getInstance().getParams(packageName);
        DownloadParamsCache.getInstance().removeParams(packageName);
        if (context == null || params == null) {
            return;
        }
        // Also drops the file-path entry that onDownloadCompleted stored for the same params.
        DownloadParamsCache.getInstance().removeParams(params.filePath);
        NotificationInfo notificationInfo = NotificationInfo.ofParams(params, StringDecoder.decode(""), StringDecoder.decode(""));
        NotificationBuilder builder = NotificationBuilder.create(context);
        if (builder == null) {
            return;
        }
        bindNotification(context, builder, notificationInfo);
        // Immediate post in mode 2, so it stays visible after the task is gone. It is neither
        // ongoing nor removable, and tapping it launches the installed package.
        buildAndPost(context, builder.build(), false, false, PendingIntentUtils.createLaunchIntent(context, params.mPkgname, params.mTaskId), params.mTaskId, 1, 2);
    }

    @Override // com.kwad.sdk.DownloadListener
    public final void onDownloadCompleted(DownloadTask downloadTask) {
        Context context = ServiceProvider.get(AppContextService.class).getContext();
        if (context == null) {
            return;
        }
        // Returns null only for a null task; otherwise the task's tag params are updated with its
        // size, id and path.
        DownloadParams paramsFromTask = paramsFromTask(downloadTask);
        if (paramsFromTask == null) {
            return;
        }
        NotificationBuilder builder = NotificationBuilder.create(context);
        if (builder == null) {
            return;
        }
        bindNotification(context, builder, NotificationInfo.ofTask(downloadTask, StringDecoder.decode(""), StringDecoder.decode("")));
        // Stored under both the file path and the package name, so onInstallReady (by file) and
        // onAppInstalled (by package) can rebuild a notification without the task.
        DownloadParamsCache.getInstance().putParams(downloadTask.getTargetFilePath(), paramsFromTask);
        DownloadParamsCache.getInstance().putParams(paramsFromTask.mPkgname, paramsFromTask);
        // Mode 1 cancels the progress notification under this id before the completion
        // notification, which carries an install intent, is posted.
        buildAndPost(context, builder.build(), false, false, PendingIntentUtils.createInstallIntent(context, new File(downloadTask.getTargetFilePath()), paramsFromTask.mTaskId, paramsFromTask.requestInstallPermission), downloadTask.getId(), 1, 1);
    }

    /**
     * Cache hit only while the weak reference is live and the bitmap not recycled. If decodeFile
     * returns null, that null is what gets cached and returned, and the next call decodes again.
     */
    private static Bitmap loadFileBitmap(File file) {
        String absolutePath = file.getAbsolutePath();
        HashMap<String, WeakReference<Bitmap>> hashMap = bitmapCache;
        WeakReference<Bitmap> weakReference = hashMap.get(absolutePath);
        Bitmap bitmap = weakReference != null ? weakReference.get() : null;
        if (bitmap == null || bitmap.isRecycled()) {
            bitmap = BitmapFactory.decodeFile(absolutePath);
            hashMap.put(absolutePath, new WeakReference<>(bitmap));
        }
        return bitmap;
    }

    private static Bitmap loadResourceBitmap(Context context, String resourceName) {
        HashMap<String, WeakReference<Bitmap>> hashMap = bitmapCache;
        WeakReference<Bitmap> weakReference = hashMap.get(resourceName);
        Bitmap bitmap = weakReference != null ? weakReference.get() : null;
        if (bitmap == null || bitmap.isRecycled()) {
            // The drawable id is found by name through ResourceUtils, then decoded with that
            // module's resources.
            bitmap = BitmapFactory.decodeResource(ResourceUtils.getResources(context), ResourceUtils.getDrawableId(context, resourceName));
            hashMap.put(resourceName, new WeakReference<>(bitmap));
        }
        return bitmap;
    }

    @Override // com.kwad.sdk.DownloadListener
    public final void cancelNotification(int notificationId) {
        Context context = ServiceProvider.get(AppContextService.class).getContext();
        if (context == null) {
            return;
        }
        ((NotificationManager) context.getSystemService(StringDecoder.decode(""))).cancel(notificationId);
    }

    @Override // com.kwad.sdk.DownloadListener
    public final void onInstallReady(File file) {
        // Does nothing when no application context is available.
        Context context = ServiceProvider.get(AppContextService.class).getContext();
        if (context == null) {
            return;
        }
        DownloadParams params = DownloadParamsCache.getInstance().getParams(file.getAbsolutePath());
        // Removed before the null check, so each file produces at most one install-ready
        // notification from cached params.
        DownloadParamsCache.getInstance().removeParams(file.getAbsolutePath());
        if (params == null) {
            return;
        }
        AdTemplate adTemplate = DownloadParamsCache.getInstance().getAdTemplate(params.mDownloadid);
        if (adTemplate != null) {
            // The ad template for this download id, if cached, is tagged with a decoded
            // install-source value.
            adTemplate.installFrom = StringDecoder.decode("");
        }
        NotificationInfo notificationInfo = NotificationInfo.ofParams(params, StringDecoder.decode(""), StringDecoder.decode(""));
        NotificationBuilder builder = NotificationBuilder.create(context);
        if (builder == null) {
            return;
        }
        bindNotification(context, builder, notificationInfo);
        // Immediate post in mode 2 under the task id, with an intent that installs the given file.
        buildAndPost(context, builder.build(), false, false, PendingIntentUtils.createInstallIntent(context, file, params.mTaskId, params.requestInstallPermission), params.mTaskId, 1, 2);
    }

    @Override // com.kwad.sdk.DownloadListener
    public final void preloadIcon(DownloadTask downloadTask) {
        Object tag = downloadTask.getTag();
        if (tag instanceof DownloadParams) {
            String iconUrl = ((DownloadParams) tag).mAppIcon;
            if (TextUtils.isEmpty(iconUrl)) {
                return;
            }
            File iconFile = ServiceProvider.get(IconCacheService.class).getCachedFile(iconUrl);
            if (iconFile == null || !iconFile.exists()) {
                ServiceProvider.get(IconCacheService.class).download(true, iconUrl, "", "");
            }
        }
    }

    @Override // com.kwad.sdk.DownloadListener
    public final void onProgressUpdate(DownloadTask downloadTask) {
        Context context = ServiceProvider.get(AppContextService.class).getContext();
        if (context == null) {
            return;
        }
        // Once the user has dismissed this task's notification, progress is no longer posted.
        if (downloadTask.isNotificationRemoved()) {
            return;
        }
        // The status text is chosen by whether both the downloaded and total byte counts are
        // positive.
        NotificationInfo ofTask = NotificationInfo.ofTask(downloadTask, StringDecoder.decode(downloadTask.getSmallFileSoFarBytes() > 0 && downloadTask.getSmallFileTotalBytes() > 0 ? "" : ""), null);
        ProgressNotificationBuilder builder = ProgressNotificationBuilder.create(context, downloadTask.getId(), downloadTask.downloadEnablePause);
        if (builder == null) {
            return;
        }
        bindNotification(context, builder, ofTask);
        // Always immediate, removable and without a content intent; a completed task uses mode 1
        // so the old entry is cancelled first.
        buildAndPost(context, builder.build(), false, true, null, downloadTask.getId(), 1, downloadTask.isCompleted() ? 1 : 0);
    }

    @Override // com.kwad.sdk.DownloadListener
    public final void onStatusChanged(DownloadTask downloadTask, boolean immediate) {
        Context context = ServiceProvider.get(AppContextService.class).getContext();
        if (context == null) {
            return;
        }
        if (downloadTask.isNotificationRemoved()) {
            return;
        }
        ProgressNotificationBuilder builder = ProgressNotificationBuilder.create(context, downloadTask.getId(), downloadTask.downloadEnablePause);
        if (builder == null) {
            return;
        }
        bindNotification(context, builder, NotificationInfo.ofTask(downloadTask, StringDecoder.decode(""), null));
        // Unlike progress updates, the caller decides immediacy; non-immediate changes are
        // throttled to one post per 110 ms per id.
        buildAndPost(context, builder.build(), false, true, null, downloadTask.getId(), immediate ? 1 : 0, downloadTask.isCompleted() ? 1 : 0);
    }

    /**
     * Each icon helper returns false when loading or setting throws, logging and reporting the
     * exception; binding then falls back to the placeholder.
     */
    private boolean setIconFromResource(Context context, ProgressNotificationBuilder progressNotificationBuilder, String resourceName) {
        try {
            progressNotificationBuilder.setIcon(loadResourceBitmap(context, resourceName));
            return true;
        } catch (Exception e) {
            Logger.printStackTrace(e);
            ExceptionReporter.gatherException(e);
            return false;
        }
    }

    private boolean setIconFromFile(ProgressNotificationBuilder progressNotificationBuilder, File file) {
        try {
            progressNotificationBuilder.setIcon(loadFileBitmap(file));
            return true;
        } catch (Exception e) {
            Logger.printStackTrace(e);
            ExceptionReporter.gatherException(e);
            return false;
        }
    }

    private boolean setIconFromFile(NotificationBuilder notificationBuilder, File file) {
        try {
            notificationBuilder.setIcon(loadFileBitmap(file));
            return true;
        } catch (Exception e) {
            Logger.printStackTrace(e);
            ExceptionReporter.gatherException(e);
            return false;
        }
    }

    private boolean setIconFromResource(Context context, NotificationBuilder notificationBuilder, String resourceName) {
        try {
            notificationBuilder.setIcon(loadResourceBitmap(context, resourceName));
            return true;
        } catch (Exception e) {
            Logger.printStackTrace(e);
            ExceptionReporter.gatherException(e);
            return false;
        }
    }

    private void bindNotification(Context context, ProgressNotificationBuilder progressNotificationBuilder, NotificationInfo notificationInfo) {
        progressNotificationBuilder.setName(notificationInfo.getName());
        File icon = notificationInfo.getIcon();
        // The file icon is tried first; the placeholder is used when the file is missing or
        // loading throws. A null bitmap from decodeFile does not throw, so it counts as success.
        // If the placeholder also fails, no icon is set.
        if ((icon == null || !icon.exists()) ? true : !setIconFromFile(progressNotificationBuilder, icon)) {
            setIconFromResource(context, progressNotificationBuilder, NotificationInfo.getPlaceholder());
        }
        progressNotificationBuilder.setStatus(notificationInfo.getStatus());
        progressNotificationBuilder.setSize(notificationInfo.getSizeText());
        progressNotificationBuilder.setPercentNum(notificationInfo.getPercentText());
        // Fixed maximum of 100 and a determinate bar, matching the percentage computed in ofTask.
        progressNotificationBuilder.setProgress(100, notificationInfo.getProgress(), false);
        // Tells the builder whether to draw its control button in the paused state, taken from the
        // task's paused flag.
        progressNotificationBuilder.setControlBtnPaused(notificationInfo.isPaused());
    }

    private void bindNotification(Context context, NotificationBuilder notificationBuilder, NotificationInfo notificationInfo) {
        notificationBuilder.setName(notificationInfo.getName());
        File icon = notificationInfo.getIcon();
        // Same fallback as the progress variant: the placeholder is used when the file is missing
        // or loading throws.
        if ((icon == null || !icon.exists()) ? true : !setIconFromFile(notificationBuilder, icon)) {
            setIconFromResource(context, notificationBuilder, NotificationInfo.getPlaceholder());
        }
        notificationBuilder.setStatus(notificationInfo.getStatus());
        // The completion and install builders show only the total size, while progress builders
        // show "so far" and total.
        notificationBuilder.setSize(notificationInfo.getTotalSizeText());
        notificationBuilder.setInstallText(notificationInfo.getInstallText());
    }
}
