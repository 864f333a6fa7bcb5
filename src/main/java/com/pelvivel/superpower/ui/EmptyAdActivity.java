/*
 * Shows a splash ad, then opens CNDCGJMainActivity and finishes itself so it leaves the back
 * stack. The ad request is queued on the decor view. The hand-off to the main screen happens on
 * one of three paths: the ad closing, the ad failing, or this activity being resumed a second
 * time.
 */
package com.pelvivel.superpower.ui;

import com.elrivel.lithe.settings.AdCallback;
import com.elrivel.lithe.settings.AdError;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;

import com.ad.FLAdLoader;
import com.pelvivel.superpower.ui.activity.CNDCGJMainActivity;
import com.elrivel.lithe.settings.StringDecoder;

public class EmptyAdActivity extends Activity {
    /**
     * Becomes true on the first onResume, so any later resume is treated as a return to this
     * screen rather than its first display.
     */
    public boolean hasResumed = false;

    static {
        if (StringDecoder.decode("").equals(StringDecoder.decode(""))){
            StringDecoder.decode("");
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window==null){
            return;
        }
        View decorView = window.getDecorView();
        if (decorView==null){
            return;
        }
        // Posting defers the loader setup until after onCreate has returned and the main thread
        // reaches this queued task.
        decorView.post(new Runnable() {
            @Override
            public void run() {
                FLAdLoader aLoader = FLAdLoader.createLoader(EmptyAdActivity.this, StringDecoder.decode(""),  StringDecoder.decode(""));
                aLoader.setCallback(new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        super.onAdFinished();
                        Intent mainActivityIntent = new Intent(EmptyAdActivity.this, CNDCGJMainActivity.class);
                        startActivity(mainActivityIntent);
                        finish();
                    }

                    @Override
                    public void onAdFailed(AdError aError) {
                        super.onAdFailed(aError);
                        Intent mainActivityIntent = new Intent(EmptyAdActivity.this, CNDCGJMainActivity.class);
                        startActivity(mainActivityIntent);
                        finish();
                    }
                });
                aLoader.showSplash(EmptyAdActivity.this);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume follows onCreate directly and only raises the flag; a later resume,
        // such as coming back while the ad is up, skips straight to the main screen.
        if (hasResumed) {
            Intent mainActivityIntent = new Intent(this, CNDCGJMainActivity.class);
            startActivity(mainActivityIntent);
            finish();
        }
        hasResumed = true;
    }
}
