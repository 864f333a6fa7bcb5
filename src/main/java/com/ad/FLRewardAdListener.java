package com.ad;

/**
 * The reward-video listener of FLAdLoader.showRewardVideo: adFmt is the ad's format, advId the
 * sid it was shown for.
 */
public interface FLRewardAdListener {
    void onAdLoaded(String adFmt, String advId, GeekAdBean geekAdBean);

    void onAdLoadFailed(String adFmt, String advId);

    void onAdShow(String adFmt, String advId, GeekAdBean geekAdBean);

    void onAdClick(String adFmt, String advId, GeekAdBean geekAdBean);

    void onAdMute(String adFmt, String advId);

    void onRewardVerify(String adFmt, String advId);

    void onAdDismissed(String adFmt, String advId);
}
