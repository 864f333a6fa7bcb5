// Stands in for the ad network SDK's model: the fields its converters and callers use.
package com.kwad.sdk.core.response.model;

import java.util.ArrayList;

public class AdMatrixInfo extends ParsableModel {
    public AdDataV2 adDataV2;
    public Styles styles;
    public ArrayList<MatrixTag> tag;

    public static class ActionBarInfoNew extends ParsableModel {
        public int cardType;
        public long maxTimeOut;
    }

    public static class ActivityMiddlePageInfo extends ParsableModel {
        public boolean showHeaderBar;
    }

    public static class AdDataV2 extends ParsableModel {
        public ActionBarInfoNew actionBarInfo;
        public BaseMatrixTemplate actionBarTKInfo;
        public ActivityMiddlePageInfo activityMiddlePageInfo;
        public BaseMatrixTemplate activityTKInfo;
        public FeedInfo adUnionFeedLiveMediaInfo;
        public FeedInfo adUnionFeedLiveTemplateInfo;
        public AggregationCardInfo aggregationCardInfo;
        public BottomBannerInfo bottomBannerInfo;
        public BaseMatrixTemplate complianceCardInfo;
        public BaseMatrixTemplate confirmTKInfo;
        public BaseMatrixTemplate downloadConfirmCardInfo;
        public EndCardInfo endCardInfo;
        public FeedInfo feedInfo;
        public FeedTKInfo feedTKCardInfo;
        public FullScreenInfo fullScreenInfo;
        public BaseMatrixTemplate halfCardInfo;
        public InstalledActivateInfo installedActivateInfo;
        public InterstitialCardInfo interstitialCardInfo;
        public MerchantLiveReservationInfo merchantLiveReservationInfo;
        public BaseMatrixTemplate middleTKCardInfo;
        public BaseMatrixTemplate neoTKInfo;
        public NeoVideoInfo neoVideoInfo;
        public BaseMatrixTemplate playendTKInfo;
        public PreLandingPageTKInfo preLandingPageTKInfo;
        public PushTKInfo pushTKInfo;
        public RewardVideoInteractInfo rewardVideoInteractInfo;
        public RewardVideoTaskInfo rewardVideoTaskInfo;
        public RewardWebTaskCloseInfo rewardWebTaskCloseInfo;
        public BaseMatrixTemplate splashActionBarInfo;
        public SplashEndCardTKInfo splashEndCardTKInfo;
        public SplashInfo splashInfo;
        public SplashPlayCardTKInfo splashPlayCardTKInfo;
        public ArrayList<Object> templateDataList;
        public BaseMatrixTemplate topBarTKInfo;
        public TopFloorTKInfo topFloorTKInfo;
        public BaseMatrixTemplate videoImageTKInfo;
        public BaseMatrixTemplate videoLiveTKInfo;
    }

    public static class AdInteractionInfo extends ParsableModel {
        public int interactiveStyle;
        public int interactivityDefaultStyle;
        public boolean isMediaDisable;
        public RotateInfo rotateInfo;
        public ShakeInfo shakeInfo;
        public SplashSlideInfo slideInfo;
        public SplashActionBarInfo splashActionBarInfo;
        public long switchDefaultTime;
        public long tkDefaultTimeout;
    }

    public static class AggregationCardInfo extends ParsableModel {
        public int changeTime;
        public long intervalTime;
        public int maxTimesPerDay;
    }

    public static class BaseMatrixTemplate extends ParsableModel {
        public int renderType;
        public String templateId;
    }

    public static class BottomBannerInfo extends ParsableModel {
        public int bannerAdType;
        public int bannerSizeType;
    }

    public static class CycleAggregateInfo extends ParsableModel {
        public String convertIconUrl;
        public String cutIconUrl;
        public String refreshIconUrl;
    }

    public static class DownloadTexts extends ParsableModel {
        public String adActionDescription;
        public String installAppLabel;
        public String openAppLabel;
    }

    public static class EndCardInfo extends ParsableModel {
        public int cardShowPlayCount;
        public int cardType;
    }

    public static class FeedInfo extends ParsableModel {
        public AdInteractionInfo interactionInfo;
    }

    public static class FeedTKInfo extends BaseMatrixTemplate {
    }

    public static class FullScreenInfo extends ParsableModel {
        public AdInteractionInfo interactionInfo;
    }

    public static class InstalledActivateInfo extends ParsableModel {
        public boolean cardSwitch;
        public long showTime;
    }

    public static class InterstitialCardInfo extends ParsableModel {
        public CycleAggregateInfo cycleAggregateInfo;
        public AdInteractionInfo interactionInfo;
    }

    public static class MatrixTag extends ParsableModel {
        public boolean isHide;
        public int styleId;
        public String type;
    }

    public static class MatrixTemplate extends ParsableModel {
        public String templateMd5;
        public String templateUrl;
        public String templateVersion;
        public long templateVersionCode;
    }

    public static class MerchantLiveReservationInfo extends ParsableModel {
        public int bookUserCount;
        public ArrayList<String> bookUserUrlList;
        public boolean displayBookCount;
        public boolean displayWeakCard;
        public String liveStartTime;
        public MerchantLiveReservationInfo.LiveReservationPlayEndInfo playEndCard;
        public String title;
        public String userHeadUrl;

        public static class LiveReservationPlayEndInfo extends ParsableModel {
            public String detailBtnTitle;
            public String reservationBtnTitle;
        }
    }

    public static class NeoVideoInfo extends ParsableModel {
        public AdInteractionInfo interactionInfo;
    }

    public static class PreLandingPageTKInfo extends ParsableModel {
        public int preLandingPageShowType;
    }

    public static class PushTKInfo extends BaseMatrixTemplate {
    }

    public static class RewardVideoInteractInfo extends ParsableModel {
        public int dayMaxLimit;
        public int duration;
        public String errorMsg;
        public int intervalShow;
        public int rewardTime;
        public int showTime;
        public int style;
        public StyleInfo styleInfo;
        public String successfulMsg;
        public String templateId;
    }

    public static class RewardVideoTaskInfo extends ParsableModel {
        public int duration;
        public int showTime;
        public int taskType;
        public String templateId;
        public int thresholdTime;
    }

    public static class RewardWebTaskCloseInfo extends ParsableModel {
        public String templateId;
        public int webConfirmCardType;
    }

    public static class RotateDegreeInfo extends ParsableModel {
        public int direction;
        public int rotateDegree;
    }

    public static class RotateInfo extends ParsableModel {
        public DownloadTexts downloadTexts;
        public String subTitle;
        public String title;
        public RotateDegreeInfo x;
        public RotateDegreeInfo y;
        public RotateDegreeInfo z;
    }

    public static class ShakeInfo extends ParsableModel {
        public int acceleration;
        public boolean clickDisabled;
        public int componentIndex;
        public String subtitle;
        public String title;
    }

    public static class SplashActionBarInfo extends ParsableModel {
        public DownloadTexts downloadTexts;
        public String title;
    }

    public static class SplashEndCardTKInfo extends ParsableModel {
        public int endCardCountDaily;
        public boolean endCardFullScreenClick;
        public boolean endCardShowCountDown;
        public int endCardShowSecond;
    }

    public static class SplashInfo extends ParsableModel {
        public AdInteractionInfo interactionInfo;
    }

    public static class SplashPlayCardTKInfo extends ParsableModel {
        public int tkTimeout;
    }

    public static class SplashSlideInfo extends ParsableModel {
        public int convertDistance;
        public DownloadTexts downloadTexts;
        public int style;
        public String subtitle;
        public String title;
    }

    public static class StyleInfo extends ParsableModel {
        public String title;
    }

    public static class Styles extends ParsableModel {
        public ArrayList<MatrixTemplate> templateList;
    }

    public static class TemplateData extends ParsableModel {
        public String data;
        public long templateDelayTime;
        public long templateShowTime;
    }

    public static class TopFloorTKInfo extends BaseMatrixTemplate {
    }
}
