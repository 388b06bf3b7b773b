/*
 * Holds the placement ids, SDK keys, report channel, WeChat app id and server url as mutable
 * statics that ad, login and report code read at call time. Because they are read at call time, a
 * test can point them elsewhere before an ad loads, as AdJobsTest does.
 */
package ad;

import app.config.AppBuildConfig;

/**
 * 广告与服务端配置
 */
public final class AdConfig {

    /** 广告位 */
    public static String bannerPlacementId = "b_banner_01";
    public static String interstitialPlacementId = "b_interstitial_01";
    public static String fullScreenPlacementId = "b_fullscreen_01";
    public static String nativePlacementId = "b_native_01";
    public static String rewardVideoPlacementId = "b_reward_01";
    /** 信息流广告宽度占屏幕宽度的比例 */
    public static float nativeWidthRatio = 0.8f;

    /** Topon */
    public static String toponAppId = "a_app_01";
    public static String toponAppKey = "app_key_01";

    /** AppLog */
    public static String appLogAppId = "100001";
    /**
     * Read once, when this class is first loaded.
     */
    public static String appLogChannel = AppBuildConfig.CHANNEL;
    public static String appLogAppName = "game";

    /** 微信开放平台 AppId */
    public static String wxAppId = "wx_app_01";

    /** 游戏服务端地址 */
    public static String serverUrl = "https://server.example";
}
