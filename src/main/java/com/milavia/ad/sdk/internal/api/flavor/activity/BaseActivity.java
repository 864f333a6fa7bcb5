/*
 * Builds an Activity object outside the framework by attaching the application context as its
 * base, so code that demands an Activity gets one whose service lookups all go straight to that
 * context; use convert rather than the bare constructor.
 */
package com.milavia.ad.sdk.internal.api.flavor.activity;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.elrivel.lithe.settings.StringDecoder;

public class BaseActivity extends Activity {

    public static Activity convert(Context context) {
        BaseActivity activity = new BaseActivity();
        activity.attachContext(context.getApplicationContext());
        return activity;
    }

    public void attachContext(Context context) {
        attachBaseContext(context);
    }

    @Override
    public final Object getSystemService(@NonNull String name) {
        return getBaseContext().getSystemService(name);
    }

    @Override
    public final WindowManager getWindowManager() {
        return (WindowManager) getSystemService(StringDecoder.decode(""));
    }

}
