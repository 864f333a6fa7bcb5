/*
 * Wraps the loader's listener for a self-rendered native ad. Each of the five callbacks passes its
 * arguments through unchanged, so the loader hears the same events, with the same ids, in the
 * order the ad reports them.
 */
package com.elrivel.lithe.settings;

import android.content.Context;

import com.milavia.ad.sdk.ChannelNativeAds;
import com.milavia.ad.sdk.FunAdInteractionListener;

/**
 * The listener of a self-rendered native ad: passes each event of the channel's ad on to the
 * loader's listener.
 */
public class ChannelAdListener implements FunAdInteractionListener {
    private final Context context;
    private final ChannelNativeAds channelNativeAds;
    private final String tag;
    private final FunAdInteractionListener listener;

    public ChannelAdListener(Context context, ChannelNativeAds channelNativeAds, String tag, FunAdInteractionListener listener) {
        this.context = context;
        this.channelNativeAds = channelNativeAds;
        this.tag = tag;
        // listener must not be null, because every callback calls it without a check.
        this.listener = listener;
    }

    @Override
    public void onAdShow(String sid, String adSlot, String platform) {
        listener.onAdShow(sid, adSlot, platform);
    }

    @Override
    public void onAdClicked(String sid, String adSlot, String platform) {
        listener.onAdClicked(sid, adSlot, platform);
    }

    @Override
    public void onAdClose(String sid) {
        listener.onAdClose(sid);
    }

    @Override
    public void onAdError(String sid) {
        listener.onAdError(sid);
    }

    @Override
    public void onRewardedVideo(String sid, String adSlot, String platform) {
        listener.onRewardedVideo(sid, adSlot, platform);
    }
}
