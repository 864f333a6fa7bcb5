/*
 * Opens the system live wallpaper picker with this app's LiveWallpaperService preselected, so the
 * picker opens on that wallpaper. onCreate does nothing else after starting the picker.
 */
package com.pelvivel.superpower.ui.activity;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.elrivel.lithe.settings.BaseEmptyWpActivity;
import com.pelvivel.superpower.wallpaper.LiveWallpaperService;

/**
 * desc   : 桌面组件引导：打开系统的动态壁纸设置页，预选本应用的壁纸
 */
public class WFBHWidgetGuideActivity extends BaseEmptyWpActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        // The extra is a ComponentName, which tells the picker which wallpaper service to show.
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(this, LiveWallpaperService.class));
        startActivity(intent);
    }
}
