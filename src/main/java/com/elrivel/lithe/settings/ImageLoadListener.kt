package com.elrivel.lithe.settings

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** Logs an image of [url] that failed to load; the request goes on as Glide handles it. */
class ImageLoadListener<T : Any>(private val url: String?) : RequestListener<T> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean {
        Logger.tag("ImageLoadListener").log("load failed: $url", e)
        return false
    }

    override fun onResourceReady(resource: T, model: Any, target: Target<T>?, dataSource: DataSource, isFirstResource: Boolean): Boolean =
        false
}
