package com.elrivel.lithe.settings

import android.app.Activity
import android.view.ViewGroup
import com.ad.FLAdLoader
import com.milavia.ad.sdk.FunAdSdk
import com.pelvivel.superpower.ad.view.CommonNativeAdView

/** The screens' one-call ads: a full-screen ad with plain callbacks, and a native ad in a container. */
object AdHelper {

    /**
     * Shows a full-screen ad of [sid] (without one: the interstitial, with [tag] as its place).
     * [onClose] hears it closed, [onError] that none could be shown, [onClicked] each click.
     */
    @JvmStatic
    @JvmOverloads
    fun showDialog(
        activity: Activity?,
        sid: String? = null,
        tag: String? = null,
        onClose: (() -> Unit)? = null,
        onError: (() -> Unit)? = null,
        onClicked: (() -> Unit)? = null
    ) {
        val callback = object : AdCallback() {
            override fun onAdClose() {
                onClose?.invoke()
            }

            override fun onAdFailed() {
                onError?.invoke()
            }

            override fun onAdClick() {
                onClicked?.invoke()
            }
        }
        if (activity == null) {
            callback.onShowError(AdError("no activity"))
        } else if (sid == null) {
            FLAdLoader.showInterstitial(activity, tag ?: "", callback)
        } else {
            FLAdLoader.showAd(activity, sid, callback)
        }
    }

    /** Puts a native ad of [sid] into [container]: a cached one at once, otherwise once loaded. */
    @JvmStatic
    @JvmOverloads
    fun loadBanner(activity: Activity?, sid: String, tag: String, container: ViewGroup, width: Int = -1, height: Int = -1) {
        if (activity == null) {
            return
        }
        val loader = FLAdLoader.LoaderBuilder(activity).sid(sid).tag(tag).expressWidth(width).expressHeight(height).build()
        val binder = NativeAdViewBinder(CommonNativeAdView(activity))
        if (FunAdSdk.getAdFactory().isAdReady(sid)) {
            loader.showNativeIfReady(activity, container, binder)
        } else {
            loader.loadAndShow(activity, container, binder)
        }
    }
}
