package com.elrivel.lithe.settings

import android.Manifest
import android.app.WallpaperManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

/**
 * The pictures the live wallpaper draws under its own: the user's previous (static) wallpaper while
 * it can be read, else the system's built-in one.
 */
class WallpaperRepo private constructor() {
    private var current: Bitmap? = null
    private var fallback: Bitmap? = null
    private var listening = false

    fun isEnabled(context: Context): Boolean = try {
        WallpaperManager.getInstance(context).wallpaperInfo?.packageName == context.packageName
    } catch (e: RuntimeException) {
        false
    }

    /** The user's static wallpaper as last read, if it could be. */
    fun getCurrentBitmap(): Bitmap? = current

    /** The system's built-in wallpaper, or a plain dark picture when there is none. */
    fun getDefaultBitmap(): Bitmap {
        fallback?.let { return it }
        val context = AppContext.get()
        val metrics = context.resources.displayMetrics
        val bitmap = try {
            WallpaperManager.getInstance(context).builtInDrawable?.toBitmap(metrics.widthPixels, metrics.heightPixels)
        } catch (e: RuntimeException) {
            null
        } ?: Bitmap.createBitmap(metrics.widthPixels.coerceAtLeast(1), metrics.heightPixels.coerceAtLeast(1), Bitmap.Config.RGB_565)
            .apply { eraseColor(Color.DKGRAY) }
        fallback = bitmap
        return bitmap
    }

    /** Reads the user's static wallpaper now and again whenever the system's wallpaper changes. */
    fun startListening(context: Context) {
        read(context)
        if (listening || Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) return
        listening = true
        WallpaperManager.getInstance(context).addOnColorsChangedListener({ _, _ -> read(context) }, Handler(Looper.getMainLooper()))
    }

    private fun read(context: Context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) return
        val manager = WallpaperManager.getInstance(context)
        if (manager.wallpaperInfo != null) return
        current = try {
            manager.drawable?.toBitmap()
        } catch (e: RuntimeException) {
            null
        }
    }

    companion object {
        private val INSTANCE = WallpaperRepo()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
