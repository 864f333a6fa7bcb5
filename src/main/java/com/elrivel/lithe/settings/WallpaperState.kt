package com.elrivel.lithe.settings

import android.app.WallpaperManager

/** Whether the app's live wallpaper is the one set. */
object WallpaperState {

    @JvmStatic
    fun current(): Boolean {
        val context = AppContext.get()
        return try {
            WallpaperManager.getInstance(context).wallpaperInfo?.packageName == context.packageName
        } catch (e: RuntimeException) {
            false
        }
    }
}
