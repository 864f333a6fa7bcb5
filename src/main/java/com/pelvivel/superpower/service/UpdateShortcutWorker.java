/*
 * Runs a background job that refreshes shortcuts when ShortcutHelper reports they are out of date,
 * and schedules that job to repeat every twelve hours through WorkManager under one unique work
 * name.
 */
package com.pelvivel.superpower.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.elrivel.lithe.settings.ShortcutHelper;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.concurrent.TimeUnit;

public class UpdateShortcutWorker extends Worker {
    public UpdateShortcutWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // The job returns success whether or not an update ran, so WorkManager treats every run as
        // finished and does not retry it.
        if (ShortcutHelper.needsUpdate(getApplicationContext())) {
            ShortcutHelper.updateShortcuts();
        }
        return Result.success();
    }

    public static void schedulePeriodicUpdate(Context context) {
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(UpdateShortcutWorker.class, 12, TimeUnit.HOURS).build();
        WorkManager.getInstance(context.getApplicationContext())
                .enqueueUniquePeriodicWork(StringDecoder.decode(""), ExistingPeriodicWorkPolicy.KEEP, request);
    }
}
