/*
 * Keeps ad settings in static fields that any code can read or change at run time: ad unit ids
 * behind getters and setters, and public flags that AdActivity and AdFragment check before showing
 * ads. Nothing here saves values, so setters must run again in a new process.
 */
package talritix.ijayu.gmoc.ad;

import android.text.TextUtils;

import talritix.ijayu.gmoc.App;
import talritix.ijayu.gmoc.R;

/**
 * Ad configuration: ad unit IDs and flags.
 */
public class AdConfig {
    public static String umengKey = "YOUR_UMENG_APP_KEY";

    // Ad unit IDs
    private static String appId = "YOUR_AD_APP_ID";
    private static String huaweiId = "YOUR_DEFAULT_AD_ID";
    private static String rewardId = "YOUR_REWARD_AD_ID";

    private static String interstitialId = "YOUR_INTERSTITIAL_AD_ID";
    private static String feedId = "YOUR_FEED_AD_ID";
    private static String splashId = "YOUR_SPLASH_AD_ID";
    private static String customChannelId = "";

    // Feature flags
    public static boolean adEnabled = true;
    public static boolean bannerEnabled = true;
    /**
     * The ad classes test this value: 0 turns off popup and fragment ads, and on the "huawei"
     * channel 4 and 5 turn off further ad kinds.
     */
    public static int adStrategy = 1;
    public static boolean adPaused = false;

    public static String getAppId() { return appId; }
    public static String getFeedId() { return feedId; }
    public static String getInterstitialId() { return interstitialId; }
    public static String getSplashId() { return splashId; }

    /** Returns the default ad unit ID for the current channel (Huawei or custom). */
    public static String getAdId() {
        // On the "huawei" channel this returns huaweiId. Other channels get customChannelId when
        // it is non-empty, and otherwise fall back to huaweiId too.
        if (isHuawei()) return huaweiId;
        if (!TextUtils.isEmpty(customChannelId)) return customChannelId;
        return huaweiId;
    }

    public static String getRewardId() { return rewardId; }

    public static boolean isHuawei() {
        // Reads the channel string resource through the App singleton on every call, so App must
        // exist first. The comparison is case sensitive.
        return "huawei".equals(App.getInstance().getString(R.string.channel));
    }

    public static void setAppId(String v) { appId = v; }
    public static void setFeedId(String v) { feedId = v; }
    public static void setInterstitialId(String v) { interstitialId = v; }
    public static void setSplashId(String v) { splashId = v; }
    public static void setHuaweiId(String v) { huaweiId = v; }
    public static void setRewardId(String v) { rewardId = v; }
}
