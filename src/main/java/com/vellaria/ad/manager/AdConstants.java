/*
 * Defines the string keys for each ad format, their Chinese display labels and the analytics event
 * names, and builds the comma-separated parameter strings attached to ad log events.
 */
package com.vellaria.ad.manager;

import android.text.TextUtils;

import com.google.android.gms.ads.rewarded.RewardedAd;

public class AdConstants {
    /**
     * Format identifiers passed as the ad type argument of the AdEventLogger calls.
     */
    public static final String RewardedAdType = "RewardedAd";
    public static final String InterstitialAdType = "InterstitialAd";
    public static final String RewardedInterstitialAdType = "RewardedInterstitialAd";
    public static final String NativeAdType = "Native";
    public static final String BannerAdType = "BannerAd";
    public static final String AppOpenAdType = "AppOpen";

    /**
     * Chinese-language display labels, one for each format identifier above.
     */
    public static final String RewardedAdTypeCn = "激励视频广告";
    public static final String InterstitialAdTypeCn = "插页式广告";
    public static final String RewardedInterstitialAdTypeCn = "插页式激励视频广告";
    public static final String NativeAdTypeCn = "原生广告";
    public static final String BannerAdTypeCn = "横幅广告";
    public static final String AppOpenAdTypeCn = "开屏广告";

    /**
     * Output starts with the platform even though entrance is the first parameter. A non-empty
     * detailType also adds a fixed USD currency and the precision type. Example: ("Home", "N",
     * "u1", null) gives AdPlatform:N,Entrance:Home,AdUnitId:u1.
     */
    public static String buildLogParams(String entrance, String network, String adUnitId, String detailType){
        StringBuilder builder = new StringBuilder();
        builder.append("AdPlatform:"+network);
        builder.append(",Entrance:"+entrance);
        builder.append(",AdUnitId:"+adUnitId);
        if(!TextUtils.isEmpty(detailType)){
            builder.append(",Currency:USD,PrecisionType:"+detailType);
        }
        return builder.toString();
    }

    public static String buildRewardedLogParams(String entrance, RewardedAd rewardAd, String detailType){
        StringBuilder builder = new StringBuilder();
        // A null rewardAd leaves platform and unit id empty, and String.valueOf turns a null
        // network name into "null".
        builder.append("AdPlatform:"+(rewardAd==null?"":String.valueOf(AdEventLogger.getAdNetworkName(rewardAd.getResponseInfo()))));
        builder.append(",Entrance:"+entrance);
        // The served RewardedAd has no unit id getter; rewarded ads load from AdConfig.rewardUnitId.
        builder.append(",AdUnitId:"+(rewardAd==null?"":String.valueOf(AdConfig.rewardUnitId)));
        if(!TextUtils.isEmpty(detailType)){
            builder.append(",Currency:USD,PrecisionType:"+detailType);
        }
        return builder.toString();
    }

    /**
     * Event names for the show, revenue, click and reward analytics events.
     */
    public static final String SHOW_AD_BEGIN_EVENT = "ShowAdBegin";
    public static final String SHOW_AD_END_EVENT = "ShowAdEnd";

    public static final String AD_REVENUE_EVENT = "AdRevenue";
    public static final String CLICK_AD_EVENT = "ClickAd";

    public static final String AD_REWARD_EVENT = "AdReward";
}
